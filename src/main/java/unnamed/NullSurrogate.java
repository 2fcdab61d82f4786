/*
 * kotlinx.coroutines' internal marker symbols: UNINITIALIZED fills a slot that has no value yet,
 * so that a real null value is told apart from no value.
 */
package unnamed;

public final class NullSurrogate {
    public static final Object UNINITIALIZED = new Object() {
        @Override
        public String toString() {
            return "UNINITIALIZED";
        }
    };

    private NullSurrogate() {
    }
}
