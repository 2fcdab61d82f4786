/*
 * A Kotlin function reference (kotlin.jvm.internal.FunctionReferenceImpl) that the app calls as a
 * function without arguments; kind picks the method of the bound SessionRepository: 9 and 14
 * restoreCall, 10 finishRegistration, 11 cancelVerification, 12 dismissError, 16 blockPerson,
 * 22 diagnostics.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionRef extends UnaryFunctionReference implements Function0 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** A reference without a bound receiver; subclasses give it their own body. */
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.kind = -1;
    }

    @Override
    public Object invoke() {
        SessionRepository repository = (SessionRepository) getBoundReceiver();
        switch (kind) {
            case 9:
            case 14:
                repository.restoreCall();
                break;
            case 11:
                repository.cancelVerification();
                break;
            case 12:
                repository.dismissError();
                break;
            case 10:
                repository.finishRegistration();
                break;
            case 16:
                repository.blockPerson();
                break;
            case 22:
                repository.diagnostics();
                break;
            default:
                throw new IllegalStateException("Unknown reference kind " + kind);
        }
        return UnitValue.INSTANCE;
    }

    /** Called with an argument, the reference ignores it. */
    @Override
    public Object dispatch(Object p0) {
        return invoke();
    }
}
