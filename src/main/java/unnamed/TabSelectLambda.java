/*
 * Small one-argument app callbacks merged into one class; kind 16 opens a route of the main screen:
 * a route from the tab list is navigated to with the main-route options (back to the start, single
 * top), any other (the top bar's QR code, new group and menu items) as a screen above it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TabSelectLambda implements Function1 {
    public final List tabs;
    public final AnalyticsSink navigation;
    public final byte kind;

    public TabSelectLambda(List tabs, AnalyticsSink navigation, byte kind) {
        this.tabs = tabs;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16: {
                String route = (String) value;
                // The top bar's buttons and menu open their routes through the same callback.
                navigation.navigate(route, tabs.contains(route) ? new OptionsLambda((byte) 23) : null);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
