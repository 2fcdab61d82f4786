/*
 * Turns a person as the server sent them into the person as this app knows them (for example with
 * the name saved in the phone's contacts, or whether they are blocked).
 */
package unnamed;

public interface ContactRepository {
    ContactInfo resolve(ContactInfo contact);
}
