/*
 * The content of the second call's chip: the caller's avatar and name, whether the call is
 * incoming or on hold, and its buttons: Answer (accept) while it is incoming, and End (end).
 */
package unnamed;

/**
 * Drawn as content invoked with (composer, changed); every field is final, so a different call or
 * incoming state needs a new instance.
 */
public final class ChipContent implements Screen {
    public final boolean incoming;
    public final Call call;
    public final BooleanPredicate onEnd;
    public final BooleanPredicate onAccept;

    public ChipContent(boolean incoming, Call call, BooleanPredicate onEnd, BooleanPredicate onAccept) {
        this.incoming = incoming;
        this.call = call;
        this.onEnd = onEnd;
        this.onAccept = onAccept;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Modifier row = UiHelpers.padding(Modifier.EMPTY, 8.0f, 6.0f, 12.0f, 6.0f, 0);
        // A vertically centered row holds, in order, the avatar, the text column and the buttons,
        // so the buttons come after the name.
        Layouts.layout(c, row, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            // One peer is resolved from the contact each time this content runs, and the name,
            // photo and color all come from it.
            Peer peer = Peer.of(call.contact);
            Avatars.avatar(peer.displayName(), true, peer.photoUri, peer.avatarColor, 32.0f, c, 0, 0);
            Layouts.layout(c, Modifier.EMPTY, new ColumnPolicy(Arrangements.COLUMN_SPACING, UiConstants.CENTER_HORIZONTALLY), () -> {
                Texts.text(peer.displayName(), null, ColorValues.WHITE, StateUtil.sp(14), null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, c, 0, 0, 0);
                // The status line picks its string resource from incoming and draws it in white at
                // 0.7 alpha, dimmer than the name above it.
                Texts.text(StringResources.string(incoming ? 2131689534 : 2131689543, c), null,
                        ColorValues.withAlpha(0.7f, ColorValues.WHITE), StateUtil.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, c, 0, 0, 0);
                return null;
            });
            // The accept button is added only while incoming; the end button below is drawn in
            // every case.
            if (incoming) {
                StringsEq.textButton(onAccept, null, false, null, null, null, AppUtils.mappedX, c, 0, 510);
            }
            // The label lambda receives the composer as its second argument, so body is cast to
            // Composer for both the string lookup and the text.
            StringsEq.textButton(onEnd, null, false, null, null, null, (ContentLambda2) (scope, body, flags) -> {
                Texts.text(StringResources.string(2131689762, (Composer) body), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, (Composer) body, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, c, 0, 510);
            return null;
        });
        return kotlin.Unit.INSTANCE;
    }
}
