/*
 * Contents of the app's dropdown menus, run with (column scope, composer, changed flags); kind 0
 * is the contacts menu: "Find people" and "Invitations", each of which closes the menu and opens
 * its screen through the navigate action.
 */
package unnamed;

import kotlin.Unit;

public final class MenuContent implements ContentLambda2 {
    public final Action navigate;
    public final ObservableState expanded;
    public final byte kind;

    public MenuContent(Action navigate, ObservableState expanded, byte kind) {
        this.navigate = navigate;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Composer c = (Composer) composer;
        item(c, 0x7f0f0300, "find"); // find_people
        item(c, 0x7f0f0301, "invites"); // invitations
        return Unit.INSTANCE;
    }

    private void item(Composer composer, int labelRes, String route) {
        DropdownMenus.menuItem(StringResources.get(labelRes, composer), () -> {
            expanded.setValue(Boolean.FALSE);
            navigate.invoke(route);
            return Unit.INSTANCE;
        }, composer);
    }
}
