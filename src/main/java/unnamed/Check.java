/*
 * Static precondition failures.
 */
package unnamed;

public class Check {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
