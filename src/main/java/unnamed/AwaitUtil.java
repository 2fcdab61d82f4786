/*
 * Holds the icon of the contacts top bar's new-group button, a plus sign ("Filled.Add") on a
 * 24 by 24 viewport, built on first use and then reused.
 */
package unnamed;

public final class AwaitUtil {
    /** What a removed slot of an ElementList holds. */
    public static final Object REMOVED = new Object();

    private static VectorIcon actionIcon;

    private AwaitUtil() {
    }

    /**
     * Suspends until the deferred value is ready and returns it (kotlinx Deferred.await); a tail
     * call, so the caller's continuation is resumed directly and no frame of its own is kept.
     */
    public static Object awaitResult(kotlinx.coroutines.Deferred deferred, kotlin.coroutines.Continuation continuation) {
        return deferred.await(continuation);
    }

    /**
     * Hands the holder's value to the collecting handler and returns what it returns, suspending
     * while the handler does; a tail call, so the handler resumes the caller's continuation.
     */
    public static Object await(DataHolder holder, CallEventHandler handler, kotlin.coroutines.Continuation continuation) {
        return handler.emit(holder.value, continuation);
    }

    /** Modifier.clickable under the name the member list uses (Clickables.clickable). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, ActionCallback onClick, int mask) {
        return SetDescriptionLambdas.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static VectorIcon actionIcon() {
        VectorIcon cached = actionIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        // The outline of a plus with arms 2 wide: from (19,13) round the lower right arm, the
        // bottom, left and top arms, and back.
        IconPathBuilder path = new IconPathBuilder((byte) 7);
        path.moveTo(19.0f, 13.0f);
        path.horizontalLineToRelative(-6.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-6.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineTo(5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        SolidFill fill = new SolidFill(IconColors.defaultFill);
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.fillType, fill, null, 1.0f, 0, 2, 1.0f);
        VectorIcon icon = builder.build();
        actionIcon = icon;
        return icon;
    }
}
