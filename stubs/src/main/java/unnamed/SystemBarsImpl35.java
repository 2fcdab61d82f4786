/*
 * Stand-in for the AndroidX edge-to-edge implementation for API level 35 and above.
 */
package unnamed;

public class SystemBarsImpl35 extends SystemBarsImpl {
}
