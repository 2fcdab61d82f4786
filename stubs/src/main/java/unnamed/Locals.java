/*
 * Stand-in for the Compose Android composition locals under the name some bodies use: LOCAL_VIEW
 * is ViewLocals.LOCAL_VIEW, the host view.
 */
package unnamed;

public final class Locals {
    public static final LocalKey LOCAL_VIEW = ViewLocals.LOCAL_VIEW;

    private Locals() {
    }
}
