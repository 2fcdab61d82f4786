/*
 * Stand-in for the Compose ImageVector under its obfuscated name, as c42 builds it.
 */
package unnamed;

import java.util.List;

public class d42 extends IconVector {
    public d42(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths);
    }
}
