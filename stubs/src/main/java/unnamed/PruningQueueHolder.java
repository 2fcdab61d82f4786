/*
 * Stand-in for the settings object that Play services hands to a client builder (ClientSettings);
 * the code only passes it on.
 */
package unnamed;

public class PruningQueueHolder {
}
