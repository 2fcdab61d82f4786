/*
 * Stand-in for the AndroidX edge-to-edge implementation for API level 28 and above.
 */
package unnamed;

public class SystemBarsImpl28 extends SystemBarsImpl {
}
