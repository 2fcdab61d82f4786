/*
 * Stand-in for the Compose RowScope as a button hands it to its content lambda.
 */
package unnamed;

public interface ReceiverHolder {
}
