/*
 * Base of the hand-written function classes: a kotlin lambda of the given arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
