/*
 * Stand-in for the Compose Velocity under the name nested-scroll fling dispatch uses: a
 * PackedValue (pixels per second, x high and y low) whose packed bits it also gives as packedValue.
 */
package unnamed;

public final class FlingVelocity extends PackedValue {
    public FlingVelocity(long packedValue) {
        super(packedValue);
    }

    public long getPackedValue() {
        return packed;
    }
}
