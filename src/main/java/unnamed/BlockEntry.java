/*
 * One person the user has blocked, as GET /api/v1/blocks lists it: id is the blocked user's id
 * ("user_id", or "id" when that is missing), which DELETE /blocks/{id} unblocks; name is their
 * display name, or null.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class BlockEntry {
    public final String id;
    public final String name;

    public BlockEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static BlockEntry read(JsonObject object) {
        String id = ResponseSerializer.text(object, "user_id");
        if (id == null) {
            id = ResponseSerializer.text(object, "id");
        }
        if (id == null) {
            throw new IllegalArgumentException("Field 'user_id' is required");
        }
        return new BlockEntry(id, ResponseSerializer.text(object, "display_name"));
    }
}
