/*
 * Stand-in for Compose's produce-state scope: setValue publishes a new produced value.
 */
package unnamed;

public interface UpdateScope {
    void setValue(Object value);
}
