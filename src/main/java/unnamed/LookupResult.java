/*
 * The person a lookup (POST /api/v1/lookup, by link code, username or phone) found: the reply is
 * the person as the contacts API gives one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LookupResult {
    public static final Serializers Companion = new Serializers();

    public final ContactInfo person;

    public LookupResult(ContactInfo person) {
        this.person = person;
    }

    /** The companion object: the serializer of the class. */
    public static final class Serializers {
        public KSerializer<LookupResult> serializer() {
            KSerializer<ContactInfo> person = ContactInfo.serializer();
            return new ResponseSerializer<>("LookupResult",
                    o -> new LookupResult(JsonConfig.json.decodeFromJsonElement(person, o)));
        }
    }
}
