/*
 * A function of two arguments; the same shape as Screen, which it extends adding nothing.
 */
package unnamed;

public interface BiAction extends Screen {
}
