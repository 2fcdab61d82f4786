/*
 * A Kotlin function reference with a bound receiver that is called with one argument
 * (a kotlin.jvm.internal.FunctionReferenceImpl): boundReceiver is the bound receiver,
 * and invoke hands the argument to dispatch, which each subclass implements.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class UnaryFunctionReference extends FunctionReferenceImpl {
    public final Object boundReceiver;

    public UnaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.boundReceiver = receiver;
    }

    /** A reference without a bound receiver. */
    public UnaryFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.boundReceiver = null;
    }

    public abstract Object dispatch(Object p0);

    public Object invoke(Object p0) {
        return dispatch(p0);
    }
}
