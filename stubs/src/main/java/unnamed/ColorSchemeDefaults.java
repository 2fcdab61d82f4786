/*
 * Stand-in for the Material baseline dark color tokens, for the roles the app's dark scheme leaves
 * at Material's values. Each is a color long as NullableSerializers.color packs it.
 */
package unnamed;

public final class ColorSchemeDefaults {
    public static final long onPrimary = NullableSerializers.color(0xFF381E72L);
    public static final long inversePrimary = NullableSerializers.color(0xFF6750A4L);
    public static final long secondary = NullableSerializers.color(0xFFCCC2DCL);
    public static final long onSecondary = NullableSerializers.color(0xFF332D41L);
    public static final long secondaryContainer = NullableSerializers.color(0xFF4A4458L);
    public static final long onSecondaryContainer = NullableSerializers.color(0xFFE8DEF8L);
    public static final long tertiary = NullableSerializers.color(0xFFEFB8C8L);
    public static final long onTertiary = NullableSerializers.color(0xFF492532L);
    public static final long tertiaryContainer = NullableSerializers.color(0xFF633B48L);
    public static final long onTertiaryContainer = NullableSerializers.color(0xFFFFD8E4L);
    public static final long onBackground = NullableSerializers.color(0xFFE6E0E9L);
    public static final long onSurface = NullableSerializers.color(0xFFE6E0E9L);
    public static final long surfaceVariant = NullableSerializers.color(0xFF49454FL);
    public static final long inverseSurface = NullableSerializers.color(0xFFE6E0E9L);
    public static final long inverseOnSurface = NullableSerializers.color(0xFF322F35L);
    public static final long error = NullableSerializers.color(0xFFF2B8B5L);
    public static final long onError = NullableSerializers.color(0xFF601410L);
    public static final long errorContainer = NullableSerializers.color(0xFF8C1D18L);
    public static final long onErrorContainer = NullableSerializers.color(0xFFF9DEDCL);
    public static final long outline = NullableSerializers.color(0xFF938F99L);
    public static final long scrim = NullableSerializers.color(0xFF000000L);
    public static final long surfaceBright = NullableSerializers.color(0xFF3B383EL);
    public static final long surfaceContainer = NullableSerializers.color(0xFF211F26L);
    public static final long surfaceContainerHighest = NullableSerializers.color(0xFF36343BL);
    public static final long surfaceContainerLowest = NullableSerializers.color(0xFF0F0D13L);
    public static final long surfaceDim = NullableSerializers.color(0xFF141218L);
    public static final long primaryFixed = NullableSerializers.color(0xFFEADDFFL);
    public static final long primaryFixedDim = NullableSerializers.color(0xFFD0BCFFL);
    public static final long onPrimaryFixed = NullableSerializers.color(0xFF21005DL);
    public static final long onPrimaryFixedVariant = NullableSerializers.color(0xFF4F378BL);
    public static final long secondaryFixed = NullableSerializers.color(0xFFE8DEF8L);
    public static final long secondaryFixedDim = NullableSerializers.color(0xFFCCC2DCL);
    public static final long onSecondaryFixed = NullableSerializers.color(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = NullableSerializers.color(0xFF4A4458L);
    public static final long tertiaryFixed = NullableSerializers.color(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = NullableSerializers.color(0xFFEFB8C8L);
    public static final long onTertiaryFixed = NullableSerializers.color(0xFF31111DL);
    public static final long onTertiaryFixedVariant = NullableSerializers.color(0xFF633B48L);

    private ColorSchemeDefaults() {
    }
}
