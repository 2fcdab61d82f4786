/*
 * A Kotlin function reference without a bound receiver (kotlin.jvm.internal.FunctionReferenceImpl
 * under the name some callers use); the subclass gives it its body.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
