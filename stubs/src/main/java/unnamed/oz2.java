/*
 * Stand-in for Compose MutableState under its obfuscated name: a state whose value can be set too.
 */
package unnamed;

public interface oz2<T> extends v74<T> {
    void setValue(T value);
}
