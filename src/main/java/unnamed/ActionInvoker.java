/*
 * Click handlers of the contacts top bar that pass a route to the navigate action; kind picks the
 * route: 3 the QR code screen ("qr"), 4 the new group screen ("group_new").
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements BooleanPredicate {
    public final Action navigate;
    public final byte kind;

    public ActionInvoker(Action navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        switch (kind) {
            case 3:
                navigate.invoke("qr");
                break;
            case 4:
                navigate.invoke("group_new");
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
