/*
 * The reply of POST /api/v1/login: the session token, the signed-in account's id and the id the
 * server gives this device.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LoginResponse {
    public final String token;
    public final String accountId;
    public final String deviceId;

    public LoginResponse(String token, String accountId, String deviceId) {
        this.token = token;
        this.accountId = accountId;
        this.deviceId = deviceId;
    }

    public static KSerializer<LoginResponse> serializer() {
        return new ResponseSerializer<>("LoginResponse", o -> {
            String token = ResponseSerializer.text(o, "token");
            if (token == null) {
                throw new IllegalArgumentException("Field 'token' is required");
            }
            return new LoginResponse(token, ResponseSerializer.text(o, "user_id"), ResponseSerializer.text(o, "device_id"));
        });
    }
}
