/*
 * A request or input the app refused or the server answered with an error: code names the error
 * (such as "name_invalid"), status is the HTTP status (0 when none) and retryAfter the wait asked for.
 */
package unnamed;

public class ApiException extends RuntimeException {
    public final long retryAfter;
    public final String code;
    public final int status;

    public ApiException(long retryAfter, String code, int status) {
        super(code);
        this.retryAfter = retryAfter;
        this.code = code;
        this.status = status;
    }
}
