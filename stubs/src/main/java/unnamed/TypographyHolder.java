/*
 * Stand-in for the Material typography, holding the nine styles the app sets (the mask marks the
 * Material roles left at their defaults, which the app does not read): two headlines, the title,
 * the emphasized 17sp title, the body styles, the caption and two labels.
 */
package unnamed;

public final class TypographyHolder {
    public final TextStyleHolder headlineLarge;
    public final TextStyleHolder headlineMedium;
    public final TextStyleHolder title;
    /** The semi-bold body-sized style (Material's titleMedium). */
    public final TextStyleHolder emphasized;
    /** The main text style (Material's bodyLarge). */
    public final TextStyleHolder body;
    public final TextStyleHolder bodyMedium;
    /** The small text under and above sections (Material's bodySmall). */
    public final TextStyleHolder caption;
    public final TextStyleHolder labelLarge;
    public final TextStyleHolder labelSmall;
    public final int defaultsMask;

    public TypographyHolder(TextStyleHolder headlineLarge, TextStyleHolder headlineMedium, TextStyleHolder title,
            TextStyleHolder emphasized, TextStyleHolder body, TextStyleHolder bodyMedium, TextStyleHolder caption,
            TextStyleHolder labelLarge, TextStyleHolder labelSmall, int defaultsMask) {
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.title = title;
        this.emphasized = emphasized;
        this.body = body;
        this.bodyMedium = bodyMedium;
        this.caption = caption;
        this.labelLarge = labelLarge;
        this.labelSmall = labelSmall;
        this.defaultsMask = defaultsMask;
    }
}
