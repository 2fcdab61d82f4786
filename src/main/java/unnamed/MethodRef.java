/*
 * A bound reference to a no-argument method of the settings' SessionRepository (Kotlin's
 * viewModel::method): invoking it calls that method on the receiver, named by name.
 */
package unnamed;

public final class MethodRef implements BooleanPredicate {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        SessionRepository repository = (SessionRepository) receiver;
        switch (name) {
            case "diagnostics":
                repository.diagnostics();
                break;
            case "createInvite":
                repository.createInvite();
                break;
            case "cancelVerification":
                repository.cancelVerification();
                break;
            case "moreHistory":
                repository.moreHistory();
                break;
            default:
                throw new IllegalStateException("Unknown method " + signature);
        }
        return UnitResult.INSTANCE;
    }

    /** Two references are equal when they call the same method on the same receiver. */
    @Override
    public boolean equals(Object other) {
        return other instanceof MethodRef && receiver == ((MethodRef) other).receiver && name.equals(((MethodRef) other).name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}
