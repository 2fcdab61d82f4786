/*
 * Removes a waiter from a SharedBuffer slot under the buffer's lock, clears the slot and trims the
 * buffer's tail.
 */
package unnamed;

public final class BufferSlotDisposable implements Disposable {
    public final SharedBuffer buffer;
    public final long index;
    public final Object slot;
    public final CancelableResult continuation;

    public BufferSlotDisposable(SharedBuffer buffer, long index, Object slot, CancelableResult continuation) {
        this.buffer = buffer;
        this.index = index;
        this.slot = slot;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        SharedBuffer buffer = this.buffer;
        synchronized(buffer) {
            if (this.index >= buffer.head()) {
                Object[] slots = buffer.slots;
                slots.getClass();
                long index = this.index;
                // The index is mapped onto the array by masking with length - 1. For example,
                // index 13 in an array of length 8 maps to slot 5. Nothing is cleared when that
                // slot no longer holds this object.
                if (slots[(int) index & slots.length - 1] != this) {
                    return;
                }

                StateUtils.setBufferAt(slots, index, StateUtils.NO_VALUE);
                buffer.cleanupTail();
                return;
            }
        }
    }
}
