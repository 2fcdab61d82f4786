/*
 * A text sink that writes each string it is given.
 */
package unnamed;

public interface Output {
    void write(String text);
}
