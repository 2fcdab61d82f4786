/*
 * The server's answer to a contacts match (POST /api/v1/contacts/match): the accounts
 * ("contacts", people as the contacts API gives them) whose phones were among those sent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ContactsMatchResponse {
    public final List<ContactInfo> contacts;

    public ContactsMatchResponse(List<ContactInfo> contacts) {
        this.contacts = contacts;
    }

    /** Reads a match reply; a missing "contacts" is no match. */
    public static KSerializer<ContactsMatchResponse> serializer() {
        KSerializer<ContactInfo> person = ContactInfo.serializer();
        return new ResponseSerializer<>("ContactsMatchResponse", o -> {
            List<ContactInfo> contacts = new ArrayList<>();
            if (o.get("contacts") instanceof JsonArray array) {
                for (JsonElement element : array) {
                    contacts.add(JsonConfig.json.decodeFromJsonElement(person, element));
                }
            }
            return new ContactsMatchResponse(contacts);
        });
    }
}
