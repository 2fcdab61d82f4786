/*
 * Something running that can be stopped, such as a call handle's controller.
 */
package unnamed;

public interface Stoppable {
    void stop();
}
