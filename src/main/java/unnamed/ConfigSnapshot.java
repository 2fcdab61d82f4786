/*
 * The settings a request's builder set explicitly (null where the defaults apply), kept on the
 * built request so a new builder can start from them.
 */
package unnamed;

public final class ConfigSnapshot {
    public final Context2 startCallback;
    public final Context2 endCallback;
    public final Context2 stateCallback;
    public final ColorSetting colors;
    public final TypeSetting typography;
    public final ShapeSetting shapes;

    public ConfigSnapshot(Context2 startCallback, Context2 endCallback, Context2 stateCallback,
            ColorSetting colors, TypeSetting typography, ShapeSetting shapes) {
        this.startCallback = startCallback;
        this.endCallback = endCallback;
        this.stateCallback = stateCallback;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }
}
