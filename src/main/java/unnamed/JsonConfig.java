/*
 * The kotlinx JSON format the app reads its server's replies with: members it does not know are
 * skipped, so the server can add fields.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonConfig {
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private JsonConfig() {
    }
}
