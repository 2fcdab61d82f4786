/*
 * Stand-in for Compose foundation's text cursor animation state: whether the cursor blinks
 * (animate), the job that animates it now (jobRef) and how visible it is (cursorAlpha, 0 to 1).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CaptureJobHolder {
    public final boolean animate;
    public final AtomicReference jobRef = new AtomicReference();
    public volatile float cursorAlpha;
    /** cursorAlpha read as a number, always its current value. */
    public final Number alpha = new Number() {
        @Override
        public int intValue() {
            return (int) cursorAlpha;
        }

        @Override
        public long longValue() {
            return (long) cursorAlpha;
        }

        @Override
        public float floatValue() {
            return cursorAlpha;
        }

        @Override
        public double doubleValue() {
            return cursorAlpha;
        }
    };

    public CaptureJobHolder(boolean animate) {
        this.animate = animate;
    }
}
