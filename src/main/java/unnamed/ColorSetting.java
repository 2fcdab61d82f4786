/*
 * The colour setting of a request; unset ones fall back to the defaults.
 */
package unnamed;

public interface ColorSetting {
}
