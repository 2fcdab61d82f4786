/*
 * Renders UI through a composer in one of three layouts picked by mode. The generic fields are
 * reused per mode and cast back in invoke to the types the matching constructor stored. Mode 1
 * wraps a mode-0 card in a rounded surface by building a second instance from the same fields.
 * Mode 2 remembers two actions, rebuilding them only when their inputs change, and passes them to
 * the group screen. Each branch runs only when the composer agrees to execute from the flags
 * argument; otherwise it skips to the end of its group.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda implements Screen {
    /**
     * Any value other than 0 or 1 takes the group-screen branch. The group constructor always
     * stores 2.
     */
    public final byte mode;
    /**
     * Holds a String in modes 0 and 1 but the group call (CallContext) in mode 2; subtitle, content and both label
     * fields are retyped per mode in the same way.
     */
    public final Object title;
    public final Object subtitle;
    public final Object content;
    public final Object firstLabel;
    public final Action firstAction;
    public final Object secondLabel;
    public final Action secondAction;

    /**
     * Stores the group-screen inputs in slots whose names do not match them: context goes in
     * firstLabel, screenState in secondLabel and scopeHandle in content. invoke's default branch
     * reads each one back from the same slot.
     */
    public ContentLambda(CallContext group, GroupUi groupUi, Action firstAction, Context context, SessionRepository screenState, CoroutineScope scopeHandle, Action secondAction) {
        this.mode = 2;
        this.title = group;
        this.subtitle = groupUi;
        this.firstAction = firstAction;
        this.firstLabel = context;
        this.secondLabel = screenState;
        this.content = scopeHandle;
        this.secondAction = secondAction;
    }

    // mode 0: card with title, subtitle, extra content and two buttons; 1: that card in a surface; 2: group screen
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        EmptyValue empty = ComposerSentinel.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.content;
        Object obj4 = this.secondLabel;
        Object obj5 = this.firstLabel;
        Object obj6 = this.subtitle;
        Object obj7 = this.title;
        switch (b) {
            case 0:
                String str = (String) obj7;
                String str2 = (String) obj6;
                Screen extraContent = (Screen) obj3;
                String str3 = (String) obj5;
                String str4 = (String) obj4;
                UiComposer composer = (UiComposer) obj;
                // Only bit 0 and whether the low two bits equal 2 reach shouldExecute. For flags
                // 2, bit 0 is 0 and the second argument is false; for flags 3, bit 0 is 1 and the
                // second argument is true.
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The column is at most 300 wide and fills the width up to that, with 16 padding
                    // on every side.
                    Modifier2 columnModifier = FocusNodes.paddingAll(AppUtils.maxWidth(modifier, 300.0f).then(AppUtils.fillHorizontal), 16.0f);
                    // Children of the column are spaced 10 apart and aligned to the start.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(10.0f, new Check((byte) 12)), AlignmentValues.startAlignment, composer, 6);
                    // The key hash and locals are read before the node starts, so they describe
                    // this position in the composition.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    boolean z = composer.inserting;
                    NodeConstructor constructor = FocusNode.CONSTRUCTOR;
                    // On first composition a new node is created with the focus-node constructor;
                    // on recomposition the node already at this position is reused.
                    if (z) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are set and applied before the
                    // materialized modifier. The row below applies its setters in the same order.
                    NodeSetter setPolicy = AlignmentValues.setMeasurePolicy;
                    MathUtils.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = AlignmentValues.setLocals;
                    MathUtils.set(setLocals, composer, locals);
                    Integer boxedHash = hashCode;
                    NodeSetter setHash = AlignmentValues.setCompositeKeyHash;
                    MathUtils.set(setHash, composer, boxedHash);
                    MathUtils.applySetters(composer);
                    NodeSetter setModifier = AlignmentValues.setModifier;
                    MathUtils.set(setModifier, composer, materialized);
                    // The title is padded 12 horizontally and 8 on top, and takes the theme's
                    // title style.
                    Modifier2 titleModifier = FocusNodes.paddingSides(FocusNodes.paddingSymmetric(modifier, 12.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    LocalKey typographyKey = TypographyLocal.KEY;
                    TextComposables.text(str, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).titleStyle, composer, 48, 0, 131068);
                    // Each branch opens a group with its own key, so the composer can tell which
                    // branch ran when the subtitle appears or disappears.
                    if (str2 == null) {
                        composer.startGroup(1672420713);
                        composer.end(false);
                    } else {
                        composer.startGroup(1672420714);
                        // The subtitle uses the palette's muted color and the body text style.
                        TextComposables.text(str2, FocusNodes.paddingSymmetric(modifier, 12.0f, 0.0f, 2), ((Palette) composer.consume(PaletteLocal.KEY)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer, 48, 0, 131064);
                        composer.end(false);
                    }
                    // With no extra content an empty group is opened. Both branches share the
                    // single end call that follows.
                    if (extraContent == null) {
                        composer.startGroup(1672591864);
                    } else {
                        composer.startGroup(885238569);
                        extraContent.invoke(composer, 0);
                    }
                    composer.end(false);
                    // The buttons go in a row spaced 8 apart and aligned to the top.
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, new Check((byte) 12)), AlignmentValues.Top, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    Modifier2 rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(setPolicy, composer, rowPolicy);
                    MathUtils.set(setLocals, composer, rowLocals);
                    // Sets the row's key hash through the same setter the column used.
                    ContextRestorer.setCompositeKey(hashCode2, composer, setHash, composer);
                    MathUtils.set(setModifier, composer, rowModifier);
                    composer.startGroup(87917402);
                    // There are always exactly two buttons, first then second, even when a label
                    // is null.
                    ValuePair[] pairs = {new ValuePair(str3, this.firstAction), new ValuePair(str4, this.secondAction)};
                    for (ValuePair pair : ArrayUtilsKt.listOf(pairs)) {
                        String str5 = (String) pair.first;
                        Action action = (Action) pair.second;
                        // Every button gets the same weight of 1 and a height constraint of 48, so
                        // the pair shares the row evenly.
                        Modifier2 buttonModifier = AppUtils.heightIn(new WeightElement(1.0f, true), 48.0f, Float.NaN);
                        CornerShape shape = Shapes.defaultShape;
                        ContentPadding padding = new ContentPadding(8.0f, 8.0f, 8.0f, 8.0f);
                        ContentPadding defaultPadding = ButtonStyles.contentPadding;
                        LocalKey paletteKey = PaletteLocal.KEY;
                        long buttonColor = ((Palette) composer.consume(paletteKey)).buttonColor;
                        long contentColor = ((Palette) composer.consume(paletteKey)).buttonContentColor;
                        long unspecified = ColorValues.unspecified;
                        // The palette's default button colors are copied with the palette's button
                        // and content colors, and the label is drawn by a TextContent in mode 1.
                        StringsEq.button(action, buttonModifier, false, shape, ButtonStyles.colors((Palette) composer.consume(paletteKey)).copy(buttonColor, contentColor, unspecified, unspecified), null, padding, ErrorMessages.composableLambda(-1882707852, new TextContent(str5, (byte) 1), composer), composer, 817889280, 356);
                    }
                    // Closes, in order, the loop group, the row node and the column node opened
                    // above.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                String str6 = (String) obj7;
                String str7 = (String) obj6;
                Screen extraContent2 = (Screen) obj3;
                String str8 = (String) obj5;
                String str9 = (String) obj4;
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The remembered effect action is rebuilt only when the view from the
                    // composition locals changes, or on first use when nothing is remembered yet.
                    View view = (View) composer2.consume(ViewLocals.view);
                    boolean h = composer2.changed(view);
                    Object remembered = composer2.rememberedValue();
                    if (h || remembered == empty) {
                        remembered = new CameraCallback(view, (byte) 27);
                        composer2.updateRememberedValue(remembered);
                    }
                    TableTags.runEffect((Action) remembered, composer2);
                    // The card content is a new mode-0 instance built from this instance's fields
                    // in the eight-argument constructor's order, drawn on the palette surface
                    // color with corners rounded to 32.
                    SurfaceComposables.surface(null, Shapes.rounded(32.0f), ((Palette) composer2.consume(PaletteLocal.KEY)).surfaceColor, 0L, 0.0f, 0.0f, null, ErrorMessages.composableLambda(632792727, new ContentLambda(str6, str7, extraContent2, str8, this.firstAction, str9, this.secondAction, (byte) 0), composer2), composer2, 12582912, 121);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                CallContext group = (CallContext) obj7;
                GroupUi groupUi = (GroupUi) obj6;
                Context context = (Context) obj5;
                SessionRepository screenState = (SessionRepository) obj4;
                CoroutineScope scopeHandle = (CoroutineScope) obj3;
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Action firstAction = this.firstAction;
                    // The non-short-circuit | makes every changed check run on each pass. With ||
                    // the checks after the first true one would be skipped.
                    boolean f = composer3.changedInstance(firstAction) | composer3.changed(groupUi) | composer3.changed(context) | composer3.changed(group) | composer3.changedInstance(screenState) | composer3.changed(scopeHandle);
                    Object remembered2 = composer3.rememberedValue();
                    if (f || remembered2 == empty) {
                        // The group action is rebuilt whenever any of its six inputs changes, so
                        // it never captures stale values.
                        GroupAction groupAction = new GroupAction(group, groupUi, scopeHandle, firstAction, context, screenState);
                        composer3.updateRememberedValue(groupAction);
                        remembered2 = groupAction;
                    }
                    Action groupActionHandle = (Action) remembered2;
                    boolean h2 = composer3.changed(context);
                    Object remembered3 = composer3.rememberedValue();
                    if (h2 || remembered3 == empty) {
                        // This action depends only on the context, so it survives changes to the
                        // other inputs.
                        remembered3 = new ContextAction(context, (byte) 2);
                        composer3.updateRememberedValue(remembered3);
                    }
                    BaselineProfileLoader.groupScreen(group, groupUi, groupActionHandle, (Action) remembered3, this.secondAction, composer3, 72);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Used for modes 0 and 1. The byte argument picks the mode.
     */
    public ContentLambda(String str, String str2, Screen extraContent, String str3, Action firstAction, String str4, Action secondAction, byte b) {
        this.mode = b;
        this.title = str;
        this.subtitle = str2;
        this.content = extraContent;
        this.firstLabel = str3;
        this.firstAction = firstAction;
        this.secondLabel = str4;
        this.secondAction = secondAction;
    }
}
