/*
 * One person the user has blocked, as GET /api/v1/blocks lists it: id is the blocked user's id
 * ("user_id", or "id" when that is missing), which DELETE /blocks/{id} unblocks.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class BlockEntry {
    public final String id;

    public BlockEntry(String id) {
        this.id = id;
    }

    public static BlockEntry read(JsonObject object) {
        String id = ResponseSerializer.text(object, "user_id");
        if (id == null) {
            id = ResponseSerializer.text(object, "id");
        }
        if (id == null) {
            throw new IllegalArgumentException("Field 'user_id' is required");
        }
        return new BlockEntry(id);
    }
}
