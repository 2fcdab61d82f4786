/*
 * Contents of the app's dropdown menus, run with (column scope, composer, changed flags); kind 0
 * is the contacts menu: "Find people" and "Invitations", each of which closes the menu and opens
 * its screen through the navigate action. Kind 1 is a menu of one item, title, that closes the menu
 * (expandedValue) and runs onSelect.
 */
package unnamed;

import kotlin.Unit;

public final class MenuContent implements ContentLambda2 {
    public final Action navigate;
    public final ObservableState expanded;
    public final byte kind;
    public final BooleanPredicate onSelect;
    public final String title;
    public final ObservableValue expandedValue;

    public MenuContent(Action navigate, ObservableState expanded, byte kind) {
        this.navigate = navigate;
        this.expanded = expanded;
        this.kind = kind;
        this.onSelect = null;
        this.title = null;
        this.expandedValue = null;
    }

    public MenuContent(BooleanPredicate onSelect, String title, ObservableValue expanded) {
        this.navigate = null;
        this.expanded = null;
        this.kind = 1;
        this.onSelect = onSelect;
        this.title = title;
        this.expandedValue = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            DropdownMenus.menuItem(title, () -> {
                expandedValue.setValue(Boolean.FALSE);
                onSelect.hasActiveItem();
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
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
