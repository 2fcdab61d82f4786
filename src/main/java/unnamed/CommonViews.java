/*
 * Small views the settings screens share: a person's round avatar (their initials over their
 * photo or tint) and the filled primary button with a string resource as its label.
 */
package unnamed;

public final class CommonViews {
    /** The avatar's size (dp) unless one is given. */
    public static final float DEFAULT_AVATAR_SIZE = 40.0f;

    private CommonViews() {
    }

    /**
     * The avatar of the person with the name: a node holding the size, photo URL, tint and
     * whether they are online, with the name's initials as its text. Bits 2, 4, 8 and 16 of mask
     * default online (false), photo, tint (null) and size (40).
     */
    public static void avatar(String name, boolean online, Object photo, Object tint, float size, Composer composer, int changed,
            int mask) {
        boolean isOnline = (mask & 2) == 0 && online;
        Object photoUrl = (mask & 4) != 0 ? null : photo;
        Object color = (mask & 8) != 0 ? null : tint;
        float dp = (mask & 16) != 0 ? DEFAULT_AVATAR_SIZE : size;
        Modifier modifier = LayoutElement.append(Modifier.EMPTY, "avatar", dp, photoUrl, color, isOnline);
        Layouts.layout(composer, modifier, null, () -> {
            TextViews.text(initials(name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return null;
        });
    }

    /** The first letters of the name's first two words, upper case; "?" for a blank name. */
    public static String initials(String name) {
        StringBuilder letters = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && letters.length() < 2) {
                    letters.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        return letters.length() == 0 ? "?" : letters.toString();
    }

    /** A filled button labelled with the string resource that runs onClick when tapped while enabled. */
    public static void primaryButton(int labelRes, boolean enabled, ActionCallback onClick, Composer composer, int changed) {
        String label = StringResources.string(labelRes, composer);
        Modifier modifier = Modifier.EMPTY.then(ModifierChain.of(new ClickElement(onClick, enabled)));
        Layouts.layout(composer, modifier, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            TextViews.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return null;
        });
    }
}
