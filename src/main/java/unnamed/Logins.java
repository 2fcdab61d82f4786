/*
 * The login (a phone number) of the account forms: normalize brings it into E.164 form, fingerprint
 * gives the hex SHA-256 of it that the server's config lists known accounts by.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Logins {
    private Logins() {
    }

    public static String normalize(String account, String region, boolean strict) {
        return PhoneNumberFormatter.normalize(account, region, strict);
    }

    public static String fingerprint(String login) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(login.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
