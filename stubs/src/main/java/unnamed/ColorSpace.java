/*
 * Stand-in for the Compose ColorSpace: its name, its color model
 * (packed, see ColorModel) and id; toXy and toZ give a color's XYZ coordinates (x and y packed as float
 * bits, x high; then z), xyzaToColor turns XYZ plus alpha into a packed color in a given space.
 */
package unnamed;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    protected ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    /** The x and y XYZ coordinates of the color (r, g, b) in this space, packed (x high, y low). */
    public abstract long toXy(float r, float g, float b);

    /** The z XYZ coordinate of the color (r, g, b) in this space. */
    public abstract float toZ(float r, float g, float b);

    /** The packed color, in colorSpace, of XYZ coordinates (x, y, z) taken into this space, with alpha. */
    public abstract long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
