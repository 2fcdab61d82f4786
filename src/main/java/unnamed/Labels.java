/* The app's small form composables: a person's avatar, a labelled text field and the e-mail editor of the sign-in screen. */
package unnamed;

public final class Labels {
    private Labels() {
    }

    /** avatar under the name the member list uses. */
    public static void Label(String name, boolean circle, String id, String photo, float size, Composer composer, int changed, int mask) {
        avatar(name, circle, id, photo, size, composer, changed, mask);
    }

    /** The avatar of a person: photo when there is one, else initials, on a colour picked from the id. */
    public static void avatar(String name, boolean circle, String id, String photo, float size, Composer composer, int changed,
            int defaults) {
        long color = new Peer(id, name, false, false, photo).avatarColor;
        Avatars.avatar(name, circle, photo, color, size > 0.0f ? size : 40.0f, composer, changed, 0);
    }

    /** A full-width text field showing value, labelled with the string labelRes; password fields hide their text. */
    public static void textField(String value, Action onValueChange, int labelRes, boolean password, Composer composer,
            int changed, int defaults) {
        String label = StringResources.get(labelRes, composer);
        Modifier field = ModifierChain.of(new TextFieldElement(value, onValueChange, label));
        if (password) {
            field = LayoutElement.append(field, "password");
        }
        Layouts.layout(composer, field, new MeasurePolicy("TextField", null, null, false), null);
    }

    /** The e-mail editor: shows value, and each edit goes both into the field state and to onValueChange. */
    public static void editor(AppViewModel field, String value, Action onValueChange, Composer composer, int changed) {
        Action onEdit = text -> {
            field.setText((String) text);
            return onValueChange.invoke(text);
        };
        Modifier editor = ModifierChain.of(new TextFieldElement(value, onEdit, null));
        Layouts.layout(composer, editor, new MeasurePolicy("TextField", null, null, false), null);
    }
}
