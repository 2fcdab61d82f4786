/*
 * The choices of a privacy setting: who may see a part of the profile.
 */
package unnamed;

import java.util.List;

public final class VisibilityOptions {
    public static final List<String> VALUES = List.of("everyone", "contacts", "nobody");

    private VisibilityOptions() {
    }
}
