/*
 * The application-wide coroutine scope a one-to-one call session launches its lasting work in
 * (each call's own scope is a child of it): it lives as long as the process, so work launched in it
 * outlives any single call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ApplicationScope extends CoroutineScope {
}
