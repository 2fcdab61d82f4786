/*
 * Stand-in for the Compose AnimationScope: one running animation frame by frame, with its value,\n * velocity and a flag that ends the run.
 */
package unnamed;

public final class AnimationRun {
    public final ObservableState valueState;
    public final TypeConverter typeConverter;
    public Object velocityVector;
    public boolean running = true;

    public AnimationRun(Object initial, TypeConverter typeConverter, Object velocityVector) {
        this.valueState = new ObservableState(initial);
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
    }

    /** Stops the run after the current frame. */
    public void cancelAnimation() {
        running = false;
    }
}
