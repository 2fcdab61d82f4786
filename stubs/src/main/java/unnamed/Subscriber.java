/*
 * Stand-in for a Compose observer that a subscription source notifies.
 */
package unnamed;

public interface Subscriber {
    void onChanged(Object value);
}
