/*
 * Stand-in for the Compose ColorSpace under its obfuscated name: a name, its color model b
 * (packed, see s72) and id c; d and e give a color's XYZ coordinates (x and y packed as float
 * bits, x high; then z), f turns XYZ plus alpha into a packed color in a given space.
 */
package unnamed;

public abstract class bj0 {
    public final String a;
    public final long b;
    public final int c;

    protected bj0(String name, long model, int id) {
        this.a = name;
        this.b = model;
        this.c = id;
    }

    /** The x and y XYZ coordinates of the color (r, g, b) in this space, packed (x high, y low). */
    public abstract long d(float r, float g, float b);

    /** The z XYZ coordinate of the color (r, g, b) in this space. */
    public abstract float e(float r, float g, float b);

    /** The packed color, in colorSpace, of XYZ coordinates (x, y, z) taken into this space, with alpha. */
    public abstract long f(float x, float y, float z, float alpha, bj0 colorSpace);

    @Override
    public String toString() {
        return a + " (id=" + c + ")";
    }
}
