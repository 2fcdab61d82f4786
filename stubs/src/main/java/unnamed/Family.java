/* Stand-in for Compose's generic font families (FontFamily.Default and the like), named by the platform family. */
package unnamed;

public final class Family extends FontFamily {
    public static final Family STANDARD = new Family("sans-serif");

    public final String name;

    public Family(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FontFamily(" + name + ")";
    }
}
