/*
 * The label of a text-menu entry, merged by kind: 10 is a custom item's own label. Kinds 0 and 6
 * are composable contents instead: 0 the code screen's resend button label, 6 a contact's info and
 * notes lines.
 */
package unnamed;

public final class LabelLambda implements Screen {
    public final Object item;
    public final byte kind;

    public LabelLambda(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    /** Kind 10 returns the label text (composer and changed flags are not used); 0 and 6 draw. */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 10) {
            return ((CustomMenuItem) item).label;
        }
        if (kind == 0) {
            Composer c = (Composer) composer;
            Texts.text(Strings.get(2131692592, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 6) {
            Composer c = (Composer) composer;
            ContactInfo contact = (ContactInfo) item;
            if (contact.info != null) {
                c.startReplaceGroup(1);
                Texts.text(contact.info, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            } else {
                c.startReplaceGroup(2);
            }
            c.endGroup(false);
            if (contact.notes != null) {
                c.startReplaceGroup(3);
                Texts.text(contact.notes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            } else {
                c.startReplaceGroup(4);
            }
            c.endGroup(false);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
