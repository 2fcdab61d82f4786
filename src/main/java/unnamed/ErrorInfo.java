/*
 * The server's answer to a registration check: what is wrong with the phone number (fieldError)
 * and with the extra field, the username (extraError); null where nothing is.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ErrorInfo {
    public final String fieldError;
    public final String extraError;

    public ErrorInfo(String fieldError, String extraError) {
        this.fieldError = fieldError;
        this.extraError = extraError;
    }

    /**
     * Reads the reply of POST /api/v1/register/check: {"phone": error code, "username": error code},
     * each null or missing when that part is fine.
     */
    public static KSerializer<ErrorInfo> serializer() {
        return new ResponseSerializer<>("ErrorInfo", object -> new ErrorInfo(ResponseSerializer.text(object, "phone"),
                ResponseSerializer.text(object, "username")));
    }
}
