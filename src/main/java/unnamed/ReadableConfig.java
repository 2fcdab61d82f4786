/*
 * CameraX's ReadableConfig: the marker interface for a readable configuration (a set of options such
 * as TargetConfig's).
 */
package unnamed;

public interface ReadableConfig {
}
