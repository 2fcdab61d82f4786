/*
 * Turns one item of a list into the text that stands for it, as a joined stats line needs.
 */
package unnamed;

public interface ItemFormatter {
    Object format(Object item);
}
