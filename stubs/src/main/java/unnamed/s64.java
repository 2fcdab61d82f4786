/*
 * Stand-in for the Compose SolidColor brush under its obfuscated name: a is the color.
 */
package unnamed;

public final class s64 {
    public final long a;

    public s64(long color) {
        this.a = color;
    }
}
