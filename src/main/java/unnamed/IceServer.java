/*
 * A STUN/TURN server from a group offer: its "urls" (a string or an array of strings) and the
 * optional "username" and "credential" for TURN.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IceServer {
    public static final Companion Companion = new Companion();

    public final List urls;
    public final String username;
    public final String credential;

    public IceServer(List urls, String username, String credential) {
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    public static final class Companion {
        public final JsonValueDeserializer serializer() {
            // The whole element is read as a JSON object and only the "urls", "username" and
            // "credential" keys are looked up, so any other key in the object has no effect.
            return decoder -> {
                JsonObjectValue object = JsonValues.jsonObject(decoder.decodeJsonElement());
                Object value = object.get("urls");
                ArrayList urls = new ArrayList<>();
                // An array gives one URL per element, each taken as the content of a JSON
                // primitive. Any other value is read as a single string, so "urls":
                // "stun:host:3478" becomes a one-item list.
                if (value instanceof JsonArrayValue) {
                    for (Object item : ((JsonArrayValue) value).elements) {
                        urls.add(JsonValues.jsonPrimitive((JsonValue) item).content());
                    }
                } else {
                    urls.add(JsonElementDecoder.string(object, "urls", true));
                }
                // Username and credential go through the same string reader as a lone urls value,
                // but with false as the last argument where urls passes true.
                return new IceServer(urls, JsonElementDecoder.string(object, "username", false),
                        JsonElementDecoder.string(object, "credential", false));
            };
        }
    }
}
