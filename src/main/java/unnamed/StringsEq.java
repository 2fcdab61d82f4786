/*
 * Null-safe equality of two values (also under the name equalsNullSafe); a channel builder; the
 * composable entry of a dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class StringsEq {
    /** equal under the name some callers use. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    /**
     * A Material text button: a node that runs onClick when tapped (unless disabled), its content
     * (a composable with the row scope, may be null) inside. The bits 2, 4, 8, 16 and 32 of mask
     * default the modifier, disabled (false), the shape, the colors and the border.
     */
    public static void textButton(BooleanPredicate onClick, Modifier modifier, boolean disabled, Object shape, ButtonColorSet colors,
            Object border, Object content, Composer composer, int changed, int mask) {
        button(onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) == 0 && disabled, (mask & 8) != 0 ? null : shape,
                (mask & 16) != 0 ? null : colors, content, composer);
    }

    /** textButton under the name some bodies use for a clickable list item. */
    public static void clickableItem(BooleanPredicate onClick, Modifier modifier, boolean disabled, Object shape, ButtonColorSet colors,
            Object border, Object content, Composer composer, int changed, int mask) {
        textButton(onClick, modifier, disabled, shape, colors, border, content, composer, changed, mask);
    }

    /**
     * A Material text button given a plain callback, as Compose's TextButton takes its arguments:
     * the third is enabled (bit 4 of mask defaults it to true). The other arguments are as in
     * the textButton above.
     */
    public static void textButton(ActionCallback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColorSet colors,
            Object border, Object content, Composer composer, int changed, int mask) {
        BooleanPredicate click = onClick instanceof BooleanPredicate ? (BooleanPredicate) onClick : onClick::invoke;
        textButton(click, modifier, (mask & 4) == 0 && !enabled, shape, colors, border, content, composer, changed, mask & ~4);
    }

    /**
     * A Material outlined button, as textButton with all arguments given; without content it shows
     * the resume label (R.string.call_resume), as the held call's button does.
     */
    public static void outlinedButton(BooleanPredicate onClick, Modifier modifier, boolean disabled, Object shape,
            ButtonColorSet colors, Object border, Object content, Composer composer, int changed) {
        Object label = content != null ? content : (ContentLambda2) (scope, c, flags) -> {
            Texts.text(StringResources.string(2131691360, (Composer) c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        button(onClick, modifier, disabled, shape, colors, label, composer);
    }

    /**
     * A Material filled button: a node with the colors' background that runs onClick (an Action
     * given Unit) when tapped while enabled, its content (a composable body, with or without the
     * row scope) inside after the padding. Bit 4 of mask defaults enabled to true.
     */
    public static void button(Action onClick, Modifier modifier, boolean enabled, Object shape, ButtonColorSet colors,
            Object border, ContentPadding padding, Object content, Composer composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        Modifier button = modifier != null ? modifier : Modifier.EMPTY;
        if (colors != null) {
            button = Draw.background(button, on ? colors.containerColor : colors.disabledContainerColor, shape);
        }
        button = button.then(ModifierChain.of(new ClickElement(onClick, on)));
        if (padding != null) {
            button = Paddings.padding(button, padding.start, padding.top, padding.end, padding.bottom, 0);
        }
        Layouts.layout(composer, button, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            if (content instanceof Screen) {
                ((Screen) content).invoke(composer, 0);
            } else if (content != null) {
                ((ContentLambda2) content).invoke(null, composer, 0);
            }
            return null;
        });
    }

    private static void button(BooleanPredicate onClick, Modifier modifier, boolean disabled, Object shape, ButtonColorSet colors,
            Object content, Composer composer) {
        Modifier button = modifier != null ? modifier : Modifier.EMPTY;
        if (colors != null) {
            button = Draw.background(button, disabled ? colors.disabledContainerColor : colors.containerColor, shape);
        }
        button = button.then(ModifierChain.of(new ClickElement(onClick, !disabled)));
        Layouts.layout(composer, button, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            if (content != null) {
                ((ContentLambda2) content).invoke(null, composer, 0);
            }
            return null;
        });
    }

    /** equal under the name some callers use. */
    public static boolean eq(Object a, Object b) {
        return equal(a, b);
    }

    /** equal under another name some callers use. */
    public static boolean isEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(String a, String b) {
        return equal(a, b);
    }

    /** equal for values of any type under the name equalsNullSafe. */
    public static boolean equalsNullSafe(Object a, Object b) {
        return equal(a, b);
    }

    /**
     * A kotlinx.coroutines channel holding up to capacity elements; a null overflow (mask bit 2)
     * means SUSPEND, and onUndelivered may be null (mask bit 4).
     */
    public static SignalChannel newChannel(int capacity, BufferOverflow overflow, Function1 onUndelivered, int mask) {
        return new SignalChannel(ChannelKt.Channel(capacity, overflow != null ? overflow : BufferOverflow.SUSPEND, onUndelivered));
    }

    /** Composes the dialog's content. */
    public static void content(DialogModel model, Composer composer, int changed) {
        model.content(composer, changed);
    }
}
