/*
 * Stand-in for Material widgets as the call UI uses them: the filled icon button (a clickable node
 * with its container color and shape, its content inside), the roles of the default button colors,
 * and the CallEnd icon.
 */
package unnamed;

public final class Widgets {
    public static final ColorRole BUTTON_CONTAINER = ColorRole.Primary;
    public static final ColorRole BUTTON_CONTENT = ColorRole.OnPrimary;
    public static final ColorRole BUTTON_DISABLED_CONTAINER = ColorRole.OnSurface;
    public static final ColorRole BUTTON_DISABLED_CONTENT = ColorRole.OnSurface;

    /** The CallEnd icon; built on first use, then the same instance. */
    public static VectorIcon hangUp;

    private Widgets() {
    }

    /** Null-safe equality (StringsEq.equal) under the name some bodies use. */
    public static boolean equal(Object a, Object b) {
        return StringsEq.equal(a, b);
    }

    /**
     * A Material filled button whose onClick is a Callback: a node that runs it when tapped while
     * enabled, its content inside. Bit 4 of mask defaults enabled to true.
     */
    public static void button(Callback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        Modifier button = (modifier != null ? modifier : Modifier.EMPTY).then(ModifierChain.of(new ClickElement(onClick, on)));
        Layouts.layout(composer, button, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            if (content instanceof Screen) {
                ((Screen) content).invoke(composer, 0);
            } else if (content != null) {
                ((ContentLambda2) content).invoke(null, composer, 0);
            }
            return null;
        });
    }

    public static void iconButton(int changed, int changed1, ComposableBlock content, BooleanPredicate onClick, Composer composer,
            ButtonPalette colors, Modifier modifier, RoundedShape shape, boolean enabled) {
        Modifier button = Draw.background(modifier, colors.containerColor(enabled), shape)
                .then(ModifierChain.of(new ClickElement(onClick, enabled)));
        Layouts.layout(composer, button, new BoxPolicy(UiConstants.CENTER, false), () -> {
            content.invoke(composer, 0);
            return null;
        });
    }

    /** Material's filled CallEnd icon: a handset lying down, its curves drawn as straight lines. */
    public static VectorIcon hangUpIcon() {
        if (hangUp == null) {
            VectorBuilder builder = new VectorBuilder("Filled.CallEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            java.util.ArrayList<Object> nodes = new java.util.ArrayList<>();
            nodes.add(new PathMoveTo(12.0f, 9.0f));
            nodes.add(new PathLineTo(6.0f, 10.0f));
            nodes.add(new PathLineTo(6.0f, 13.1f));
            nodes.add(new PathLineTo(5.5f, 14.0f));
            nodes.add(new PathLineTo(3.0f, 15.7f));
            nodes.add(new PathLineTo(0.3f, 13.1f));
            nodes.add(new PathLineTo(0.0f, 12.4f));
            nodes.add(new PathLineTo(3.0f, 10.0f));
            nodes.add(new PathLineTo(12.0f, 7.0f));
            nodes.add(new PathLineTo(21.0f, 10.0f));
            nodes.add(new PathLineTo(24.0f, 12.4f));
            nodes.add(new PathLineTo(23.7f, 13.1f));
            nodes.add(new PathLineTo(21.0f, 15.7f));
            nodes.add(new PathLineTo(18.5f, 14.0f));
            nodes.add(new PathLineTo(18.0f, 13.1f));
            nodes.add(new PathLineTo(18.0f, 10.0f));
            nodes.add(PathNode.CLOSE);
            VectorBuilder.addPath(builder, nodes, VectorDefaults.FILL_TYPE, new SolidBrush(ColorValues.BLACK), null, 1.0f, 0, 2, 1.0f);
            hangUp = builder.build();
        }
        return hangUp;
    }
}
