/*
 * Builds a selectable member list in one of two modes picked by classId. Any non-zero classId
 * draws a section header whose content is a fresh instance of this class with classId 0, passing
 * along the same items, selectedIds, maxSelected and onSelect. classId 0 draws one row per item,
 * with a spacer before every row but the first. Each row shows a label, the display name, an
 * optional "@handle" and a selection indicator. Whether a row is selected comes from selectedIds,
 * rows are disabled once the limit is reached, and clicks go to onSelect through a remembered
 * RequestAction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class MemberListLambda implements Handler2 {
    /**
     * Chooses the branch in invoke: 0 draws the rows, and every other value draws the header that
     * wraps them.
     */
    public final byte classId;
    public final Action onSelect;
    /**
     * Each element is cast to NamedItem in the row loop, so any other element type fails there
     * with a ClassCastException.
     */
    public final ArrayList items;
    /**
     * Checked with contains against each NamedItem.id; its size is also compared with maxSelected.
     */
    public final List selectedIds;
    /**
     * Once selectedIds.size() reaches this value, unselected rows turn unclickable and dimmed. For
     * example, with 3 and three ids selected, only those three rows stay enabled; with 0, only
     * already selected rows are enabled.
     */
    public final int maxSelected;

    /**
     * The argument order (items, selectedIds, maxSelected, onSelect, classId) differs from the
     * field order, which matters when building a new instance, as the default branch does.
     */
    public MemberListLambda(ArrayList arrayList, List list, int i, Action ho, byte b) {
        this.classId = b;
        this.items = arrayList;
        this.selectedIds = list;
        this.maxSelected = i;
        this.onSelect = ho;
    }

    @Override // unnamed.Handler2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        Action ho = this.onSelect;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Calling getClass throws NullPointerException when the scope is null, so this
                // works as a null check.
                boxScope.getClass();
                // Drawing runs only if shouldExecute accepts the low flag bit and the test (flags
                // & 17) != 16; for flags 16 that test is false, for 17 or 0 it is true. When it
                // refuses, skipToGroupEnd is called instead.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ArrayList arrayList = this.items;
                    int size = arrayList.size();
                    // i4 counts rows for the spacer decision, and index walks the list; both
                    // advance once per element.
                    int i4 = 0;
                    int index = 0;
                    while (index < size) {
                        Object next2 = arrayList.get(index);
                        index++;
                        int i5 = i4 + 1;
                        // i4 can only be negative after wrapping past Integer.MAX_VALUE; throw
                        // null ends the branch in case throwCountOverflow returns.
                        if (i4 < 0) {
                            CollectionsUtil.throwCountOverflow();
                            throw null;
                        }
                        NamedItem namedItem = (NamedItem) next2;
                        // Every row after the first one gets a spacer in front of it
                        if (i4 > 0) {
                            composer2.startReplaceableGroup(-1823300094);
                            ComposeScreens.VerticalSpacer(72, composer2, 6, 0);
                        } else {
                            composer2.startReplaceableGroup(-687712688);
                        }
                        // Both branches above open a group with different keys, and this single
                        // endGroup closes whichever was opened, so the group nesting stays
                        // balanced with or without a spacer.
                        composer2.endGroup(false);
                        boolean contains = this.selectedIds.contains(namedItem.id);
                        // A row stays clickable while it is selected or the selection limit is not reached
                        if (contains || this.selectedIds.size() < this.maxSelected) {
                            z = true;
                        } else {
                            z = false;
                        }
                        Modifier horizontalFillModifier = AppUtils.horizontalFillModifier;
                        // The click callback is rebuilt only when onSelect or this item changed or
                        // nothing is stored yet; otherwise the stored RequestAction is reused, so
                        // the same object is passed to clickable across recompositions.
                        boolean changed = composer2.changed(ho) | composer2.changedInstance(namedItem);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == UnsetSentinel.INSTANCE) {
                            rememberedValue = new RequestAction(ho, namedItem, (byte) 1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The enabled flag z drives both clickable and the alpha: 1.0 when
                        // enabled, 0.4 when disabled. heightIn then gets 62 and Float.NaN.
                        Modifier2 heightIn2 = AppUtils.heightIn(Characters.alpha(AwaitUtil.clickable(horizontalFillModifier, z, null, null, (ActionCallback) rememberedValue, 14), z ? 1.0f : 0.4f), 62.0f, Float.NaN);
                        Modifier2 padding2 = StringCompare.padding(heightIn2, 20.0f, 8.0f);
                        VerticalBias centerBias = AlignmentValues.CenterBias;
                        MeasurePolicy create = ColumnMeasure.create(new MeasureSpec(12.0f, new Assertions((byte) 12)), centerBias, composer2, 54);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                        Modifier2 materialize = FocusNodes.materialize(composer2, padding2);
                        ComposerConstants.Instance.getClass();
                        // The outer node is opened here. A node is created when the composer is
                        // inserting and reused otherwise, and then the measure policy, the
                        // composition locals, the key hash and the modifier are set in that order.
                        // endGroup(true) after the indicator closes this node.
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(FocusNode.CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        MathUtils.set(AlignmentValues.setMeasurePolicy, composer2, create);
                        MathUtils.set(AlignmentValues.setCompositionLocals, composer2, currentCompositionLocalMap);
                        Setter setter = AlignmentValues.setCompositeKeyHash;
                        MathUtils.set(setter, composer2, Integer.valueOf(hashCode));
                        MathUtils.endUpdate(composer2);
                        MathUtils.set(AlignmentValues.setModifier, composer2, materialize);
                        // The label receives the display name, the item id and its tag; the
                        // remaining arguments are constants.
                        Labels.Label(namedItem.displayName(), false, namedItem.id, namedItem.tag, 0.0f, composer2, 0, 18);
                        // The inner node gets a weight of 1 and is opened the same way as the
                        // outer one; the endGroup(true) after the optional handle closes it.
                        WeightModifier weightModifier = new WeightModifier(1.0f, true);
                        RowMeasurePolicy measure = RowLayouts.measure(Arrangement.Top, AlignmentValues.TopBias, composer2, 0);
                        int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                        Modifier2 materialize2 = FocusNodes.materialize(composer2, weightModifier);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(FocusNode.CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        MathUtils.set(AlignmentValues.setMeasurePolicy, composer2, measure);
                        MathUtils.set(AlignmentValues.setCompositionLocals, composer2, currentCompositionLocalMap2);
                        // The key hash here goes through applyCompositeKeyHash with the same
                        // setter used for the outer node, instead of the plain set call.
                        ContextRestorer.applyCompositeKeyHash(hashCode2, composer2, setter, composer2);
                        MathUtils.set(AlignmentValues.setModifier, composer2, materialize2);
                        String displayName = namedItem.displayName();
                        LocalValue themeLocal = TypographyLocals.LocalTheme;
                        // The theme is read from the composition local each time; primaryText
                        // styles the display name.
                        ThemeValues themeValues = (ThemeValues) composer2.consume(themeLocal);
                        TextRenderer.render(displayName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, themeValues.primaryText, composer2, 0, 24960, 110590);
                        String str = namedItem.handle;
                        // With no handle an empty group is opened; otherwise "@" plus the handle
                        // is drawn in secondaryText at the small dimension. Both cases share the
                        // endGroup that follows.
                        if (str == null) {
                            composer2.startReplaceableGroup(-2095974297);
                        } else {
                            composer2.startReplaceableGroup(-2095974296);
                            String handleText = "@".concat(str);
                            TextStyleSpec secondaryText = ((ThemeValues) composer2.consume(themeLocal)).secondaryText;
                            TextRenderer.render(handleText, null, ((Dimens) composer2.consume(DimensLocals.LocalDimens)).small, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, secondaryText, composer2, 0, 24576, 114682);
                        }
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                        // Drawn after the inner node closes, so the selection indicator is a
                        // direct child of the outer row node and gets the contains result computed
                        // above.
                        BaselineProfileLoader.drawSelectionIndicator(contains, composer2, 0);
                        composer2.endGroup(true);
                        i4 = i5;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyListScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The header's content is a composable lambda around a new instance with
                    // classId 0 that carries this instance's items, selectedIds, maxSelected and
                    // onSelect, so the rows see the same selection state.
                    ComposeScreens.SectionHeader(null, null, false, ErrorMessages.composableLambda(618695956, new MemberListLambda(this.items, this.selectedIds, this.maxSelected, ho, (byte) 0), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
