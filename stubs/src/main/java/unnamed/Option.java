/*
 * Stand-in for CameraX's Config.Option: the key of one configuration option (ConfigOption is the
 * concrete key with its id and value class).
 */
package unnamed;

public interface Option {
}
