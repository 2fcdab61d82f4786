/*
 * Stand-in for the Compose UI density composition local; without a provider it is the system
 * display's density.
 */
package unnamed;

public final class PlatformLocals {
    public static final ProvidableLocal localViewScope = new ProvidableLocal(new ValueFactory((byte) 5));

    private PlatformLocals() {
    }
}
