/*
 * A contact call-log row's select action: hands the contact to onSelect.
 */
package unnamed;

public final class ContactClickLambda implements Callback, ActionCallback {
    public final Action onSelect;
    public final ContactInfo contact;
    public final byte kind;

    public ContactClickLambda(Action onSelect, ContactInfo contact, byte kind) {
        this.onSelect = onSelect;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(contact);
        return kotlin.Unit.INSTANCE;
    }

    /** Told anything, it acts as a click. */
    @Override
    public void accept(StreamInfo info) {
        invoke();
    }
}
