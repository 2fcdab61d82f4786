/*
 * What the sign-in and sign-up forms hold: the account (a phone number), its region, the password,
 * the name to show, extra input, a contact number and a reset code.
 */
package unnamed;

public final class AuthForm {
    /** The account the user signs in with: a phone number, read together with region. */
    public final String account;
    public final String region;
    public final String password;
    public final String displayName;
    public final String extra;
    public final String contact;
    public final String resetCode;

    public AuthForm(String account, String region, String password, String displayName, String extra, String contact,
            String resetCode) {
        this.account = account;
        this.region = region;
        this.password = password;
        this.displayName = displayName;
        this.extra = extra;
        this.contact = contact;
        this.resetCode = resetCode;
    }
}
