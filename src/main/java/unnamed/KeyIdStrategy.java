/*
 * How a keyset entry gets its key id: RANDOM picks a fresh one, otherwise fixedId is used.
 */
package unnamed;

public final class KeyIdStrategy {
    public static final KeyIdStrategy RANDOM = new KeyIdStrategy(null);

    public final Integer fixedId;

    public KeyIdStrategy(Integer fixedId) {
        this.fixedId = fixedId;
    }
}
