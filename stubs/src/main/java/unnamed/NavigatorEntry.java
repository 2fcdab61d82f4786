/*
 * Stand-in for an AndroidX navigation navigator as a remembered nav controller's extra navigators
 * name it; every Navigator is one.
 */
package unnamed;

public interface NavigatorEntry {
}
