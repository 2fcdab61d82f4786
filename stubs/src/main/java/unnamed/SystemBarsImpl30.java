/*
 * Stand-in for the AndroidX edge-to-edge implementation for API level 30 and above.
 */
package unnamed;

public class SystemBarsImpl30 extends SystemBarsImpl {
}
