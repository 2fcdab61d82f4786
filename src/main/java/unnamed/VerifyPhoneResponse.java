/*
 * The reply of POST /api/v1/phone/verify: the token that proves the phone code was right, sent
 * with the account action it was asked for.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VerifyPhoneResponse {
    public final String token;

    public VerifyPhoneResponse(String token) {
        this.token = token;
    }

    public static KSerializer<VerifyPhoneResponse> serializer() {
        return new ResponseSerializer<>("VerifyPhoneResponse", object -> new VerifyPhoneResponse(ResponseSerializer.text(object, "token")));
    }
}
