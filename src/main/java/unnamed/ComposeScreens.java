/*
 * Builds the app's reusable composable UI pieces and the theme they read colors and type styles
 * from. Each composable follows the same protocol with the Composer. It opens a group, folds each
 * argument's change state into a dirty bit mask, and skips its body when nothing changed.
 * Otherwise it emits layout nodes and nested groups, then registers a scope object that can re-run
 * the function with the same arguments. The other pieces read AppTheme's output through
 * LocalColors, LocalTypography and Theme, so AppTheme has to wrap them. The static font-variation
 * fields are filled at class load, before createTextStyle reads them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared composable building blocks of the app's screens, together with the app theme
 * (color scheme and typography).
 */
public abstract class ComposeScreens {

    /**
     * Serves as the primary accent color in both the dark and the light color scheme built by
     * AppTheme.
     */
    public static final long overlayColor = NullableSerializers.color(4281380208L);
    public static final TextStyleSpec cardShape;
    /**
     * Variations with an optical size of 17, used by createTextStyle for every font size below 22.
     */
    public static final FontVariations smallFontWeights;
    /**
     * Variations with an optical size of 28, used by createTextStyle for font sizes of 22 and up.
     */
    public static final FontVariations largeFontWeights;

    static {
        // The font-variation fields must be assigned here, before any AppTheme call, because
        // createTextStyle reads them and would otherwise see null.
        ValueFactory factory = new ValueFactory((byte) 3);
        cardShape = new TextStyleSpec(factory, (byte) 0);
        // makeFontWeights turns the number into an optical-size axis in sp, so these two calls
        // differ only in that axis value.
        smallFontWeights = makeFontWeights(17);
        largeFontWeights = makeFontWeights(28);
    }

