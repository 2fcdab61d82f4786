/*
 * A value computed on first use.
 */
package unnamed;

public interface Lazy {
    Object getValue();
}
