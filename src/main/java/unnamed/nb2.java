/*
 * A JSON array; W holds its elements (ac2 values) in order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class nb2 extends ac2 {
    public final List W;

    public nb2(List content) {
        this.W = Collections.unmodifiableList(content);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nb2 && W.equals(((nb2) other).W);
    }

    @Override
    public int hashCode() {
        return W.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < W.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(W.get(i));
        }
        return builder.append(']').toString();
    }
}
