/*
 * The reply of POST /api/v1/login: the session token and the signed-in account's id.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LoginResponse {
    public final String token;
    public final String accountId;

    public LoginResponse(String token, String accountId) {
        this.token = token;
        this.accountId = accountId;
    }

    public static KSerializer<LoginResponse> serializer() {
        return new ResponseSerializer<>("LoginResponse", o -> {
            String token = ResponseSerializer.text(o, "token");
            if (token == null) {
                throw new IllegalArgumentException("Field 'token' is required");
            }
            return new LoginResponse(token, ResponseSerializer.text(o, "user_id"));
        });
    }
}
