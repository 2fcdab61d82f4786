/*
 * Stand-in for the Compose drag defaults: the velocity a release must pass to fling.
 */
package unnamed;

public final class VelocityDefaults {
    public static final VelocityThreshold threshold = new VelocityThreshold(2.0f);

    private VelocityDefaults() {
    }
}
