/*
 * A row tap of the account section: calls the section's callback with the row's name (kind 10 the
 * profile header, 11 the name, 12 the username, 13 the phone number).
 */
package unnamed;

public final class ContentAction implements BooleanPredicate {
    public final Action onTap;
    public final byte kind;

    public ContentAction(Action onTap, byte kind) {
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        String row;
        switch (kind) {
            case 10: row = "profile"; break;
            case 11: row = "name"; break;
            case 12: row = "username"; break;
            default: row = "phone"; break;
        }
        onTap.invoke(row);
        return kotlin.Unit.INSTANCE;
    }
}
