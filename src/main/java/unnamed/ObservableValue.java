/*
 * A value that can be read, set and observed: the app's mutable state flow (y74 implements it)
 * under the name these callers use; it adds nothing to kotlinx MutableStateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ObservableValue extends MutableStateFlow {
}
