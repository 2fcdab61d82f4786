/*
 * Tink's SecretKeyAccess token: passing INSTANCE shows that the caller may handle key material
 * when parameters or keys are serialized.
 */
package unnamed;

public final class KeyAccess {
    public static final KeyAccess INSTANCE = new KeyAccess();

    private KeyAccess() {
    }
}
