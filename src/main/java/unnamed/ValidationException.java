/*
 * An ApiException with the code of a refusal: the server's (its {"error": code} reply) or one of a
 * check the app made itself before sending (such as "password_weak").
 */
package unnamed;

public class ValidationException extends ApiException {
    public ValidationException(long retryAfter, String code, int status) {
        super(retryAfter, code, status);
    }
}
