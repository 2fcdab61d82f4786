/*
 * Immutable holder of one sample value.
 */
package unnamed;

public final class SampleHolder {
    public final Object value;

    public SampleHolder(Object value) {
        this.value = value;
    }
}
