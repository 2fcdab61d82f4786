/*
 * Stand-in for Compose's AnimationState: the value shown (valueState), its converter (source),
 * velocity vector, the last frame time and the finish time (Long.MIN_VALUE when unset), and
 * whether it is running (active).
 */
package unnamed;

public class MotionState extends AnimValueHolder {
    public final TypeConverter source;
    public MotionVector vector;
    public long time;
    public long finishedTime;
    public boolean active;

    public MotionState(TypeConverter source, Object value, MotionVector vector, long time, long finishedTime, boolean active) {
        super(value);
        this.source = source;
        this.vector = vector;
        this.time = time;
        this.finishedTime = finishedTime;
        this.active = active;
    }
}
