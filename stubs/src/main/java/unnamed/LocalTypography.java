/*
 * Stand-in for the Material typography composition local; its default is the Material baseline
 * typography for the nine roles TypographyHolder keeps.
 */
package unnamed;

public final class LocalTypography {
    public static final TextStyleSpec local = new TextStyleSpec(new ValueFactory((byte) 2), (byte) 0);
    /** The typography as some bodies read it: a Typography with the body style of local's value. */
    public static final CompositionLocal INSTANCE = () -> {
        Composer composer = Composer.reading();
        TypographyHolder typography = (TypographyHolder) (composer != null ? composer.consume(local) : local.defaultValue());
        return new Typography(typography.body);
    };

    private LocalTypography() {
    }

    public static TypographyHolder defaultTypography() {
        return new TypographyHolder(
                style(32, 40, 0.0f, FontWeightAxis.normal),
                style(28, 36, 0.0f, FontWeightAxis.normal),
                style(22, 28, 0.0f, FontWeightAxis.normal),
                style(16, 24, 0.15f, FontWeightAxis.medium),
                style(16, 24, 0.5f, FontWeightAxis.normal),
                style(14, 20, 0.25f, FontWeightAxis.normal),
                style(12, 16, 0.4f, FontWeightAxis.normal),
                style(14, 20, 0.1f, FontWeightAxis.medium),
                style(11, 16, 0.5f, FontWeightAxis.medium),
                0);
    }

    private static TextStyleHolder style(int size, int lineHeight, float letterSpacing, FontWeightAxis weight) {
        return new TextStyleHolder(0L, Theme.sp(size), weight, null, Theme.textUnit(letterSpacing, Theme.UNIT_SP), 0, 0,
                Theme.sp(lineHeight), 0);
    }
}
