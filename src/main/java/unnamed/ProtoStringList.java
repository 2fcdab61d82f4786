/*
 * The list of strings of a repeated protobuf string field.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoStringList extends ArrayList<String> {
    public ProtoStringList() {
    }
}
