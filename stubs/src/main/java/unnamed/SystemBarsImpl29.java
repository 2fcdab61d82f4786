/*
 * Stand-in for the AndroidX edge-to-edge implementation for API level 29 and above.
 */
package unnamed;

public class SystemBarsImpl29 extends SystemBarsImpl {
}
