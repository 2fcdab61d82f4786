/*
 * List helpers: plus returns a new list of the given elements followed by one more.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List plus(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /**
     * The ALPN names of the given protocols (okhttp's alpnProtocolNames): each protocol's text, in
     * order, leaving out "http/1.0", which ALPN does not offer.
     */
    public static List<String> toProtocolNames(List protocols) {
        List<String> names = new java.util.ArrayList<>();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!name.equals("http/1.0")) {
                names.add(name);
            }
        }
        return names;
    }
}
