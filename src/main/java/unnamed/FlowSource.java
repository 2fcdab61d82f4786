/*
 * A cold flow of values: a kotlinx.coroutines Flow under the name some callers use.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow {
}
