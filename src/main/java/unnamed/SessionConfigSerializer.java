/*
 * Reads and writes a SessionConfig as the server's TURN reply: {"ice_servers": [{"urls": a URL or
 * a list of them, "username", "credential"}], "ttl": seconds}. Each URL becomes one ServerInfo with
 * the entry's credentials. JSON only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Maps a SessionConfig to and from its JSON object through the whole JSON tree rather than field
 * by field. Deserialize turns each ice_servers entry into one ServerInfo per URL, each with that
 * entry's username and credential. Serialize writes one entry per ServerInfo, with urls as a
 * single string. The descriptor is JsonObject's, and the casts to JsonDecoder and JsonEncoder tie
 * it to a JSON format.
 */
public final class SessionConfigSerializer implements KSerializer<SessionConfig> {
    public static final SessionConfigSerializer INSTANCE = new SessionConfigSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public SessionConfig deserialize(Decoder decoder) {
        // getJsonObject throws if the root element is not an object.
        JsonObject object = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
        List<ServerInfo> servers = new ArrayList<>();
        JsonElement entries = object.get("ice_servers");
        // A missing ice_servers member, or one that is not an array, leaves the list empty and
        // gives a config with no servers.
        if (entries instanceof JsonArray) {
            for (JsonElement item : (JsonArray) entries) {
                // Each entry must itself be an object, or getJsonObject throws.
                JsonObject entry = JsonElementKt.getJsonObject(item);
                String username = text(entry.get("username"));
                String credential = text(entry.get("credential"));
                JsonElement urls = entry.get("urls");
                // For example, an entry whose urls is a list of two URLs, with username u and
                // credential p, yields two ServerInfo that both carry u and p.
                if (urls instanceof JsonArray) {
                    for (JsonElement url : (JsonArray) urls) {
                        servers.add(new ServerInfo(text(url), username, credential));
                    }
                } else if (text(urls) != null) {
                    servers.add(new ServerInfo(text(urls), username, credential));
                }
            }
        }
        JsonElement ttl = object.get("ttl");
        // An absent ttl, or one that is not an integer, becomes 0.
        Integer seconds = ttl instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) ttl) : null;
        return new SessionConfig(servers, seconds != null ? seconds : 0);
    }

    @Override
    public void serialize(Encoder encoder, SessionConfig value) {
        List<JsonElement> entries = new ArrayList<>();
        for (Object item : value.servers) {
            ServerInfo server = (ServerInfo) item;
            Map<String, JsonElement> entry = new LinkedHashMap<>();
            // Writing a flattened list back gives one entry per URL; reading that output again
            // gives the same servers in the same order.
            entry.put("urls", JsonElementKt.JsonPrimitive(server.url));
            entry.put("username", JsonElementKt.JsonPrimitive(server.username));
            entry.put("credential", JsonElementKt.JsonPrimitive(server.password));
            entries.add(new JsonObject(entry));
        }
        Map<String, JsonElement> content = new LinkedHashMap<>();
        content.put("ice_servers", new JsonArray(entries));
        content.put("ttl", JsonElementKt.JsonPrimitive(value.ttl));
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(content));
    }

    /** A primitive's text, or null for JSON null, a missing member or a non-primitive. */
    private static String text(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }
}
