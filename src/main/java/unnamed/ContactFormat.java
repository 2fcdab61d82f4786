/*
 * The contact number of the sign-up form as it is sent: trimmed, with blank input as null.
 */
package unnamed;

public final class ContactFormat {
    private ContactFormat() {
    }

    public static String normalize(String contact) {
        if (contact == null) {
            return null;
        }
        String text = contact.trim();
        return text.isEmpty() ? null : text;
    }
}
