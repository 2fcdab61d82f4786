/*
 * Stand-in for a Compose animation function of two values along one axis, giving the value of that
 * axis.
 */
package unnamed;

public interface AxisMapper {
    float map(float first, float second);
}
