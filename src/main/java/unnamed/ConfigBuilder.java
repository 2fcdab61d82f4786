/*
 * Mutable builder for Config. One constructor starts from ConfigDefaults.DEFAULT with nothing set;
 * the other copies a Config, taking callbacks and style settings from its snapshot. build fills a
 * missing value with NoValue and resolves each unset callback and style setting from the current
 * defaults. It also records the builder's own values in a new snapshot. extras and layoutDirection
 * are final, fixed at construction.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ConfigBuilder {
    public final Context context;
    public ConfigDefaults defaults;
    public Object value;
    public RequestSource source;
    public String tag;
    public final Map extras;
    public String label;
    public Context2 startCallback;
    public Context2 endCallback;
    public Context2 stateCallback;
    public ColorSetting colors;
    public TypeSetting typography;
    public ShapeSetting shapes;
    public final DirectionSetting layoutDirection;

    public ConfigBuilder(Context context) {
        this.context = context;
        this.defaults = ConfigDefaults.DEFAULT;
        this.value = null;
        this.source = null;
        this.tag = null;
        this.extras = EmptyStats.EMPTY;
        this.label = null;
        this.startCallback = null;
        this.endCallback = null;
        this.stateCallback = null;
        this.colors = null;
        this.typography = null;
        this.shapes = null;
        this.layoutDirection = DirectionSetting.DEFAULT;
    }

    /**
     * Callbacks and style settings come from request.snapshot, not from the resolved fields.
     * Values the old Config got from defaults therefore stay null here and are resolved again
     * against whatever defaults are set before build.
     */
    public ConfigBuilder(Config request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.value = request.value;
        this.source = request.source;
        this.tag = request.tag;
        this.extras = request.extras;
        this.label = request.label;
        this.startCallback = request.snapshot.startCallback;
        this.endCallback = request.snapshot.endCallback;
        this.stateCallback = request.snapshot.stateCallback;
        this.colors = request.snapshot.colors;
        this.typography = request.snapshot.typography;
        this.shapes = request.snapshot.shapes;
        this.layoutDirection = request.layoutDirection;
    }

    public final Config build() {
        Object value = this.value;
        if (value == null) {
            value = NoValue.INSTANCE;
        }

        RequestSource source = this.source;
        String tag = this.tag;
        Map extras = this.extras;
        // A map equal to Boolean.FALSE under StringsEq.areEqual is rebuilt as a frozen copy; a
        // null map fails with AssertionError.
        if (StringsEq.areEqual(extras, Boolean.FALSE)) {
            extras = FrozenMaps.freeze(MapCopies.toMutable(extras));
        } else if (extras == null) {
            throw new AssertionError();
        }

        String label = this.label;
        ConfigDefaults defaults = this.defaults;
        // The interceptor and the three transitions always come from defaults, since the builder
        // has no fields for them.
        RequestInterceptor interceptor = defaults.interceptor;
        Timeline enterTransition = defaults.enterTransition;
        Timeline exitTransition = defaults.exitTransition;
        Timeline popTransition = defaults.popTransition;
        Context2 startCallback = this.startCallback;
        // Each callback and style setting falls back to defaults when null; with stateCallback
        // unset, for example, the Config gets defaults.stateCallback.
        if (startCallback == null) {
            startCallback = defaults.startCallback;
        }

        Context2 endCallback = this.endCallback;
        if (endCallback == null) {
            endCallback = defaults.endCallback;
        }

        Context2 stateCallback = this.stateCallback;
        if (stateCallback == null) {
            stateCallback = defaults.stateCallback;
        }

        // The same DISCARD_ITEM action fills all three action slots of the Config.
        ConsumerAction action = ConsumerAction.DISCARD_ITEM;
        ColorSetting colors = this.colors;
        if (colors == null) {
            colors = defaults.colors;
        }

        TypeSetting typography = this.typography;
        if (typography == null) {
            typography = defaults.typography;
        }

        ShapeSetting shapes = this.shapes;
        if (shapes == null) {
            shapes = defaults.shapes;
        }

        // Both constructors set this final field; the check catches a null copied from
        // request.layoutDirection.
        DirectionSetting layoutDirection = this.layoutDirection;
        if (layoutDirection == null) {
            throw new AssertionError();
        }
        // The snapshot takes the raw, possibly null, builder fields, so a later copy through the
        // Config constructor recovers only what was set explicitly.
        ConfigSnapshot snapshot = new ConfigSnapshot(this.startCallback, this.endCallback, this.stateCallback, this.colors, this.typography, this.shapes);
        return new Config(this.context, value, source, tag, extras, label, interceptor, startCallback, endCallback, stateCallback, enterTransition, exitTransition, popTransition, action, action, action, colors, typography, shapes, layoutDirection, snapshot, this.defaults);
    }
}
