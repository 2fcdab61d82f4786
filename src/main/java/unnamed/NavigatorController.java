/*
 * The navigation controller of the app's NavHost, as the navigation graph builder receives it.
 */
package unnamed;

public interface NavigatorController extends NavState {
}
