/*
 * Stand-in for Compose containers as the call UI uses them: a flow collected as snapshot state, a
 * dialog (a node that keeps its properties and dismiss request, its content inside), a list
 * section header and a selectable list item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public final class Containers {
    private Containers() {
    }

    /**
     * State holding the flow's value: its current value at first, then every value the flow emits,
     * collected on the main thread while the flow stays the same.
     */
    public static MutableValue collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableValue(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        Effects.launched((scope, continuation) -> flow.collect((value, next) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation), composer, flow);
        composer.endGroup(false);
        return state;
    }

    public static void dialog(BooleanPredicate onDismissRequest, DialogOptions options, ComposableBlock content, Composer composer,
            int changed, int defaults) {
        Modifier dialog = LayoutElement.append(Modifier.EMPTY, "dialog", options, onDismissRequest);
        Layouts.layout(composer, dialog, new BoxPolicy(UiConstants.CENTER, false), () -> {
            content.invoke(composer, 0);
            return null;
        });
    }

    public static void header(HeaderContentScope scope, ComposableBlock content, Composer composer, int changed) {
        Modifier header = LayoutElement.append(Modifier.EMPTY, "header");
        Layouts.layout(composer, header, new BoxPolicy(UiConstants.TOP_START, false), () -> {
            content.invoke(composer, 0);
            return null;
        });
    }

    public static void session(ItemContentScope scope, boolean selected, ComposableBlock content, Composer composer, int changed) {
        Modifier item = LayoutElement.append(Modifier.EMPTY, "selected", selected);
        Layouts.layout(composer, item, new BoxPolicy(UiConstants.TOP_START, false), () -> {
            content.invoke(composer, 0);
            return null;
        });
    }
}
