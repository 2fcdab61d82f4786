/*
 * The server's reply to GET /api/v1/blocks: {"blocks": [entry, ...]}, each a BlockEntry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class BlockListResponse {
    /**
     * The "blocks" key is optional: when it is missing or is not an array, the reply reads as an
     * empty list rather than failing.
     */
    private static final ResponseSerializer<BlockListResponse> SERIALIZER = new ResponseSerializer<>("BlockListResponse",
            object -> {
                List<BlockEntry> blocks = new ArrayList<>();
                JsonElement items = object.get("blocks");
                if (items instanceof JsonArray) {
                    for (JsonElement item : (JsonArray) items) {
                        // Each item must be a JSON object, and an entry with neither "user_id" nor
                        // "id" makes BlockEntry.read throw, so one bad entry fails the whole
                        // reply.
                        blocks.add(BlockEntry.read(JsonElementKt.getJsonObject(item)));
                    }
                }
                return new BlockListResponse(blocks);
            });

    /** BlockEntry, in the server's order. */
    public final List<BlockEntry> blocks;

    public BlockListResponse(List<BlockEntry> blocks) {
        this.blocks = blocks;
    }

    public static KSerializer<BlockListResponse> serializer() {
        return SERIALIZER;
    }
}
