/* The app's small form composables: a person's avatar, a labelled text field and the phone number editor of the account forms. */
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

    /**
     * The phone number editor of the account forms, as the sign-in form shows it (UiLambda kind 0):
     * the region's dialing prefix and the number field, whose text field holds.
     */
    public static void editor(AppViewModel field, String region, Action onRegionChange, Composer composer, int changed) {
        new UiLambda(region, field, new BooleanState(false), (byte) 0).invoke(BoxScopeImpl.INSTANCE, composer, 0);
    }
}
