/*
 * Stand-in for the Compose animation spec that evaluates each axis of an animation vector with
 * mapper.
 */
package unnamed;

public final class TransformHolder {
    public final AxisMapper mapper;

    public TransformHolder(AxisMapper mapper) {
        this.mapper = mapper;
    }
}
