/*
 * Stand-in for CameraX's Config.Option: the key of one configuration option (tq is the concrete
 * key with its id and value class).
 */
package unnamed;

public interface Option {
}
