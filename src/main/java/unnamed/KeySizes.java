/*
 * Checks AES key lengths: 16, 24 or 32 bytes (128, 192 or 256 bits).
 */
package unnamed;

public final class KeySizes {
    private KeySizes() {
    }

    /** Throws IllegalArgumentException unless sizeInBytes is 16, 24 or 32; e.g. 20 is rejected. */
    public static void validate(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 24 && sizeInBytes != 32) {
            throw new IllegalArgumentException("invalid AES key size " + (sizeInBytes * 8) + " bits; only 128, 192 and 256 are supported");
        }
    }
}
