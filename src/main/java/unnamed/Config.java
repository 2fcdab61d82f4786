/*
 * A built request: its context, data, target, keys and extras, and every setting resolved against
 * the defaults, plus what the builder set explicitly (snapshot) and the defaults used.
 * ConfigBuilder makes it and can start again from it.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class Config {
    public final Context context;
    public final Object value;
    public final RequestSource source;
    public final String tag;
    public final Map extras;
    public final String label;
    public final RequestInterceptor interceptor;
    public final Context2 startCallback;
    public final Context2 endCallback;
    public final Context2 stateCallback;
    public final Timeline enterTransition;
    public final Timeline exitTransition;
    public final Timeline popTransition;
    /** The three request actions, in constructor order; each takes the request (DISCARD_ITEM gives
     *  nothing). */
    public final ConsumerAction firstAction;
    public final ConsumerAction secondAction;
    public final ConsumerAction thirdAction;
    public final ColorSetting colors;
    public final TypeSetting typography;
    public final ShapeSetting shapes;
    public final DirectionSetting layoutDirection;
    public final ConfigSnapshot snapshot;
    public final ConfigDefaults defaults;

    public Config(Context context, Object value, RequestSource source, String tag, Map extras, String label,
            RequestInterceptor interceptor, Context2 startCallback, Context2 endCallback, Context2 stateCallback,
            Timeline enterTransition, Timeline exitTransition, Timeline popTransition,
            ConsumerAction firstAction, ConsumerAction secondAction, ConsumerAction thirdAction,
            ColorSetting colors, TypeSetting typography, ShapeSetting shapes, DirectionSetting layoutDirection,
            ConfigSnapshot snapshot, ConfigDefaults defaults) {
        this.context = context;
        this.value = value;
        this.source = source;
        this.tag = tag;
        this.extras = extras;
        this.label = label;
        this.interceptor = interceptor;
        this.startCallback = startCallback;
        this.endCallback = endCallback;
        this.stateCallback = stateCallback;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popTransition = popTransition;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.layoutDirection = layoutDirection;
        this.snapshot = snapshot;
        this.defaults = defaults;
    }
}
