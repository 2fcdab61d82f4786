/*
 * Shared marker object standing for "use the default value".
 */
package unnamed;

public abstract class Defaults {
    public static final Object value = new Object();
}
