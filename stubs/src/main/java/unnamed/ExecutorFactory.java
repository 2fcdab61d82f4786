/*
 * Stand-in for a Firebase component factory: makes the component from the container's other
 * components.
 */
package unnamed;

public interface ExecutorFactory {
    Object createExecutor(ComponentContainer container);
}
