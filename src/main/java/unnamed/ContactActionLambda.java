/*
 * A contact call-log row's call button: hands the contact to onAction, with false for a voice
 * (not video) call.
 */
package unnamed;

public final class ContactActionLambda implements Callback, ActionCallback {
    public final BiAction onAction;
    public final ContactInfo contact;
    public final byte kind;

    public ContactActionLambda(BiAction onAction, ContactInfo contact, byte kind) {
        this.onAction = onAction;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(contact, Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    /** Told anything, it acts as a click. */
    @Override
    public void accept(StreamInfo info) {
        invoke();
    }
}
