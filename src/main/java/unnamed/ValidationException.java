/*
 * An ApiException for input the app checked itself before sending (such as "password_weak").
 */
package unnamed;

public class ValidationException extends ApiException {
    public ValidationException(long retryAfter, String code, int status) {
        super(retryAfter, code, status);
    }
}
