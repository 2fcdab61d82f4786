/*
 * Stand-in for Compose UI helpers under the name the UI code uses: clip adds a clip element, and
 * iconButton emits a Material icon button.
 */
package unnamed;

public final class Characters {
    private Characters() {
    }

    /**
     * Dispatches block through the dispatcher; a failure of the dispatcher itself comes back as
     * an IllegalStateException naming it (kotlinx safeDispatch).
     */
    public static void dispatchSafely(DispatchInterceptor dispatcher, kotlin.coroutines.CoroutineContext context, Runnable block) {
        try {
            dispatcher.dispatch(context, block);
        } catch (Throwable e) {
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, e);
        }
    }

    /** Modifier.alpha: the content drawn with the given opacity (a graphicsLayer alpha). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return Backgrounds.layer(modifier, 1.0f, 1.0f, alpha, 0.0f, 0L, null, false, 0L, 0L, 0);
    }

    public static Modifier clip(Modifier modifier, CornerShape shape) {
        return LayoutElement.append(modifier, "clip", shape);
    }

    /** clip for callers that hold the modifier as a Modifier2. */
    public static ModifierChain clip(Modifier2 modifier, CornerShape shape) {
        return (ModifierChain) LayoutElement.append(modifier, "clip", shape);
    }

    /** Content that emits nothing. */
    public static final ComposableLambda NONE = new SelectionHandleModel(0, false, (ContentLambda2) (scope, composer, changed) -> UnitValue.INSTANCE);

    /**
     * An icon button: a node that runs onClick when tapped and holds what content emits. The 4 bit of
     * defaults leaves enabled at true, and its 2 bit leaves the modifier empty.
     */
    public static void iconButton(int changed, int defaults, Screen content, BooleanPredicate onClick, Composer composer,
            Object colors, Modifier modifier, Object interactionSource, boolean enabled) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.EMPTY : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Modifier buttonModifier = base.then(ModifierChain.of(new ClickElement(onClick, isEnabled)))
                .then(ModifierChain.of(new LayoutElement("semantics", new SemanticRole(0))));
        Layouts.layout(composer, buttonModifier, Layouts.boxMeasurePolicy(null, false), () -> content.invoke(composer, 0));
    }

    /** Stand-in for core-telecom's check that the platform has its telecom APIs (API 26 and up). */
    public static void requireSdk() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("Core-Telecom only supports builds from Oreo (Android 8) and above");
        }
    }

    /** Whether the platform has the transactional telecom APIs (API 34 and up). */
    public static boolean isTransactionalSupported() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /** Whether the capabilities the app registers with (capabilities) include the one flag. */
    public static boolean hasExtension(int flag, int capabilities) {
        return (capabilities & flag) != 0;
    }
}
