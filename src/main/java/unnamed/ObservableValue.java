/*
 * A value that can be read, set and observed: the app's mutable state flow (ObservableStateFlow implements it)
 * under the name these callers use; it adds nothing to kotlinx MutableStateFlow. It is also a
 * MutableState (its getValue/setValue), as composable bodies hand it on as one.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ObservableValue extends MutableStateFlow, MutableState<Object> {
}
