/*
 * A suspending action of a flow operator (value, continuation): invoke runs it for one value; the same
 * shape as Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface p extends Function2 {
}
