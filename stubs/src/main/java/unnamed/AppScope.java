/*
 * Stand-in for the AndroidX view model store owner (what LocalViewModelStoreOwner holds): the owner
 * of the view-model scope that a view tree registers under its tag; an activity is one.
 */
package unnamed;

public interface AppScope {
}
