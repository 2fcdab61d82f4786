/*
 * Stand-in for the Firebase component container: hands out the component registered for a
 * qualified type.
 */
package unnamed;

public interface ComponentContainer {
    Object get(QualifiedType type);
}
