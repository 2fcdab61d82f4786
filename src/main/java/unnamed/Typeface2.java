/*
 * A typeface that has already been loaded.
 */
package unnamed;

public class Typeface2 {
}
