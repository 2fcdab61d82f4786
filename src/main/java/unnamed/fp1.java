/*
 * A Kotlin function reference with a bound receiver that is called with one argument
 * (kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name): X is the bound receiver,
 * and invoke hands the argument to dispatch, which each subclass implements.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class fp1 extends FunctionReferenceImpl {
    public final Object X;

    public fp1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.X = receiver;
    }

    /** A reference without a bound receiver. */
    public fp1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.X = null;
    }

    public abstract Object dispatch(Object p0);

    public Object invoke(Object p0) {
        return dispatch(p0);
    }
}
