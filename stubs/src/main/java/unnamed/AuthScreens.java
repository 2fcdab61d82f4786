/*
 * Stand-in for the AndroidX navigation-compose NavHost under the name the app's screens use: it
 * builds the graph, starts the back stack at the start destination (again when that changes, as a
 * new graph does) and shows the composable of the current route inside one node. Navigating emits
 * on the controller's back stack flow, which recomposes the host. There are no transitions.
 */
package unnamed;

public final class AuthScreens {
    private AuthScreens() {
    }

    public static void authScreen(NavState navController, String startDestination, Modifier modifier, Object contentAlignment,
            String route, Object enterTransition, Object exitTransition, Object sizeTransform, Action builder,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1434751232);
        NavGraphScope graph = new NavGraphScope(startDestination);
        builder.invoke(graph);
        Object previousStart = composer.rememberedValue();
        if (!startDestination.equals(previousStart)) {
            composer.updateRememberedValue(startDestination);
            // A restored back stack is kept on the first pass; a changed start destination drops it.
            if (previousStart != Composer.EMPTY || navController.currentEntry() == null) {
                navController.resetTo(startDestination);
            }
        }
        if (navController instanceof AnalyticsSink) {
            // Read so that navigating recomposes this host.
            FlowStates.collectAsState(((AnalyticsSink) navController).controller.backStackFlow, navController.currentEntry(),
                    composer, 0, 0).getValue();
        }
        BackStackEntry entry = navController.currentEntry();
        String current = entry == null ? null : entry.destination.info.route;
        ContentLambda2 content = current == null ? null : graph.destinations.get(current);
        Modifier base = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "navHost", current);
        ComposeHelpers.node(composer, base, () -> {
            if (content != null) {
                composer.startMovableGroup(-1434751231, current);
                content.invoke(entry, composer, 0);
                composer.endGroup();
            }
            return null;
        });
        composer.endReplaceGroup();
    }
}
