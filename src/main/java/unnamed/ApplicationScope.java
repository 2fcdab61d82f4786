/*
 * The application-wide coroutine scope a one-to-one call session launches its lasting work in
 * (each call's own scope is a child of it): a ph0 under the name these callers use; it adds nothing.
 */
package unnamed;

public interface ApplicationScope extends ph0 {
}
