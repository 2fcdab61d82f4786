/*
 * Something that exposes a current value through getValue.
 */
package unnamed;

public interface Extension {
    Object getValue();
}
