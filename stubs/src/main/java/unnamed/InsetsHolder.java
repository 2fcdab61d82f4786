/*
 * Stand-in for Compose's window insets holder: the insets each window's content has, one holder per
 * host (INSTANCES). Without a real window, every edge of safeDrawing is 0.
 */
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap INSTANCES = new WeakHashMap();

    public final InsetsValue safeDrawing = new InsetsValue(0, 0, 0, 0);
}
