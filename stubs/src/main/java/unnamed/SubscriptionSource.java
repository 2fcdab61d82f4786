/*
 * Stand-in for a Compose source that subscribers register with; it is told when one leaves.
 */
package unnamed;

public interface SubscriptionSource {
    void onUnsubscribed(Subscriber subscriber);
}
