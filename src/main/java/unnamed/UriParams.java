/*
 * Reads a query parameter from a link such as "https://example.org/add?c=AB12".
 */
package unnamed;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class UriParams {
    private UriParams() {
    }

    /** The first value of parameter name in the link's query, decoded; null when the text is no link or lacks it. */
    public static String query(String link, String name) {
        String query;
        try {
            query = new URI(link.trim()).getRawQuery();
        } catch (Exception e) {
            return null;
        }
        if (query == null) {
            return null;
        }
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
