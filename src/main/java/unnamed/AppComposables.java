/*
 * The class that holds the app's composable functions; function references name it as their owner.
 */
package unnamed;

public final class AppComposables {
    private AppComposables() {
    }
}
