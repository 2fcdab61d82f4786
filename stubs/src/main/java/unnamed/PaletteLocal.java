/*
 * Stand-in for the theme's palette composition local under the key some bodies consume: it reads
 * the same Palette as PaletteLocals.LOCAL_PALETTE (the provided one, else its default).
 */
package unnamed;

public final class PaletteLocal {
    public static final LocalKey KEY = new LocalKey(() -> {
        Composer composer = Composer.reading();
        return composer != null ? composer.consume(PaletteLocals.LOCAL_PALETTE) : PaletteLocals.LOCAL_PALETTE.defaultValue();
    });

    private PaletteLocal() {
    }
}
