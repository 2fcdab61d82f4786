/*
 * The server's sign-up configuration (GET /api/v1/config): whether it trusts logins without a phone
 * check ("trusted") and the fingerprints (Logins.fingerprint) of the accounts it already knows
 * ("known_accounts"), and its protocol version.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ServerConfig {
    public final boolean trusted;
    public final List<String> knownAccounts;
    /** Whether the server takes reports about users ("reports_enabled"); false when it does not say. */
    public boolean reportsEnabled;
    /** The server's protocol version ("protocol"), 0 when it does not say. */
    public int protocol;
    /** Whether the protocol has the extended settings (ConfigResponse.enabled): the settings' profile header. */
    public boolean enabled;

    public ServerConfig(boolean trusted, List<String> knownAccounts) {
        this.trusted = trusted;
        this.knownAccounts = knownAccounts;
    }

    /** Reads the config reply; missing members count as untrusted and no known accounts. */
    public static ServerConfig parse(String configJson) {
        JsonObject object = JsonElementKt.getJsonObject(JsonConfig.json.parseToJsonElement(configJson));
        JsonElement trusted = object.get("trusted");
        Boolean isTrusted = trusted instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) trusted) : null;
        List<String> known = new ArrayList<>();
        if (object.get("known_accounts") instanceof JsonArray array) {
            for (JsonElement element : array) {
                if (element instanceof JsonPrimitive primitive && primitive.isString()) {
                    known.add(primitive.getContent());
                }
            }
        }
        ServerConfig config = new ServerConfig(isTrusted != null && isTrusted, known);
        JsonElement reports = object.get("reports_enabled");
        Boolean reportsEnabled = reports instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) reports) : null;
        config.reportsEnabled = reportsEnabled != null && reportsEnabled;
        JsonElement protocol = object.get("protocol");
        Integer version = protocol instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) protocol) : null;
        config.protocol = version == null ? 0 : version;
        config.enabled = ConfigResponse.forProtocol(config.protocol).enabled;
        return config;
    }
}
