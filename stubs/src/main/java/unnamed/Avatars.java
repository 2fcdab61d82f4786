/*
 * Stand-in for the app's avatar: a node of the given size (dp) on the avatar color, showing the
 * photo when there is one and otherwise the initials of the name.
 */
package unnamed;

public final class Avatars {
    private Avatars() {
    }

    public static void avatar(String name, boolean circle, String photoUri, long color, float size, Composer composer, int changed,
            int defaults) {
        Object shape = circle ? Shapes.FULL : Shapes.rounded(size / 4.0f);
        Modifier avatar = Draw.background(new SizeConstraint(size, size, size, size, true), color, shape);
        if (photoUri != null) {
            avatar = LayoutElement.append(avatar, "image", photoUri);
        } else {
            avatar = avatar.then(ModifierChain.of(new TextElement(initials(name))));
        }
        Layouts.layout(composer, avatar, new BoxPolicy(UiConstants.CENTER, false), null);
    }

    /** The first letters of the first two words, upper-cased: "Ana Marić" gives "AM". */
    /** The avatar of a person by id and photo (Labels.avatar). */
    public static void avatar(String name, boolean circle, String id, String photo, float size, Composer composer, int changed,
            int defaults) {
        Labels.avatar(name, circle, id, photo, size, composer, changed, defaults);
    }

    static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            }
        }
        return initials.toString();
    }
}
