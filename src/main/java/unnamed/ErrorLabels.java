/*
 * The error line under a form field, in the theme's error color, while there is a message: the
 * field's own text for its refusal (fallbackRes, such as the sign-up form's phone field gives), or
 * without one the message as it is (bit 2 of defaults leaves fallbackRes at 0).
 */
package unnamed;

public final class ErrorLabels {
    private ErrorLabels() {
    }

    public static void errorText(String message, int fallbackRes, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            fallbackRes = 0;
        }
        String text = message == null ? null : fallbackRes != 0 ? StringResources.string(fallbackRes, composer) : message;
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