    /**
     * Switch-style toggle: a 54x28 rounded track with a 24dp white thumb that sits at the
     * end while {@code selected} and at the start otherwise.
     */
    public static final void SelectableCard(boolean selected, Action onClick, boolean enabled, Composer c, int changed, int dirty1) {
        // getClass() makes a null onClick fail with a NullPointerException before any group is
        // opened on the composer.
        onClick.getClass();
        c.startReplaceableGroup(2129065689);
        // Each parameter owns a bit slot in dirty: 2 means unchanged since the last composition
        // and 4 means changed. selected sits in bits 1 to 3, onClick in 4 to 6 and enabled in 7 to
        // 9.
        int dirty = changed | (c.changed(selected) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= (c.changedInstance(onClick) ? 32 : 16);
        }
        // Bit 4 of dirty1 means the caller left enabled at its default. Its slot is then set to
        // both bits (384), which the skip check treats as unchanged.
        int enabledDefault = dirty1 & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= (c.changed(enabled) ? 256 : 128);
        }
        // The body is skipped only when every slot shows the unchanged bit. For example, all three
        // arguments unchanged gives 2|16|128 = 146 under mask 147. A changed selected (4 instead
        // of 2) clears bit 1 and forces execution.
        if (c.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The outer box is 54 wide and 48 tall, taller than the 28dp track, so the whole 48dp
            // area receives the toggle gesture and semantics.
            Modifier interactive = AppUtils.size(base, 54.0f, 48.0f)
                .then(MapBuilder.toggleable(selected, enabled, new SemanticRole(2), onClick));
            // Centering places the 28dp track in the 48dp box, leaving 10dp above and below.
            MeasurePolicy boxMeasure = Layouts.boxMeasurePolicy(AlignmentValues.center, false);
            int boxHash = Long.hashCode(c.compoundKeyHash);
            CompositionScope compCtx = c.currentCompositionContext();
            Modifier boxMod = FocusNodes.attach(c, interactive);
            UiNode.Companion.getClass();
            // Each layout node is emitted the same way: start the node, create or reuse it, then
            // push measure policy, composition locals, key hash and modifier. Changing this order
            // would desynchronize the node's applied state.
            c.startNode();
            boolean inserting = c.inserting;
            ValueFactory nodeConstructor = FocusNode.Constructor;
            // The composer creates a fresh node only while inserting, which is the first
            // composition of this slot; on later passes the existing node is reused and only
            // updated.
            if (inserting) c.createNode(nodeConstructor);
            else c.useNode();
            NodeSetter setMeasurePolicy = AlignmentValues.setMeasurePolicy;
            MathUtils.set(setMeasurePolicy, c, boxMeasure);
            NodeSetter setLocalMap = AlignmentValues.setCompositionLocalMap;
            MathUtils.set(setLocalMap, c, compCtx);
            Integer boxHashValue = boxHash;
            NodeSetter setKeyHash = AlignmentValues.setCompositeKeyHash;
            MathUtils.set(setKeyHash, c, boxHashValue);
            MathUtils.endNode(c);
            NodeSetter setModifier = AlignmentValues.setModifier;
            MathUtils.set(setModifier, c, boxMod);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The track keeps the full 54 width of the outer box, clipped to a circle shape so its
            // ends are fully rounded.
            Modifier track = AppUtils.size(base, 54.0f, 28.0f);
            CornerShape circle = ShapeDefaults.circle;
            Modifier cardMod = Characters.clip(track, circle);
            long trackColor;
            // The two branches use distinct group keys, so flipping selected swaps groups instead
            // of misreading the other branch's slots. Only the unselected branch reads a
            // composition local inside its group.
            if (selected) {
                c.startReplaceGroup(-1318492700);
                c.endReplaceGroup(false);
                trackColor = NullableSerializers.color(4281189971L);
            } else {
                c.startReplaceGroup(-1318491142);
                trackColor = ((ColorScheme) c.consume(LocalColors.local)).outline;
                c.endReplaceGroup(false);
            }
            // The background is drawn after clipping, so the rectangle fill takes the track's
            // rounded outline.
            Modifier trackMod = NullableSerializers.background(cardMod, trackColor, AppUtils.rectangleShape);
            // The track box aligns children top-start by default, so the thumb sets its own
            // alignment to center-end or center-start through boxScope.align.
            MeasurePolicy thumbMeasure = Layouts.boxMeasurePolicy(AlignmentValues.topStart, false);
            int trackHash = Long.hashCode(c.compoundKeyHash);
            CompositionScope trackCompCtx = c.currentCompositionContext();
            Modifier trackContent = FocusNodes.attach(c, trackMod);
            c.startNode();
            if (c.inserting) c.createNode(nodeConstructor);
            else c.useNode();
            MathUtils.set(setMeasurePolicy, c, thumbMeasure);
            MathUtils.set(setLocalMap, c, trackCompCtx);
            // The second node's key hash goes through NodeUpdates.updateCompositeKeyHash rather
            // than a plain set, unlike the outer box.
            NodeUpdates.updateCompositeKeyHash(trackHash, c, setKeyHash, c);
            MathUtils.set(setModifier, c, trackContent);

            // Thumb
            Layouts.box(NullableSerializers.background(
                MathUtils.shadow(
                    AppUtils.size(Paddings.paddingSymmetric(
                        boxScope.align(base, selected ? AlignmentValues.centerEnd : AlignmentValues.centerStart),
                        2.0f, 0.0f, 2), 24.0f),
                    1.0f, circle, 0L, 0L, 28),
                Colors.white, circle), c, 0);
            // The two closes end the track node and then the outer box node, innermost first,
            // matching the two startNode calls.
            c.endReplaceGroup(true);
            c.endReplaceGroup(true);
        } else {
            // Nothing changed and recomposition is not forced, so the previously emitted nodes are
            // kept as they are.
            c.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded. When it returns a
        // scope, the stored block lets the composer re-invoke this function with the same
        // arguments and the original change and default masks.
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) {
            up.block = new SelectableCardScope(selected, onClick, enabled, changed, dirty1);
        }
    }

    /**
     * Root theme composable: picks a dark or light {@link ColorScheme} from the current
     * configuration's night mode and provides it with the app typography to the content.
     */
    public static final void AppTheme(SelectionHandleModel contentLambda, Composer c, int changed) {
        c.startReplaceableGroup(958311315);
        // Only the content lambda is tracked: a slot value of 2 (unchanged) with bit 0 clear lets
        // the composer skip rebuilding the theme.
        if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Configuration config = (Configuration) c.consume(CompositionLocals.localConfiguration);
            ColorScheme colors;
            // Masks 48 and 32 match Configuration's UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, so
            // any other night setting, including undefined, takes the light branch.
            if ((config.uiMode & 48) == 32) {
                long black = Colors.black;
                // The dark branch picks a few app-specific colors; every remaining role comes from
                // ColorSchemeDefaults.
                long darkSurface = NullableSerializers.color(4280032286L);
                long darkSurfaceHigh = NullableSerializers.color(4280032286L);
                long darkSurfaceLow = NullableSerializers.color(4281084974L);
                long accentContainer = NullableSerializers.color(4279779117L);
                long grayText = NullableSerializers.color(4288190623L);
                long transparent = Colors.transparent;
                long darkOutlineVariant = NullableSerializers.color(4281874490L);
                TextStyleSpec colorsLocal = LocalColors.local;
                long onPrimary = ColorSchemeDefaults.onPrimary;
                long inversePrimary = ColorSchemeDefaults.inversePrimary;
                long secondary = ColorSchemeDefaults.secondary;
                long onSecondary = ColorSchemeDefaults.onSecondary;
                long secondaryContainer = ColorSchemeDefaults.secondaryContainer;
                long onSecondaryContainer = ColorSchemeDefaults.onSecondaryContainer;
                long tertiary = ColorSchemeDefaults.tertiary;
                long onTertiary = ColorSchemeDefaults.onTertiary;
                long tertiaryContainer = ColorSchemeDefaults.tertiaryContainer;
                long onTertiaryContainer = ColorSchemeDefaults.onTertiaryContainer;
                long onBackground = ColorSchemeDefaults.onBackground;
                long onSurface = ColorSchemeDefaults.onSurface;
                long surfaceVariant = ColorSchemeDefaults.surfaceVariant;
                long inverseSurface = ColorSchemeDefaults.inverseSurface;
                long inverseOnSurface = ColorSchemeDefaults.inverseOnSurface;
                long error = ColorSchemeDefaults.error;
                long onError = ColorSchemeDefaults.onError;
                long errorContainer = ColorSchemeDefaults.errorContainer;
                long onErrorContainer = ColorSchemeDefaults.onErrorContainer;
                long outline = ColorSchemeDefaults.outline;
                long scrim = ColorSchemeDefaults.scrim;
                long surfaceBright = ColorSchemeDefaults.surfaceBright;
                long surfaceContainerHighest = ColorSchemeDefaults.surfaceContainerHighest;
                long surfaceContainerLowest = ColorSchemeDefaults.surfaceContainerLowest;
                long surfaceDim = ColorSchemeDefaults.surfaceDim;
                long surfaceContainer = ColorSchemeDefaults.surfaceContainer;
                long primaryFixed = ColorSchemeDefaults.primaryFixed;
                long primaryFixedDim = ColorSchemeDefaults.primaryFixedDim;
                long onPrimaryFixed = ColorSchemeDefaults.onPrimaryFixed;
                long onPrimaryFixedVariant = ColorSchemeDefaults.onPrimaryFixedVariant;
                long secondaryFixed = ColorSchemeDefaults.secondaryFixed;
                long secondaryFixedDim = ColorSchemeDefaults.secondaryFixedDim;
                long onSecondaryFixed = ColorSchemeDefaults.onSecondaryFixed;
                long onSecondaryFixedVariant = ColorSchemeDefaults.onSecondaryFixedVariant;
                long tertiaryFixed = ColorSchemeDefaults.tertiaryFixed;
                long tertiaryFixedDim = ColorSchemeDefaults.tertiaryFixedDim;
                long onTertiaryFixed = ColorSchemeDefaults.onTertiaryFixed;
                long onTertiaryFixedVariant = ColorSchemeDefaults.onTertiaryFixedVariant;
                // overlayColor fills two positions of the dark scheme here, and it is passed again
                // in the light scheme below, so one accent value drives both modes.
                long accent = overlayColor;
                // The constructor is positional with dozens of long arguments, so reordering any
                // local silently assigns a color to the wrong role.
                colors = new ColorScheme(accent, onPrimary, accentContainer, accent, inversePrimary, secondary,
                    onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                    onTertiaryContainer, black, onBackground, darkSurface, onSurface, surfaceVariant, grayText,
                    transparent, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer,
                    outline, darkOutlineVariant, scrim, surfaceBright, surfaceContainer, darkSurfaceHigh,
                    surfaceContainerHighest, darkSurfaceLow, surfaceContainerLowest, surfaceDim, primaryFixed,
                    primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim,
                    onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
                    onTertiaryFixedVariant);
            } else {
                // The light branch supplies only the overridden colors to LocalColors.lightScheme.
                // The trailing two int arguments are passed unchanged to that helper.
                long white = Colors.white;
                long lightGroupedBackground = NullableSerializers.color(4294111991L);
                long nearBlack = NullableSerializers.color(4279308563L);
                long nearBlackLabel = NullableSerializers.color(4279308563L);
                long grayLabel = NullableSerializers.color(4287269518L);
                long lightSeparator = NullableSerializers.color(4293256682L);
                long accentContainer = NullableSerializers.color(4291815903L);
                long lightFill = NullableSerializers.color(4293256682L);
                long grayFill = NullableSerializers.color(4291282892L);
                long red = NullableSerializers.color(4294916912L);
                long transparent = Colors.transparent;
                long accent = overlayColor;
                // overlayColor is passed three times here, and white, transparent and several
                // grays fill the other listed positions.
                colors = LocalColors.lightScheme(accent, white, accentContainer, accent, accent, lightGroupedBackground,
                    nearBlackLabel, white, nearBlack, grayLabel, transparent, red, grayFill, lightFill, white, white,
                    lightSeparator, white, 867311568, 65532);
            }
            // Every style goes through createTextStyle, which picks the font variations and letter
            // spacing from the size. For example, 17/22 gets the small variations and -0.2
            // spacing, while 34/40 gets the large variations.
            FontWeightAxis defaults = FontWeightAxis.normal;
            TextStyleHolder bodyLarge = createTextStyle(17, 22, defaults);
            TextStyleHolder bodyMedium = createTextStyle(15, 20, defaults);
            TextStyleHolder bodySmall = createTextStyle(13, 16, defaults);
            FontWeightAxis defaultsB = FontWeightAxis.bold;
            TextStyleHolder medium22 = createTextStyle(22, 28, defaultsB);
            // Same 17/22 metrics as bodyLarge, differing only in its semi-bold weight.
            TextStyleHolder medium17 = createTextStyle(17, 22, FontWeightAxis.semiBold);
            TextStyleHolder mediumLarge = createTextStyle(34, 40, defaultsB);
            TextStyleHolder mediumXLarge = createTextStyle(28, 34, defaultsB);
            TextStyleHolder bodyXL = createTextStyle(17, 22, defaults);
            // At 10 the size is at most 15, so this style gets zero letter spacing and the small
            // variations.
            TextStyleHolder bodyXS = createTextStyle(10, 12, FontWeightAxis.medium);
            // The scheme and typography are handed to Scaffolds.theme together with the content
            // lambda, so all descendants of this call see them through the theme locals.
            Scaffolds.theme(colors, null,
                new TypographyHolder(mediumLarge, mediumXLarge, medium22, medium17, bodyLarge, bodyMedium, bodySmall, bodyXL, bodyXS, 8487),
                contentLambda, c, 3072);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) {
            // The scope stores only the content lambda and mask, so a restart rebuilds the color
            // scheme and typography from the configuration again.
            up.block = new AppThemeScope(contentLambda, changed, (byte) 1);
        }
    }

    /**
     * Modal confirmation dialog with a title, optional body and confirm/cancel buttons.
     */
    public static final void ConfirmDialog(String title, String body, String confirmText, BooleanPredicate onDismiss, BooleanPredicate onConfirm, Screen onAction, Composer c, int changed, int dirty1) {
        // These getClass() calls make null title, confirm text or callbacks fail immediately; body
        // and onAction may be null.
        title.getClass();
        confirmText.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        c.startReplaceableGroup(-1230353691);
        int dirty = changed;
        // Slots follow parameter order in steps of three bits: title in bits 1 to 3, body in 4 to
        // 6, confirmText in 7 to 9, then onDismiss, onConfirm and onAction.
        if ((changed & 6) == 0) dirty |= (c.changed(title) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= (c.changed(body) ? 32 : 16);
        if ((changed & 384) == 0) dirty |= (c.changed(confirmText) ? 256 : 128);
        if ((changed & 3072) == 0) dirty |= (c.changedInstance(onDismiss) ? 2048 : 1024);
        if ((changed & 24576) == 0) dirty |= (c.changedInstance(onConfirm) ? 16384 : 8192);
        Screen actualOnAction = onAction;
        // Bit 32 of dirty1 marks onAction as defaulted; its slot then counts as unchanged and the
        // body later replaces the argument with null.
        if ((dirty1 & 32) != 0) dirty |= 196608;
        else if ((changed & 196608) == 0) dirty |= (c.changedInstance(onAction) ? 131072 : 65536);
        // Mask 74899 picks bit 0 plus the unchanged bit of all six slots. The body is skipped only
        // when the masked value is exactly 74898, meaning every argument is unchanged.
        if (c.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            if ((dirty1 & 32) != 0) actualOnAction = null;
            // The cancel label is resolved from a string resource during composition, so a locale
            // or resource change produces a new label on recomposition.
            String dismissLabel = ConfigFactory.stringResource(2131689560, c);
            // Shifting dirty right by 9 moves onDismiss's slot to the callee's first slot. For
            // example, an unchanged onDismiss (1024) becomes 2 and a changed one (2048) becomes 4.
            ModalHost.dialog(onDismiss, null,
                ErrorMessages.composableLambda(544250684, new ConfirmDialogContent(title, body, actualOnAction, dismissLabel, onDismiss, confirmText, onConfirm, (byte) 1), c),
                c, 384 | ((dirty >> 9) & 14), 2);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) {
            // actualOnAction is stored possibly already nulled, while dirty1 still marks the
            // default, so a restart applies the same default again.
            up.block = new ConfirmDialogScope(title, body, confirmText, onDismiss, onConfirm, actualOnAction, changed, dirty1);
        }
    }

    /**
     * Bottom sheet with 32dp rounded top corners whose content is built from the given actions.
     */
    public static final void ActionSheet(String titleFormat, BooleanPredicate onDismiss, boolean hidden, Screen onAction, boolean dimmed, SelectionHandleModel actions, Composer c, int changed, int dirty1) {
        // The title format and dismiss callback must be non-null; onAction and actions are passed
        // on without a check.
        titleFormat.getClass();
        onDismiss.getClass();
        c.startReplaceableGroup(919221949);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= (c.changed(titleFormat) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= (c.changedInstance(onDismiss) ? 32 : 16);
        // Bits 4, 8 and 16 of dirty1 mark hidden, onAction and dimmed as defaulted; their slots
        // are set to both bits so they never force execution.
        if ((dirty1 & 4) != 0) dirty |= 384;
        else if ((changed & 384) == 0) dirty |= (c.changed(hidden) ? 256 : 128);
        if ((dirty1 & 8) != 0) dirty |= 3072;
        else if ((changed & 3072) == 0) dirty |= (c.changedInstance(onAction) ? 2048 : 1024);
        if ((dirty1 & 16) != 0) dirty |= 24576;
        else if ((changed & 24576) == 0) dirty |= (c.changed(dimmed) ? 16384 : 8192);
        if ((changed & 196608) == 0) dirty |= (c.changedInstance(actions) ? 131072 : 65536);
        if (c.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // The defaults are true for hidden, null for onAction and false for dimmed, so a
            // caller that omits all three gets a non-dimmed sheet.
            if ((dirty1 & 4) != 0) hidden = true;
            if ((dirty1 & 8) != 0) onAction = null;
            if ((dirty1 & 16) != 0) dimmed = false;
            // Context and configuration are read here, in the caller's scope, and captured by the
            // content lambda rather than read inside the sheet.
            Context context = (Context) c.consume(CompositionLocals.localContext);
            Configuration config = (Configuration) c.consume(CompositionLocals.localConfiguration);
            SheetState sheetState = BottomSheets.rememberSheetState(c, 6, 2);
            long containerColor;
            // dimmed picks the surface color, otherwise the background color. The group is closed
            // once after the branch, which works because both branches open exactly one group.
            if (dimmed) {
                c.startReplaceGroup(-1390952476);
                containerColor = ((ColorScheme) c.consume(LocalColors.local)).surface;
            } else {
                c.startReplaceGroup(-1390951225);
                containerColor = ((ColorScheme) c.consume(LocalColors.local)).background;
            }
            c.endReplaceGroup(false);
            CornerShape circle = ShapeDefaults.circle;
            // The corner sizes are listed as 32, 32, 0, 0 in that order.
            CornerShape sheetShape = new CornerShape(
                new CornerSize(32.0f),
                new CornerSize(32.0f),
                new CornerSize(0.0f),
                new CornerSize(0.0f)
            );
            // i1 is 1 when hidden's slot reads 256 (changed) or onDismiss's slot reads 32
            // (changed). A defaulted hidden reads 384 and does not count as a change.
            int i1 = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object animState = c.rememberedValue();
            // The dismiss handler is rebuilt only when hidden or onDismiss changed or on the first
            // composition. Otherwise the remembered ActionSheetClick keeps its identity across
            // recompositions.
            if (i1 != 0 || animState == EmptyMarker.EMPTY) {
                animState = new ActionSheetClick(hidden, onDismiss, (byte) 2);
                c.updateRememberedValue(animState);
            }
            // The sheet receives the remembered handler as its dismiss request. It also gets the
            // sheet state, shape and container color, plus a content lambda capturing context,
            // configuration, actions, onAction, title format, onDismiss and hidden.
            BottomSheets.modalSheet(
                (BooleanPredicate) animState,
                null,
                sheetState,
                0.0f,
                false,
                sheetShape,
                containerColor,
                0L, 0L, null, null, null,
                ErrorMessages.composableLambda(-1793205093,
                    new ActionSheetContent(context, config, actions, onAction, titleFormat, onDismiss, hidden),
                    c),
                c, 0);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) {
            // The restart scope keeps the post-default values of hidden, onAction and dimmed along
            // with the masks.
            up.block = new ActionSheetScope(titleFormat, onDismiss, hidden, onAction, dimmed, actions, changed, dirty1);
        }
    }

    /**
     * Thin (0.5dp) horizontal divider, indented by {@code heightDp} at the start and 20dp at the end.
     */
    public static final void VerticalSpacer(int heightDp, Composer c, int changed, int dirty1) {
        c.startReplaceableGroup(1406778460);
        int dirty = changed;
        // Bit 1 of dirty1 marks heightDp as defaulted; its slot then reads 6, which counts as
        // unchanged in the skip check.
        if ((dirty1 & 1) != 0) { dirty |= 6; }
        else if ((changed & 6) == 0) { dirty |= (c.changed(heightDp) ? 4 : 2); }
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The default of 20 makes the divider's start inset equal to its fixed 20dp end inset.
            if ((dirty1 & 1) != 0) { heightDp = 20; }
            float startPadding = heightDp;
            // heightDp is used only as the start padding. The end padding is always 20 and the
            // vertical edges are 0, so the call itself adds no height.
            Modifier padded = Paddings.paddingEdges(ModifierCompanion.INSTANCE, startPadding, 0.0f, 20.0f, 0.0f, 10);
            // The divider color is read from the theme's outlineVariant, so it follows the dark or
            // light scheme chosen in AppTheme.
            Dividers.horizontalDivider(padded, 0.5f, ((ColorScheme) c.consume(LocalColors.local)).outlineVariant, c, 48);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) { up.block = new VerticalSpacerScope(heightDp, changed, dirty1); }
    }

    /**
     * Settings list row: optional leading icon, label, optional value text, and optional
     * expand and arrow icons at the end. Clickable when {@code onClick} is set.
     */
    public static final void SettingsItem(String label, String secondaryText, IconVector icon,
                                          boolean destructive, boolean accent, boolean showArrow,
                                          boolean enabled, boolean dimWhenDisabled, boolean bold,
                                          boolean showExpandIcon, boolean accentSecondary,
                                          BooleanPredicate onClick, Composer c, int changed, int changed1, int changed2) {
        // Only label is required to be non-null; every other argument has a default.
        label.getClass();
        c.startReplaceableGroup(-1112463040);
        int dirty = changed;
        if ((changed & 6) == 0) { dirty |= (c.changed(label) ? 4 : 2); }
        // changed2 carries one default flag per optional parameter, from 2 for secondaryText up to
        // 2048 for onClick. A set flag fills that parameter's slot with both bits, so it never
        // forces execution.
        if ((changed2 & 2) != 0) { dirty |= 48; }
        else if ((changed & 48) == 0) { dirty |= (c.changed(secondaryText) ? 32 : 16); }
        if ((changed2 & 4) != 0) { dirty |= 384; }
        else if ((changed & 384) == 0) { dirty |= (c.changed(icon) ? 256 : 128); }
        if ((changed2 & 8) != 0) { dirty |= 3072; }
        else if ((changed & 3072) == 0) { dirty |= (c.changed(destructive) ? 2048 : 1024); }
        if ((changed2 & 16) != 0) { dirty |= 24576; }
        else if ((changed & 24576) == 0) { dirty |= (c.changed(accent) ? 16384 : 8192); }
        if ((changed2 & 32) != 0) { dirty |= 196608; }
        else if ((changed & 196608) == 0) { dirty |= (c.changed(showArrow) ? 131072 : 65536); }
        if ((changed2 & 64) != 0) { dirty |= 1572864; }
        else if ((changed & 1572864) == 0) { dirty |= (c.changed(enabled) ? 1048576 : 524288); }
        if ((changed2 & 128) != 0) { dirty |= 12582912; }
        else if ((changed & 12582912) == 0) { dirty |= (c.changed(dimWhenDisabled) ? 8388608 : 4194304); }
        if ((changed2 & 256) != 0) { dirty |= 100663296; }
        else if ((changed & 100663296) == 0) { dirty |= (c.changed(bold) ? 67108864 : 33554432); }
        if ((changed2 & 512) != 0) { dirty |= 805306368; }
        else if ((changed & 805306368) == 0) { dirty |= (c.changed(showExpandIcon) ? 536870912 : 268435456); }
        // The eleventh and twelfth parameters do not fit in one int, so accentSecondary and
        // onClick are tracked in dirty2, starting again from its low slot.
        int dirty2;
        if ((changed2 & 1024) != 0) { dirty2 = changed1 | 6; }
        else { dirty2 = changed1 | (c.changed(accentSecondary) ? 4 : 2); }
        if ((changed2 & 2048) != 0) { dirty2 |= 48; }
        else if ((changed1 & 48) == 0) { dirty2 |= (c.changedInstance(onClick) ? 32 : 16); }
        // The body runs when bit 0 of dirty is set or any tracked slot lacks its unchanged bit.
        // The check covers ten slots in dirty and two in dirty2.
        if (c.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 19) != 18)) {
            // Defaults are applied only inside the executing branch, after the change masks were
            // computed from the raw arguments.
            if ((changed2 & 2) != 0) secondaryText = null;
            if ((changed2 & 4) != 0) icon = null;
            if ((changed2 & 8) != 0) destructive = false;
            if ((changed2 & 16) != 0) accent = false;
            if ((changed2 & 32) != 0) showArrow = false;
            if ((changed2 & 64) != 0) enabled = true;
            if ((changed2 & 128) != 0) dimWhenDisabled = true;
            if ((changed2 & 256) != 0) bold = false;
            if ((changed2 & 512) != 0) showExpandIcon = false;
            if ((changed2 & 1024) != 0) accentSecondary = false;
            if ((changed2 & 2048) != 0) onClick = null;

            long textColor;
            // Priority is destructive, then accent, then default. For example, destructive and
            // accent both true gives the error color; the disabled check further down can still
            // override it.
            if (destructive) {
                c.startReplaceGroup(369887781);
                textColor = Theme.colors(c).error;
            } else if (accent) {
                c.startReplaceGroup(369889351);
                textColor = Theme.colors(c).primary;
            } else {
                c.startReplaceGroup(369890601);
                textColor = Theme.colors(c).onSurface;
            }
            c.endReplaceGroup(false);
            Modifier baseMod = AppUtils.fillMaxWidth;
            Modifier clickMod = ModifierCompanion.INSTANCE;
            Modifier plainMod;
            // Without onClick the row is not clickable at all; with it, enabled is passed on, so a
            // disabled row keeps its layout but takes no clicks.
            if (onClick != null) {
                plainMod = clickMod;
                clickMod = Surfaces.clickable(plainMod, enabled, null, null, onClick, 14);
            } else {
                plainMod = clickMod;
            }
            // The clickable modifier comes before the height floor and padding, so the whole
            // padded row, at least 48dp tall, receives clicks.
            Modifier layoutMod = Paddings.padding(
                AppUtils.heightIn(baseMod.then(clickMod), 48.0f, Float.NaN), 20.0f, 12.0f);
            VerticalAlignment centerVertically = AlignmentValues.centerVertically;
            // Children sit 12dp apart and are vertically centered in the row.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                new Spacing(12.0f, new SpacingAlignment((byte) 12)), centerVertically, c, 54);
            int rowHash = Long.hashCode(c.compoundKeyHash);
            CompositionScope compCtx = c.currentCompositionContext();
            Modifier rowMod = FocusNodes.attach(c, layoutMod);
            UiNode.Companion.getClass();
            c.startNode();
            if (c.inserting) c.createNode(FocusNode.Constructor);
            else c.useNode();
            MathUtils.set(AlignmentValues.setMeasurePolicy, c, rowPolicy);
            MathUtils.set(AlignmentValues.setCompositionLocalMap, c, compCtx);
            Integer rowHashValue = rowHash;
            MathUtils.set(AlignmentValues.setCompositeKeyHash, c, rowHashValue);
            MathUtils.endNode(c);
            MathUtils.set(AlignmentValues.setModifier, c, rowMod);
            if (icon != null) {
                c.startReplaceGroup(1246656355);
                long tint = Theme.colors(c).primary;
                // The icon size starts from the bare modifier (plainMod), not the row modifier, so
                // it never inherits click handling. Shifting dirty right by 6 passes icon's change
                // slot as the callee's first slot.
                Icons.icon(icon, null, AppUtils.size(plainMod, 23.0f), tint, c, (dirty >> 6) & 14 | 432, 0);
            } else {
                c.startReplaceGroup(1246743806);
            }
            c.endReplaceGroup(false);
            // weightMod is passed as the label's modifier below, with values 1.0f and true.
            Spring weightMod = new Spring(1.0f, true);
            // Greying applies only when both conditions hold. With dimWhenDisabled false, a
            // disabled row keeps its destructive, accent or default color.
            if (!enabled && dimWhenDisabled) {
                c.startReplaceGroup(2118431243);
                textColor = Theme.colors(c).outline;
            } else {
                c.startReplaceGroup(2118430057);
            }
            c.endReplaceGroup(false);
            TextStyleHolder textStyle;
            // bold picks the typography's emphasized style, otherwise body. This is chosen
            // separately from the color logic above.
            if (bold) {
                c.startReplaceGroup(2118433103);
                textStyle = Theme.typography(c).emphasized;
            } else {
                c.startReplaceGroup(2118434445);
                textStyle = Theme.typography(c).body;
            }
            c.endReplaceGroup(false);
            // dirty & 14 forwards label's own change slot as the text's first slot.
            Text.text(label, weightMod, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                c, dirty & 14, 0, 131064);
            if (secondaryText != null) {
                c.startReplaceGroup(1247002594);
                long secTextColor;
                // accentSecondary colors only the value text; the label's color does not depend on
                // it.
                if (accentSecondary) {
                    c.startReplaceGroup(2118437675);
                    secTextColor = Theme.colors(c).primary;
                } else {
                    c.startReplaceGroup(2118438932);
                    secTextColor = Theme.colors(c).onSurfaceVariant;
                }
                c.endReplaceGroup(false);
                TextStyleHolder secStyle = Theme.typography(c).body;
                // The value text is capped at 180dp wide. Its change slot is moved down by 3 bits
                // to become the callee's first slot.
                Text.text(
                    secondaryText, AppUtils.maxWidth(plainMod, 180.0f),
                    secTextColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    secStyle,
                    c, ((dirty >> 3) & 14) | 48,
                    24576, 114680);
            } else {
                c.startReplaceGroup(1247214014);
            }
            c.endReplaceGroup(false);
            if (showExpandIcon) {
                c.startReplaceGroup(2118443473);
                IconVector expandIcon = IconCache.unfoldMore;
                // The icon vector is built once and stored in IconCache.unfoldMore; later rows
                // reuse the cached instance instead of rebuilding the path.
                if (expandIcon == null) {
                    IconBuilder builder;
                    // The vector's viewport and default size are both 24 by 24, and its fill is
                    // solid black; the tint passed to Icons.icon later supplies the visible color.
                    IconBuilder builderRef = builder = new IconBuilder("Filled.UnfoldMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorPaths.defaultFillType;
                    SolidColor fill = new SolidColor(Colors.black);
                    PathBuilder pb = new PathBuilder((byte) 7);
                    // The first closed subpath is an upward chevron with its apex at (12, 3),
                    // spanning x from 7.41 to 16.58 and y from 3 to 9.
                    pb.moveTo(12.0f, 5.83f);
                    pb.lineTo(15.17f, 9.0f);
                    pb.lineToRelative(1.41f, -1.41f);
                    pb.lineTo(12.0f, 3.0f);
                    pb.lineTo(7.41f, 7.59f);
                    pb.lineTo(8.83f, 9.0f);
                    pb.lineTo(12.0f, 5.83f);
                    pb.close();
                    // The second subpath mirrors the first downward, with its apex at (12, 21),
                    // spanning y from 15 to 21.
                    pb.moveTo(12.0f, 18.17f);
                    pb.lineTo(8.83f, 15.0f);
                    pb.lineToRelative(-1.41f, 1.41f);
                    pb.lineTo(12.0f, 21.0f);
                    pb.lineToRelative(4.59f, -4.59f);
                    pb.lineTo(15.17f, 15.0f);
                    pb.lineTo(12.0f, 18.17f);
                    pb.close();
                    IconBuilder.addPath(builder, (ArrayList) pb.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
                    expandIcon = builderRef.build();
                    // Writing the cache after building means concurrent first calls could each
                    // build a copy; either result is a complete vector.
                    IconCache.unfoldMore = expandIcon;
                }
                // The expand icon is drawn at 16dp in onSurfaceVariant.
                Icons.icon(expandIcon, null, AppUtils.size(plainMod, 16.0f), Theme.colors(c).onSurfaceVariant, c, 432, 0);
            } else {
                c.startReplaceGroup(1247342974);
            }
            c.endReplaceGroup(false);
            // The arrow is drawn at 20dp in the outline color, independent of enabled.
            if (showArrow) {
                c.startReplaceGroup(2118447676);
                Icons.icon(Chevrons.arrowIcon(), null, AppUtils.size(plainMod, 20.0f), Theme.colors(c).outline, c, 432, 0);
            } else {
                c.startReplaceGroup(1247483838);
            }
            c.endReplaceGroup(false);
            // This closes the row node opened by startNode, after all children were emitted inside
            // it.
            c.endReplaceGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) {
            // All twelve possibly-defaulted values are stored with the three masks, so a restart
            // re-applies the same defaults.
            up.block = new SettingsItemScope(label, secondaryText, icon, destructive, accent, showArrow, enabled, dimWhenDisabled, bold, showExpandIcon, accentSecondary, onClick, changed, changed1, changed2);
        }
    }

    /**
     * Section with an optional label above, the content in a rounded (24dp) surface card,
     * and an optional subtitle below.
     */
    public static final void SectionHeader(String label, String subtitle, boolean emphasizeLabel,
                                           SelectionHandleModel content, Composer c, int changed, int dirty1) {
        c.startReplaceableGroup(480720023);
        int dirty = changed;
        if ((dirty1 & 1) != 0) { dirty |= 6; }
        else if ((changed & 6) == 0) { dirty |= (c.changed(label) ? 4 : 2); }
        if ((dirty1 & 2) != 0) { dirty |= 48; }
        else { dirty |= (c.changed(subtitle) ? 32 : 16); }
        if ((dirty1 & 4) != 0) { dirty |= 384; }
        else if ((changed & 384) == 0) { dirty |= (c.changed(emphasizeLabel) ? 256 : 128); }
        // Mask 1171 covers bit 0 and the unchanged bits of label, subtitle and emphasizeLabel. The
        // content lambda is not tracked in this mask.
        if (c.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Defaults are no label, no subtitle, and an emphasized label when one is given.
            if ((dirty1 & 1) != 0) { label = null; }
            if ((dirty1 & 2) != 0) { subtitle = null; }
            if ((dirty1 & 4) != 0) { emphasizeLabel = true; }
            // The same fill-width modifier is used for the outer column and, clipped, for the
            // inner card.
            FillModifier rowMod = AppUtils.fillMaxWidth;
            VerticalArrangement top = Qualifiers.top;
            HorizontalAlignment start = AlignmentValues.start;
            ColumnPolicy colPolicy = ScaffoldLayouts.columnMeasurePolicy(top, start, c, 0);
            int colHash = Long.hashCode(c.compoundKeyHash);
            CompositionScope colCompCtx = c.currentCompositionContext();
            Modifier colContent = FocusNodes.attach(c, rowMod);
            UiNode.Companion.getClass();
            c.startNode();
            boolean inserting = c.inserting;
            ValueFactory nodeConstructor = FocusNode.Constructor;
            if (inserting) c.createNode(nodeConstructor);
            else c.useNode();
            NodeSetter setMeasurePolicy = AlignmentValues.setMeasurePolicy;
            MathUtils.set(setMeasurePolicy, c, colPolicy);
            NodeSetter setLocalMap = AlignmentValues.setCompositionLocalMap;
            MathUtils.set(setLocalMap, c, colCompCtx);
            Integer colHashValue = colHash;
            NodeSetter setKeyHash = AlignmentValues.setCompositeKeyHash;
            MathUtils.set(setKeyHash, c, colHashValue);
            MathUtils.endNode(c);
            NodeSetter setModifier = AlignmentValues.setModifier;
            MathUtils.set(setModifier, c, colContent);
            ModifierCompanion contentPad = ModifierCompanion.INSTANCE;
            // A null label emits an empty group with its own key, keeping the slot layout of the
            // two cases apart.
            if (label != null) {
                c.startReplaceGroup(-939744776);
                // The label is padded 20 at the start and 10 below, separating it from the card.
                Modifier headerMod = Paddings.paddingEdges(contentPad, 20.0f, 0.0f, 0.0f, 10.0f, 6);
                long headerColor = ((ColorScheme) c.consume(LocalColors.local)).onSurfaceVariant;
                TextStyleHolder headerTextStyle;
                // The emphasized style copies body with a semi-bold weight; otherwise the caption
                // style is used unchanged.
                if (emphasizeLabel) {
                    c.startReplaceGroup(-939738989);
                    headerTextStyle = TextStyleHolder.copy(((TypographyHolder) c.consume(LocalTypography.local)).body,
                        0L, 0L, FontWeightAxis.semiBold, null, 0L, 0L, null, 16777211);
                    c.endReplaceGroup(false);
                } else {
                    c.startReplaceGroup(-939736810);
                    headerTextStyle = ((TypographyHolder) c.consume(LocalTypography.local)).caption;
                    c.endReplaceGroup(false);
                }
                Text.text(label, headerMod, headerColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, headerTextStyle, c, (dirty & 14) | 48, 0, 131064);
                c.endReplaceGroup(false);
            } else {
                c.startReplaceGroup(932939605);
                c.endReplaceGroup(false);
            }
            // The card is clipped to 24dp rounded corners before its surface background is drawn,
            // so the background follows the rounded outline.
            Modifier dividerMod = Characters.clip(rowMod, ShapeDefaults.rounded(24.0f));
            TextStyleSpec colorsLocal = LocalColors.local;
            Modifier contentWrap = NullableSerializers.background(dividerMod,
                ((ColorScheme) c.consume(colorsLocal)).surface, AppUtils.rectangleShape);
            ColumnPolicy colPolicy2 = ScaffoldLayouts.columnMeasurePolicy(top, start, c, 0);
            int colHash2 = Long.hashCode(c.compoundKeyHash);
            CompositionScope colCompCtx2 = c.currentCompositionContext();
            Modifier colContent2 = FocusNodes.attach(c, contentWrap);
            c.startNode();
            if (c.inserting) c.createNode(nodeConstructor);
            else c.useNode();
            MathUtils.set(setMeasurePolicy, c, colPolicy2);
            MathUtils.set(setLocalMap, c, colCompCtx2);
            NodeUpdates.updateCompositeKeyHash(colHash2, c, setKeyHash, c);
            MathUtils.set(setModifier, c, colContent2);
            Integer contentFlags = 54;
            // The content lambda is invoked as a child of the inner column node and receives
            // ColumnScopeImpl.INSTANCE as its column scope.
            content.invoke(ColumnScopeImpl.INSTANCE, c, contentFlags);
            // This closes the inner card column; the subtitle below is emitted in the outer
            // column, under the card.
            c.endReplaceGroup(true);
            // The subtitle uses the same caption style and onSurfaceVariant color as the
            // unemphasized label, padded 20 and 6.
            if (subtitle != null) {
                c.startReplaceGroup(-939731024);
                Text.text(subtitle,
                    Paddings.padding(contentPad, 20.0f, 6.0f),
                    ((ColorScheme) c.consume(colorsLocal)).onSurfaceVariant,
                    0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0,
                    ((TypographyHolder) c.consume(LocalTypography.local)).caption,
                    c, ((dirty >> 3) & 14) | 48,
                    0, 131064);
            } else {
                c.startReplaceGroup(933265973);
            }
            c.endReplaceGroup(false);
            // This closes the outer column opened first in this function.
            c.endReplaceGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) { up.block = new SectionHeaderScope(label, subtitle, emphasizeLabel, content, changed, dirty1); }
    }

    /** SectionHeader under the name the sign-in and settings screens use. */
    public static final void section(String label, String subtitle, boolean emphasizeLabel, ComposableLambda content, Composer c,
                                     int changed, int dirty1) {
        SectionHeader(label, subtitle, emphasizeLabel,
            content instanceof SelectionHandleModel ? (SelectionHandleModel) content : new SelectionHandleModel(0, true, content), c,
            changed, dirty1);
    }

    /** SettingsItem under the name some screens use, with the icon as any vector image and a plain click handler. */
    public static final void settingsRow(String label, String secondaryText, ImageVector icon, boolean destructive, boolean accent,
                                         boolean showArrow, boolean enabled, boolean dimWhenDisabled, boolean bold,
                                         boolean showExpandIcon, boolean accentSecondary, ActionCallback onClick, Composer c,
                                         int changed, int changed1, int changed2) {
        IconVector iconVector = icon == null || icon instanceof IconVector ? (IconVector) icon : toIconVector((VectorIcon) icon);
        SettingsItem(label, secondaryText, iconVector, destructive, accent, showArrow, enabled, dimWhenDisabled, bold, showExpandIcon,
            accentSecondary, onClick == null ? null : onClick::invoke, c, changed, changed1, changed2);
    }

    private static IconVector toIconVector(VectorIcon icon) {
        return new IconVector(icon.name, icon.defaultWidth, icon.defaultHeight, icon.viewportWidth, icon.viewportHeight, icon.paths);
    }

    /** settingsRow under the name the diagnostics screen uses. */
    public static final void settingRow(String label, String secondaryText, ImageVector icon, boolean destructive, boolean accent,
                                        boolean showArrow, boolean enabled, boolean dimWhenDisabled, boolean bold,
                                        boolean showExpandIcon, boolean accentSecondary, ActionCallback onClick, Composer c,
                                        int changed, int changed1, int changed2) {
        settingsRow(label, secondaryText, icon, destructive, accent, showArrow, enabled, dimWhenDisabled, bold, showExpandIcon,
            accentSecondary, onClick, c, changed, changed1, changed2);
    }

    /** SectionHeader under the name the settings sections use for a title with content. */
    public static final void titleRow(String label, String subtitle, boolean emphasizeLabel, ComposableLambda content, Composer c,
                                      int changed, int dirty1) {
        section(label, subtitle, emphasizeLabel, content, c, changed, dirty1);
    }

    /** SettingsItem under the name the settings status section uses. */
    public static final void infoRow(String label, String secondaryText, IconVector icon, boolean destructive, boolean accent,
                                     boolean showArrow, boolean enabled, boolean dimWhenDisabled, boolean bold,
                                     boolean showExpandIcon, boolean accentSecondary, BooleanPredicate onClick, Composer c,
                                     int changed, int changed1, int changed2) {
        SettingsItem(label, secondaryText, icon, destructive, accent, showArrow, enabled, dimWhenDisabled, bold, showExpandIcon,
            accentSecondary, onClick, c, changed, changed1, changed2);
    }

    /** VerticalSpacer (the thin divider) under the name some screens use. */
    public static final void divider(int startPadding, Composer c, int changed, int dirty1) {
        VerticalSpacer(startPadding, c, changed, dirty1);
    }

    /** SettingsItem under the name some screens use. */
    public static final void settingsItem(String label, String secondaryText, IconVector icon, boolean destructive, boolean accent,
                                          boolean showArrow, boolean enabled, boolean dimWhenDisabled, boolean bold,
                                          boolean showExpandIcon, boolean accentSecondary, BooleanPredicate onClick, Composer c,
                                          int changed, int changed1, int changed2) {
        SettingsItem(label, secondaryText, icon, destructive, accent, showArrow, enabled, dimWhenDisabled, bold, showExpandIcon,
            accentSecondary, onClick, c, changed, changed1, changed2);
    }

    /** SelectableCard (the switch-style toggle) under the name some screens use. */
    public static final void toggle(boolean selected, Action onClick, boolean enabled, Composer c, int changed, int dirty1) {
        SelectableCard(selected, onClick, enabled, c, changed, dirty1);
    }

    /**
     * Swipe-to-dismiss host with a threshold of 30 around the given content.
     */
    public static final void DismissibleHost(BooleanPredicate onSwipeLeft, BooleanPredicate onSwipeRight, Composer c, int changed) {
        // Both callbacks are required to be non-null.
        onSwipeLeft.getClass();
        onSwipeRight.getClass();
        c.startReplaceableGroup(-2050902686);
        // Only onSwipeRight is compared with the composer's previous value here; onSwipeLeft's
        // slot comes solely from the caller's changed bits.
        int dirty = (c.changedInstance(onSwipeRight) ? 32 : 16) | changed;
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ViewScope view = (ViewScope) c.consume(PlatformLocals.localViewScope);
            boolean viewChanged = c.changed(view);
            Object dismissState = c.rememberedValue();
            // The dismiss state is recreated whenever the view scope from PlatformLocals changes,
            // and survives recompositions otherwise.
            if (viewChanged || dismissState == EmptyMarker.EMPTY) {
                dismissState = new DismissibleState(view);
                c.updateRememberedValue(dismissState);
            }
            // onSwipeLeft goes directly to the swipe host. onSwipeRight is captured in the content
            // lambda, which draws the dismissible content.
            Dismissible.swipeToDismiss((DismissibleState) dismissState, onSwipeLeft,
                new Thresholds(30),
                ErrorMessages.composableLambda(-772345088, new DismissibleContent(onSwipeRight, (byte) 0), c),
                c, 0xDB0, 0);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) { up.block = new DismissibleHostScope((byte) 17, changed, onSwipeLeft, onSwipeRight); }
    }

    /**
     * Circular, shadowed 44dp icon button on a 95%-opaque surface background.
     */
    public static final void IconCard(IconVector icon, String label, BooleanPredicate onClick, Composer c, int changed) {
        // icon, label and onClick must be passed; the call fails on none of them up front.
        c.startReplaceableGroup(-1816501652);
        // icon and label are always compared with their previous values; onClick is compared only
        // when the caller's bits leave its slot unset.
        int dirty = (c.changed(icon) ? 4 : 2) | changed | (c.changed(label) ? 32 : 16);
        if ((changed & 384) == 0) dirty |= (c.changedInstance(onClick) ? 256 : 128);
        if (c.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            CornerShape circle = ShapeDefaults.circle;
            long black = Colors.black;
            // Ambient and spot shadow colors are both black at 8% alpha.
            long ambientColor = Colors.withAlpha(0.08f, black);
            long spotColor = Colors.withAlpha(0.08f, black);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The shadow is applied before the background, and both use the circle shape. The
            // background is the surface color at 95% alpha, taken from the active scheme.
            Modifier outerMod = NullableSerializers.background(
                MathUtils.shadow(base, 12.0f, circle, ambientColor, spotColor, 4),
                Colors.withAlpha(0.95f, ((ColorScheme) c.consume(LocalColors.local)).surface), circle);
            MeasurePolicy boxPolicy = Layouts.boxMeasurePolicy(AlignmentValues.topStart, false);
            int boxHash = Long.hashCode(c.compoundKeyHash);
            CompositionScope compCtx = c.currentCompositionContext();
            Modifier innerMod = FocusNodes.attach(c, outerMod);
            UiNode.Companion.getClass();
            c.startNode();
            if (c.inserting) c.createNode(FocusNode.Constructor);
            else c.useNode();
            MathUtils.set(AlignmentValues.setMeasurePolicy, c, boxPolicy);
            MathUtils.set(AlignmentValues.setCompositionLocalMap, c, compCtx);
            Integer boxHashValue = boxHash;
            MathUtils.set(AlignmentValues.setCompositeKeyHash, c, boxHashValue);
            MathUtils.endNode(c);
            MathUtils.set(AlignmentValues.setModifier, c, innerMod);
            // The button is 44dp square inside the shadowed circle; the box node wraps it without
            // adding size.
            Modifier buttonMod = AppUtils.size(base, 44.0f);
            // The low bits forward onClick's change slot, shifted down by 6. The content lambda
            // receives icon and label to draw the button's face.
            Characters.iconButton(
                (dirty >> 6) & 14 | 0x180030,
                60,
                ErrorMessages.composableLambda(-1297799408, new DismissibleHostScope(icon, label, (byte) 16), c),
                onClick,
                c,
                null,
                buttonMod,
                null,
                false);
            c.endReplaceGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) { up.block = new IconCardScope(icon, label, onClick, changed); }
    }

    /**
     * Scaffold for the tabbed main screen ("contacts", "history", "settings"). The "contacts"
     * and "registered" screens get no nested scroll connection.
     */
    public static final void TabbedPanel(String selectedTab, Action onTabClick, BooleanPredicate onFooterAction,
            String avatarText, String displayName, boolean registered, SelectionHandleModel content,
            Composer c, int changed) {
        // Both callbacks must be non-null. selectedTab is not checked, but it is later
        // dereferenced with equals, so it must not be null either.
        onTabClick.getClass();
        onFooterAction.getClass();
        c.startReplaceableGroup(-1579561488);
        // Six arguments are always compared with the composer's previous values; content has a
        // slot in the skip mask but is not compared here.
        int dirty = changed
            | (c.changed(selectedTab) ? 4 : 2)
            | (c.changedInstance(onTabClick) ? 32 : 16)
            | (c.changedInstance(onFooterAction) ? 256 : 128)
            | (c.changed(avatarText) ? 2048 : 1024)
            | (c.changed(displayName) ? 16384 : 8192)
            | (c.changed(registered) ? 131072 : 65536);

        // Mask 0x92493 covers bit 0 plus the unchanged bit of seven slots. Execution is skipped
        // only when the masked value equals 599186.
        if (c.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The tab list is rebuilt on each execution and passed to the content, tab bar and
            // footer lambdas.
            List tabItems = ArrayUtilsKt.listOf(new String[]{"contacts", "history", "settings"});
            Object rr2 = c.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            // state0 is created once per composition slot and keeps its value across tab changes,
            // since it has no key.
            if (rr2 == empty) {
                rr2 = Theme.mutableState(Boolean.FALSE);
                c.updateRememberedValue(rr2);
            }
            MutableState state0 = (MutableState) rr2;
            // tabDirty equals 4 exactly when selectedTab changed. For example, switching from
            // "history" to "settings" makes tabChanged 1.
            int tabDirty = dirty & 14;
            int tabChanged = tabDirty == 4 ? 1 : 0;
            Object rr3 = c.rememberedValue();
            // state1 and the FloatState below are reset when the tab changes: state1 goes back to
            // false and accentAlpha to 0.
            if (tabChanged != 0 || rr3 == empty) {
                rr3 = Theme.mutableState(Boolean.FALSE);
                c.updateRememberedValue(rr3);
            }
            MutableState state1 = (MutableState) rr3;
            int tabChangedAgain = tabDirty == 4 ? 1 : 0;
            Object rr4 = c.rememberedValue();
            if (tabChangedAgain != 0 || rr4 == empty) {
                rr4 = new FloatState(0.0f);
                c.updateRememberedValue(rr4);
            }
            FloatState accentAlpha = (FloatState) rr4;
            // The scroll handler depends on accentAlpha, so it is rebuilt whenever the tab
            // changes, as well as when the view scope changes.
            ViewScope view = (ViewScope) c.consume(PlatformLocals.localViewScope);
            boolean viewChanged = tabDirty == 4 | c.changed(view);
            Object scrollHandler = c.rememberedValue();
            if (viewChanged || scrollHandler == empty) {
                scrollHandler = new TabScrollHandler(view, accentAlpha);
                c.updateRememberedValue(scrollHandler);
            }
            TabScrollHandler scrollHandlerInstance = (TabScrollHandler) scrollHandler;
            // Each rememberedValue call reads the next slot in sequence, so reordering or removing
            // any of these remember steps would hand them each other's stored objects.
            ScrollState scrollState = ScrollStates.remember(c);
            boolean scrollChanged = c.changed(scrollState);
            Object scrollStateWrapper = c.rememberedValue();
            if (scrollChanged || scrollStateWrapper == empty) {
                scrollStateWrapper = new NavParams(scrollState);
                c.updateRememberedValue(scrollStateWrapper);
            }
            NavParams scrollableModifier = (NavParams) scrollStateWrapper;
            // "registered" is not one of the three tabs but is still treated here. For "contacts"
            // or "registered", footerVisible is false and scrollGate is null; any other value
            // keeps the scroll wrapper.
            boolean isRegistered = ArrayUtilsKt.listOf(new String[]{"contacts", "registered"})
                .contains(selectedTab);
            boolean footerVisible = !isRegistered;
            NavParams scrollGate = !isRegistered ? scrollableModifier : null;
            long indicatorTint;
            // "registered" uses the surface color, and all other values use the background color,
            // including "contacts".
            if (selectedTab.equals("registered")) {
                c.startReplaceGroup(-1835096489);
                indicatorTint = ((ColorScheme) c.consume(LocalColors.local)).surface;
            } else {
                c.startReplaceGroup(-1835095238);
                indicatorTint = ((ColorScheme) c.consume(LocalColors.local)).background;
            }
            c.endReplaceGroup(false);
            // The scroll handler is passed in a single-element list. The three lambdas carry the
            // tab content, the tab bar and the footer, and they share state1, accentAlpha and
            // scrollGate.
            StateUtils.scaffold(ArrayUtilsKt.singletonList(scrollHandlerInstance),
                ErrorMessages.composableLambda(
                    -1501290316,
                    new TabbedContent(selectedTab, state1, scrollGate, tabItems, registered,
                        avatarText, onTabClick, state0, onFooterAction, accentAlpha),
                    c),
                ErrorMessages.composableLambda(
                    -1308359115,
                    new TabbedTabs(tabItems, selectedTab, displayName, scrollGate, onTabClick, (byte) 0),
                    c),
                null, null, 0, indicatorTint,
                0L, null,
                ErrorMessages.composableLambda(
                    -1717788161,
                    new ActionSheetContent(footerVisible, tabItems, selectedTab, state1, accentAlpha, scrollableModifier, content),
                    c),
                c, 805306800);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate up = c.endRestartGroup();
        if (up != null) { up.block = new TabbedPanelScope(selectedTab, onTabClick, onFooterAction, avatarText, displayName, registered, content, changed); }
    }

    // ---- Theme helpers ----

    /** Variable-font variations for weights 400/500/600/700 at the given optical size (sp). */
    public static final FontVariations makeFontWeights(int fontVariation) {
        // Each of the four weights produces one FontVariation that pairs the weight with the same
        // optical size.
        Iterable iterable = ArrayUtilsKt.listOf(new Integer[]{400, 500, 600, 700});
        int capacity = ArrayUtilsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (Number number : (Iterable<Number>) iterable) {
            int weight = number.intValue();
            FontWeightAxis fontWeightAxis = new FontWeightAxis(weight);
            // All four listed weights lie inside 1 to 1000, so this failure path is never reached
            // for these values.
            if (1 > weight || weight >= 1001) {
                Check.fail("'wght' value must be in [1, 1000]. Actual: " + weight);
            }
            FontWeightSetting fontWeightSetting = new FontWeightSetting(weight);
            // Theme.sp packs the size together with a unit; the check below compares the unit bits
            // of that packed value with the expected constant.
            long opticalSize = Theme.sp(fontVariation);
            TextUnitKind[] units = TextUnitKinds.units;
            // A mismatch calls Check.fail with the sp-units message; the axis is still built
            // afterwards from the same value.
            if ((0xff00000000L & opticalSize) != 4294967296L) {
                Check.fail("'opsz' must be provided in sp units");
            }
            // Each variation's axis list holds exactly two entries: the weight setting and the
            // optical size.
            AxisItem[] axes = {fontWeightSetting, new OpticalSizeAxis(opticalSize)};
            AxisList axisList = new AxisList(axes);
            list.add(new FontVariation(fontWeightAxis, axisList));
        }
        return new FontVariations(list);
    }

    /**
     * Text style with the given font size and line height (sp) and weight; sizes of 22sp and up
     * use the large font variations, sizes above 15sp get a letter spacing of -0.2.
     */
    public static final TextStyleHolder createTextStyle(int i, int i1, FontWeightAxis fontWeight) {
        // The cut-off is at 22: for example 22/28 and 34/40 use the large variations, while 17/22
        // and 10/12 use the small ones.
        FontVariations fontVariations = (i >= 22) ? largeFontWeights : smallFontWeights;
        long textSize = Theme.sp(i);
        long lineHeight = Theme.sp(i1);
        // Sizes up to 15 get zero letter spacing and larger sizes get -0.2. So 15/20 and 13/16 get
        // none, and 17/22 gets -0.2.
        long letterSpacing = Theme.textUnit((i <= 15) ? 0.0f : -0.2f, 4294967296L);
        // Only the size, line height, weight, font variations and letter spacing come from the
        // arguments; the other positions get fixed values.
        return new TextStyleHolder(0L, textSize, fontWeight, fontVariations,
            letterSpacing, 0, 0, lineHeight, 16645977);
    }

    /** A top-bar icon button: the icon with its description, running onClick when tapped. */
    public static void iconButton(VectorIcon icon, String description, BooleanPredicate onClick, Composer composer, int changed) {
        Characters.iconButton(changed, 6, (Screen) (c, ch) -> {
            IconViews.icon(icon, description, Modifier.EMPTY, 0L, composer, 0, 0);
            return UnitValue.INSTANCE;
        }, onClick, composer, null, null, null, true);
    }
}
