/*
 * Stand-in for the Material typography composition local as the diagnostics screen reads it:
 * unless a value is provided, a TextStyleHolder whose body, title and caption are those of the
 * typography the theme provides (LocalTypography.local); its own values are the body style's.
 */
package unnamed;

public final class ProvidableKeys {
    /** The bits of TextStyleHolder.copy's mask that keep every value of the style. */
    private static final int KEEP_ALL = 1 | 2 | 4 | 32 | 128 | 4096 | 131072;

    public static final CompositionKey LOCAL_TYPOGRAPHY = new CompositionKey(() -> {
        Composer composer = Composer.reading();
        TypographyHolder typography = (TypographyHolder) (composer != null
                ? composer.consume(LocalTypography.local) : LocalTypography.local.defaultValue());
        TextStyleHolder styles = TextStyleHolder.copy(typography.body, 0L, 0L, null, null, 0L, 0L, null, KEEP_ALL);
        styles.body = typography.body;
        styles.title = typography.title;
        styles.caption = typography.caption;
        return styles;
    });

    private ProvidableKeys() {
    }
}
