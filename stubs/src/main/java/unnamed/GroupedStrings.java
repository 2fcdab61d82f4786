/*
 * Stand-in for a string resource read inside its own replaceable group (the group's key marks
 * which string was chosen).
 */
package unnamed;

public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String resolveInGroup(Composer composer, int key, int id, Composer reader, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources.string(id, reader);
        composer.end(isNode);
        return text;
    }
}
