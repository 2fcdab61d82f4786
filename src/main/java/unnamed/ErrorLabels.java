/*
 * The error line under a form field: the message in the theme's error color, or the text of
 * fallbackRes when there is no message (bit 2 of defaults leaves fallbackRes at 0, no text).
 */
package unnamed;

public final class ErrorLabels {
    private ErrorLabels() {
    }

    public static void errorText(String message, int fallbackRes, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            fallbackRes = 0;
        }
        String text = message != null ? message : fallbackRes != 0 ? StringResources.string(fallbackRes, composer) : null;
        if (text != null) {
            composer.startReplaceGroup(-1207336192);
            Texts.text(text, null, ((Palette) composer.consume(ColorScheme.LOCAL_COLORS)).error, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 0);
        } else {
            composer.startReplaceGroup(-1207336191);
        }
        composer.endReplaceGroup();
    }
}
