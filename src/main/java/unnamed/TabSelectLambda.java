/*
 * Small one-argument app callbacks merged into one class; kind 16 opens a main tab: a route from
 * the tab list is navigated to with the main-route options (back to the start, single top).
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
                if (tabs.contains(route)) {
                    navigation.navigate(route, new OptionsLambda((byte) 23));
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
