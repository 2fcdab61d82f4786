/*
 * Declares the paired start and stop operations that implementers provide.
 */
package unnamed;

public interface Startable {
    void start();

    void stop();
}
