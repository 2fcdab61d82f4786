/*
 * Base of the font family values used for text.
 */
package unnamed;

public abstract class FontFamily {
}
