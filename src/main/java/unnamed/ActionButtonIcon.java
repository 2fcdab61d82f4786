/*
 * The icon inside a call action button: the icon described by its label, smaller on small and
 * compact buttons (22, 24 or 28 dp).
 */
package unnamed;

public final class ActionButtonIcon implements Screen {
    public final VectorIcon icon;
    public final int labelRes;
    public final boolean small;
    public final boolean compact;

    public ActionButtonIcon(VectorIcon icon, int labelRes, boolean small, boolean compact) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.small = small;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        float size = small ? 22.0f : compact ? 24.0f : 28.0f;
        Modifier modifier = LayoutElement.append(new SizeConstraint(size, size, size, size, true), "icon", icon,
                StringResources.string(labelRes, c));
        Layouts.layout(c, modifier, new BoxPolicy(UiConstants.CENTER, false), null);
        return kotlin.Unit.INSTANCE;
    }
}
