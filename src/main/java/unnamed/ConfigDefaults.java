/*
 * The values a request uses for the settings its builder leaves unset. DEFAULT has empty contexts
 * for the three callbacks and nothing for the other settings.
 */
package unnamed;

public final class ConfigDefaults {
    /** A context with no elements. */
    public static final Context2 EMPTY_CONTEXT = key -> null;

    public static final ConfigDefaults DEFAULT = new ConfigDefaults(null, null, null, null,
            EMPTY_CONTEXT, EMPTY_CONTEXT, EMPTY_CONTEXT, null, null, null);

    public final RequestInterceptor interceptor;
    public final Timeline enterTransition;
    public final Timeline exitTransition;
    public final Timeline popTransition;
    public final Context2 startCallback;
    public final Context2 endCallback;
    public final Context2 stateCallback;
    public final ColorSetting colors;
    public final TypeSetting typography;
    public final ShapeSetting shapes;

    public ConfigDefaults(RequestInterceptor interceptor, Timeline enterTransition, Timeline exitTransition,
            Timeline popTransition, Context2 startCallback, Context2 endCallback, Context2 stateCallback,
            ColorSetting colors, TypeSetting typography, ShapeSetting shapes) {
        this.interceptor = interceptor;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popTransition = popTransition;
        this.startCallback = startCallback;
        this.endCallback = endCallback;
        this.stateCallback = stateCallback;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }
}
