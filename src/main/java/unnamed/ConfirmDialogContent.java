/*
 * Dialog bodies, merged into one class; kind 1 is the confirmation dialog: the title, the body
 * text when there is one, the extra content when there is one, then the dismiss and confirm
 * buttons.
 */
package unnamed;

/**
 * Draws a dialog body when composed; only kind 1 has a layout, so any other kind throws
 * IllegalStateException at composition time, not at construction.
 */
public final class ConfirmDialogContent implements Screen {
    public final String title;
    public final String body;
    public final Screen extraContent;
    public final String dismissLabel;
    public final BooleanPredicate onDismiss;
    public final String confirmText;
    public final BooleanPredicate onConfirm;
    public final byte kind;

    public ConfirmDialogContent(String title, String body, Screen extraContent, String dismissLabel, BooleanPredicate onDismiss,
            String confirmText, BooleanPredicate onConfirm, byte kind) {
        this.title = title;
        this.body = body;
        this.extraContent = extraContent;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown dialog kind " + kind);
        }
        // Colors and typography are read once here and captured by the nested lambdas, which run
        // later inside the column and the row.
        Composer composer = (Composer) composerArg;
        ColorScheme colors = Theme.colors(composer);
        TypographyHolder typography = Theme.typography(composer);
        // The card is a surface-colored background with 14-unit rounded corners, padded by 20 and
        // 16.
        Modifier card = Paddings.padding(
                NullableSerializers.background(ModifierCompanion.INSTANCE, colors.surface, ShapeDefaults.rounded(14.0f)), 20.0f, 16.0f);
        ScreenParts.column(composer, card, () -> {
            ScreenParts.text(composer, title, null, colors.onSurface, typography.emphasized);
            // A null body leaves out the secondary text, so the title sits directly above the
            // extra content or the buttons.
            if (body != null) {
                ScreenParts.text(composer, body, null, colors.onSurfaceVariant, typography.body);
            }
            if (extraContent != null) {
                // The extra content is composed with a changed mask of 0.
                extraContent.invoke(composer, 0);
            }
            // Both buttons share one row spaced 12 apart, dismiss first and confirm second; only
            // the confirm label uses the emphasized style.
            Layouts.layout(composer, ModifierCompanion.INSTANCE,
                    RowPolicies.rowMeasurePolicy(new Spacing(12.0f, new SpacingAlignment((byte) 12)), null, composer, 0), () -> {
                        ScreenParts.textButton(composer, dismissLabel, onDismiss, colors.primary, typography.body);
                        ScreenParts.textButton(composer, confirmText, onConfirm, colors.primary, typography.emphasized);
                        return null;
                    });
            return null;
        });
        return kotlin.Unit.INSTANCE;
    }
}
