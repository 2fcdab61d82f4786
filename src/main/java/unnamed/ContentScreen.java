/*
 * Draws the top bar of a screen, choosing its layout from the current route string; it is a
 * composable body run with a UiComposer and an Integer of change flags. Nothing is drawn while
 * isLoading is true or the route is "registered". Otherwise a column, with the scheme's surface
 * background and top insets, holds a row 64 tall. For routes in tabRoutes, a collapsing headline
 * box sits below that row. The row holds one of three things: the contacts actions (QR, an
 * optional header button and a dropdown menu), a back button and title for other routes not in
 * tabRoutes, or a small title for tab routes once topBarState is taller than 40. Click handlers
 * are kept in the composer's remembered slots, so they last across runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds everything the bar reads. The values that change over time live in the two ObservableState
 * fields and in topBarState, and invoke reads them again on every run.
 */
public final class ContentScreen implements Screen {
    /**
     * Compared by exact string against "registered", "history", "contacts" and "login", and
     * checked against tabRoutes. It also picks the title resource through FocusNodes.titleRes.
     */
    public final String route;
    /**
     * Read as a Boolean. While it is true, the whole bar is replaced by one empty group.
     */
    public final ObservableState isLoading;
    public final NavParams navigator;
    /**
     * Routes listed here get no back button. Instead they show their title in the headline box
     * and, once the bar is taller than 40, in the row too.
     */
    public final List tabRoutes;
    /**
     * Only read on the contacts route, where it adds a second icon button at the end of the row.
     */
    public final boolean showHeader;
    /**
     * Replaces the route's resource title on routes outside tabRoutes. When it is null, the
     * resource looked up from route is used.
     */
    public final String title;
    /**
     * Wrapped by the QR button, the header button and the menu content. A new instance here
     * rebuilds the first two remembered click handlers.
     */
    public final Action onBack;
    /**
     * Boolean open state of the contacts dropdown. The menu button toggles it, the dismiss handler
     * closes it, and each run reads it to decide whether the menu shows.
     */
    public final ObservableState expanded;
    /**
     * Passed unchanged as the back button's click handler and not remembered, so each run uses
     * whatever instance this object holds.
     */
    public final BooleanPredicate onBackClick;
    /**
     * Its height() controls two things: whether the small title appears in the row, and how far
     * the headline box below it shrinks.
     */
    public final TopBarState topBarState;

    /**
     * Stores the arguments as given, with no checks, so tabRoutes is the caller's own list.
     */
    public ContentScreen(String route, ObservableState isLoading, NavParams navigator, List tabRoutes, boolean showHeader, String title, Action onBack, ObservableState expanded, BooleanPredicate onBackClick, TopBarState topBarState) {
        this.route = route;
        this.isLoading = isLoading;
        this.navigator = navigator;
        this.tabRoutes = tabRoutes;
        this.showHeader = showHeader;
        this.title = title;
        this.onBack = onBack;
        this.expanded = expanded;
        this.onBackClick = onBackClick;
        this.topBarState = topBarState;
    }

    /**
     * Runs one composition pass, where obj is the UiComposer and obj2 the change flags. It always
     * returns UnitResult.INSTANCE, and all output goes through the composer. Each startGroup is
     * closed by end(false) and each startReusableNode by end(true), nested in order. A new branch
     * must therefore open and close the same number of each on every path, or later ends would
     * close the wrong level.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        BoxAlignment endAlignment = AlignmentValues.endAlignment;
        BoxAlignment startAlignment = AlignmentValues.startAlignment;
        BoxAlignment defaultAlignment = AlignmentValues.defaultAlignment;
        // When shouldExecute returns false, the earlier output is kept by skipping to the end of
        // the group. The low two bits of the flags feed that decision.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Even the empty case opens and closes a group with its own key, as every branch here
            // does, so each branch has a distinct group.
            if (route.equals("registered") || ((Boolean) isLoading.getValue()).booleanValue()) {
                composer.startGroup(-1442606834);
                composer.end(false);
            } else {
                composer.startGroup(-1445206339);
                // The background comes from BarBackgrounds.apply, using the scheme's surface
                // colour, the navigator and whether the route is "history". Top insets are then
                // added around it. The column's policy uses the default arrangement with top bias.
                ModifierChain barModifier = Coroutines.withInsets(BarBackgrounds.apply(AppUtils.horizontalFillModifier, navigator, ((SchemeColors) composer.consume(ColorSchemes.localScheme)).surface, route.equals("history"), composer, (NavParams.stabilityFlags << 3) | 3078, 0), Coroutines.topInsets);
                LinearPolicy columnPolicy = LinearLayouts.policy(Arrangements.defaultArrangement, AlignmentValues.TopBias, composer, 0);
                // The key hash and locals are read before the node starts and written into it just
                // after, together with the policy and the materialized modifier. Every box below
                // repeats the same steps: read, start, create or reuse, then the four setters.
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentLocals();
                ModifierChain columnModifier = FocusNodes.materialize(composer, barModifier);
                UiNodes.companion.getClass();
                composer.startReusableNode();
                // A new node is created while the composer is inserting. Otherwise the node
                // already at this position is reused, and in both cases the setters that follow
                // update it.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.nodeConstructor);
                } else {
                    composer.useNode();
                }
                MathUtils.set(AlignmentValues.setMeasurePolicy, composer, columnPolicy);
                MathUtils.set(AlignmentValues.setLocals, composer, columnLocals);
                MathUtils.set(AlignmentValues.setKeyHash, composer, Integer.valueOf(columnHash));
                // Only the column calls updateKeyHash after setting the hash. The nested nodes
                // below use ContextRestorer.applyKeyHash for that step instead.
                MathUtils.updateKeyHash(composer);
                MathUtils.set(AlignmentValues.setModifier, composer, columnModifier);
                // The row is full width and 64 tall, with 20 of horizontal padding. Its box policy
                // centres children, and the start and end boxes inside override that through
                // align.
                ModifierChain rowModifier = UiHelpers.paddingSymmetric(AppUtils.height(AppUtils.horizontalFillModifier, 64.0f), 20.0f, 0.0f, 2);
                BoxPolicy rowPolicy = BoxLayouts.policy(AlignmentValues.centerAlignment, false);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                ModifierChain rowMaterialized = FocusNodes.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.nodeConstructor);
                } else {
                    composer.useNode();
                }
                MathUtils.set(AlignmentValues.setMeasurePolicy, composer, rowPolicy);
                MathUtils.set(AlignmentValues.setLocals, composer, rowLocals);
                ContextRestorer.applyKeyHash(rowHash, composer, AlignmentValues.setKeyHash, composer);
                MathUtils.set(AlignmentValues.setModifier, composer, rowMaterialized);
                // boxScope supplies align, which pins each child box to the start or end of the
                // row.
                Tag boxScope = Tag.instance;
                boolean isContacts = route.equals("contacts");
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // Contacts route: the QR button goes at the start, and the optional header button
                // and the dropdown menu go at the end.
                if (isContacts) {
                    composer.startGroup(-431273003);
                    ModifierChain startBox = boxScope.align(emptyModifier, startAlignment);
                    BoxPolicy startPolicy = BoxLayouts.policy(defaultAlignment, false);
                    int startHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap startLocals = composer.currentLocals();
                    ModifierChain startMaterialized = FocusNodes.materialize(composer, startBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(AlignmentValues.setMeasurePolicy, composer, startPolicy);
                    MathUtils.set(AlignmentValues.setLocals, composer, startLocals);
                    ContextRestorer.applyKeyHash(startHash, composer, AlignmentValues.setKeyHash, composer);
                    MathUtils.set(AlignmentValues.setModifier, composer, startMaterialized);
                    // the icon is built on first use and cached
                    VectorIcon qrIcon = ResultUtil.qrCodeIcon;
                    if (qrIcon == null) {
                        // Uses a 24 by 24 viewport. The first three paths are 8-wide squares at
                        // the top-left, bottom-left and top-right. Each has a 4-wide inner square
                        // traced in the opposite direction, which leaves a hole in the middle.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.QrCode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.fillType;
                        SolidFill fill1 = new SolidFill(IconColors.defaultFill);
                        IconPathBuilder path1 = new IconPathBuilder((byte) 7);
                        path1.moveTo(3.0f, 11.0f);
                        path1.horizontalLineToRelative(8.0f);
                        path1.verticalLineTo(3.0f);
                        path1.horizontalLineTo(3.0f);
                        path1.verticalLineTo(11.0f);
                        path1.close();
                        path1.moveTo(5.0f, 5.0f);
                        path1.horizontalLineToRelative(4.0f);
                        path1.verticalLineToRelative(4.0f);
                        path1.horizontalLineTo(5.0f);
                        path1.verticalLineTo(5.0f);
                        path1.close();
                        VectorIconBuilder.addPath(builder, path1.nodes, 0, fill1, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill2 = new SolidFill(IconColors.defaultFill);
                        IconPathBuilder path2 = new IconPathBuilder((byte) 7);
                        path2.moveTo(3.0f, 21.0f);
                        path2.horizontalLineToRelative(8.0f);
                        path2.verticalLineToRelative(-8.0f);
                        path2.horizontalLineTo(3.0f);
                        path2.verticalLineTo(21.0f);
                        path2.close();
                        path2.moveTo(5.0f, 15.0f);
                        path2.horizontalLineToRelative(4.0f);
                        path2.verticalLineToRelative(4.0f);
                        path2.horizontalLineTo(5.0f);
                        path2.verticalLineTo(15.0f);
                        path2.close();
                        VectorIconBuilder.addPath(builder, path2.nodes, 0, fill2, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill3 = new SolidFill(IconColors.defaultFill);
                        IconPathBuilder path3 = new IconPathBuilder((byte) 7);
                        path3.moveTo(13.0f, 3.0f);
                        path3.verticalLineToRelative(8.0f);
                        path3.horizontalLineToRelative(8.0f);
                        path3.verticalLineTo(3.0f);
                        path3.horizontalLineTo(13.0f);
                        path3.close();
                        path3.moveTo(19.0f, 9.0f);
                        path3.horizontalLineToRelative(-4.0f);
                        path3.verticalLineTo(5.0f);
                        path3.horizontalLineToRelative(4.0f);
                        path3.verticalLineTo(9.0f);
                        path3.close();
                        VectorIconBuilder.addPath(builder, path3.nodes, 0, fill3, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill4 = new SolidFill(IconColors.defaultFill);
                        // The next eight paths are 2 by 2 squares with corners at (19,19),
                        // (13,13), (15,15), (13,17), (15,19), (17,17), (17,13) and (19,15).
                        // Together they form a checker pattern in the bottom-right quarter.
                        ArrayList nodes1 = new ArrayList(32);
                        nodes1.add(new MoveToNode(19.0f, 19.0f));
                        nodes1.add(new RelativeHorizontalToNode(2.0f));
                        nodes1.add(new RelativeVerticalToNode(2.0f));
                        nodes1.add(new RelativeHorizontalToNode(-2.0f));
                        nodes1.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes1, 0, fill4, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill5 = new SolidFill(IconColors.defaultFill);
                        ArrayList nodes2 = new ArrayList(32);
                        nodes2.add(new MoveToNode(13.0f, 13.0f));
                        nodes2.add(new RelativeHorizontalToNode(2.0f));
                        nodes2.add(new RelativeVerticalToNode(2.0f));
                        nodes2.add(new RelativeHorizontalToNode(-2.0f));
                        nodes2.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes2, 0, fill5, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill6 = new SolidFill(IconColors.defaultFill);
                        ArrayList nodes3 = new ArrayList(32);
                        nodes3.add(new MoveToNode(15.0f, 15.0f));
                        nodes3.add(new RelativeHorizontalToNode(2.0f));
                        nodes3.add(new RelativeVerticalToNode(2.0f));
                        nodes3.add(new RelativeHorizontalToNode(-2.0f));
                        nodes3.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes3, 0, fill6, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill7 = new SolidFill(IconColors.defaultFill);
                        ArrayList nodes4 = new ArrayList(32);
                        nodes4.add(new MoveToNode(13.0f, 17.0f));
                        nodes4.add(new RelativeHorizontalToNode(2.0f));
                        nodes4.add(new RelativeVerticalToNode(2.0f));
                        nodes4.add(new RelativeHorizontalToNode(-2.0f));
                        nodes4.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes4, 0, fill7, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill8 = new SolidFill(IconColors.defaultFill);
                        ArrayList nodes5 = new ArrayList(32);
                        nodes5.add(new MoveToNode(15.0f, 19.0f));
                        nodes5.add(new RelativeHorizontalToNode(2.0f));
                        nodes5.add(new RelativeVerticalToNode(2.0f));
                        nodes5.add(new RelativeHorizontalToNode(-2.0f));
                        nodes5.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes5, 0, fill8, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill9 = new SolidFill(IconColors.defaultFill);
                        ArrayList nodes6 = new ArrayList(32);
                        nodes6.add(new MoveToNode(17.0f, 17.0f));
                        nodes6.add(new RelativeHorizontalToNode(2.0f));
                        nodes6.add(new RelativeVerticalToNode(2.0f));
                        nodes6.add(new RelativeHorizontalToNode(-2.0f));
                        nodes6.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes6, 0, fill9, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill10 = new SolidFill(IconColors.defaultFill);
                        ArrayList nodes7 = new ArrayList(32);
                        nodes7.add(new MoveToNode(17.0f, 13.0f));
                        nodes7.add(new RelativeHorizontalToNode(2.0f));
                        nodes7.add(new RelativeVerticalToNode(2.0f));
                        nodes7.add(new RelativeHorizontalToNode(-2.0f));
                        nodes7.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes7, 0, fill10, null, 1.0f, 0, 2, 1.0f);
                        SolidFill fill11 = new SolidFill(IconColors.defaultFill);
                        ArrayList nodes8 = new ArrayList(32);
                        nodes8.add(new MoveToNode(19.0f, 15.0f));
                        nodes8.add(new RelativeHorizontalToNode(2.0f));
                        nodes8.add(new RelativeVerticalToNode(2.0f));
                        nodes8.add(new RelativeHorizontalToNode(-2.0f));
                        nodes8.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes8, 0, fill11, null, 1.0f, 0, 2, 1.0f);
                        // Stored in ResultUtil.qrCodeIcon, so later runs skip the builder and
                        // reuse this instance.
                        qrIcon = builder.build();
                        ResultUtil.qrCodeIcon = qrIcon;
                    }
                    String qrDescription = StringResources.get(2131689897, composer);
                    Action onBackAction = this.onBack;
                    // The handler is rebuilt when onBack differs from the value recorded at this
                    // slot, or when the slot is still EMPTY on first composition. Otherwise the
                    // remembered ActionInvoker is reused, which keeps the handler passed to
                    // iconButton the same object between runs.
                    boolean qrChanged = composer.changed(onBackAction);
                    Object qrClick = composer.rememberedValue();
                    EmptySlot empty = Slots.EMPTY;
                    if (qrChanged || qrClick == empty) {
                        qrClick = new ActionInvoker(onBackAction, (byte) 3);
                        composer.updateRememberedValue(qrClick);
                    }
                    ComposeScreens.iconButton(qrIcon, qrDescription, (BooleanPredicate) qrClick, composer, 0);
                    composer.end(true);
                    // The header button wraps the same onBack as the QR button, but in an
                    // ActionInvoker with a different tag byte. Its handler has its own remembered
                    // slot.
                    if (this.showHeader) {
                        composer.startGroup(1510117834);
                        // This box and the menu box both align to the row end. The 56 padding
                        // argument offsets this one from the other.
                        ModifierChain headerBox = UiHelpers.padding(boxScope.align(emptyModifier, endAlignment), 0.0f, 0.0f, 56.0f, 0.0f, 11);
                        BoxPolicy headerPolicy = BoxLayouts.policy(defaultAlignment, false);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap headerLocals = composer.currentLocals();
                        ModifierChain headerMaterialized = FocusNodes.materialize(composer, headerBox);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(AlignmentValues.setMeasurePolicy, composer, headerPolicy);
                        MathUtils.set(AlignmentValues.setLocals, composer, headerLocals);
                        ContextRestorer.applyKeyHash(headerHash, composer, AlignmentValues.setKeyHash, composer);
                        MathUtils.set(AlignmentValues.setModifier, composer, headerMaterialized);
                        VectorIcon iconPath = AwaitUtil.actionIcon();
                        String headerDescription = StringResources.get(2131689733, composer);
                        boolean headerChanged = composer.changed(onBackAction);
                        Object headerClick = composer.rememberedValue();
                        if (headerChanged || headerClick == empty) {
                            headerClick = new ActionInvoker(onBackAction, (byte) 4);
                            composer.updateRememberedValue(headerClick);
                        }
                        ComposeScreens.iconButton(iconPath, headerDescription, (BooleanPredicate) headerClick, composer, 0);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // When showHeader is false, an empty group with its own key takes the
                        // header's place.
                        composer.startGroup(-430773097);
                        composer.end(false);
                    }
                    ModifierChain menuBox = boxScope.align(emptyModifier, endAlignment);
                    BoxPolicy menuPolicy = BoxLayouts.policy(defaultAlignment, false);
                    int menuHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap menuLocals = composer.currentLocals();
                    ModifierChain menuMaterialized = FocusNodes.materialize(composer, menuBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(AlignmentValues.setMeasurePolicy, composer, menuPolicy);
                    MathUtils.set(AlignmentValues.setLocals, composer, menuLocals);
                    ContextRestorer.applyKeyHash(menuHash, composer, AlignmentValues.setKeyHash, composer);
                    MathUtils.set(AlignmentValues.setModifier, composer, menuMaterialized);
                    VectorIcon menuIcon = (VectorIcon) CallIcons.homeIconSpec.getValue();
                    String menuDescription = StringResources.get(2131689500, composer);
                    // Unlike the onBack handlers, these toggles are created only while the slot is
                    // EMPTY. They keep the expanded instance captured on first composition, even
                    // if a later ContentScreen carries a different one.
                    Object menuClick = composer.rememberedValue();
                    ObservableState expandedState = this.expanded;
                    if (menuClick == empty) {
                        menuClick = new StateToggle(expandedState, (byte) 21);
                        composer.updateRememberedValue(menuClick);
                    }
                    ComposeScreens.iconButton(menuIcon, menuDescription, (BooleanPredicate) menuClick, composer, 384);
                    // Whether the menu is open is read from expanded on every run. The dismiss
                    // toggle remembered below is the handler that closes it.
                    boolean booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateToggle(expandedState, (byte) 22);
                        composer.updateRememberedValue(dismiss);
                    }
                    BooleanPredicate onDismiss = (BooleanPredicate) dismiss;
                    // The menu is 234 wide. The call below also gives it corners rounded to 28,
                    // the surface colour, and content built from MenuContent using onBack and
                    // expanded.
                    ModifierChain menuWidth = AppUtils.limbWidths(234.0f);
                    // menu offset packed into one long: x in the high bits, y in the low bits
                    long offsetX = Float.floatToRawIntBits(0.0f);
                    // Worked value: x is 0.0f, whose raw bits are 0, so the high half is 0. y is
                    // -48.0f; the 0xffffffffL mask stops its negative int bits from sign-extending
                    // into the high half. The result is a long whose low 32 bits are exactly the
                    // float bits of -48.0f.
                    DropdownMenus.dropdown(booleanValue, onDismiss, menuWidth, Float.floatToRawIntBits(-48.0f) & 0xffffffffL | offsetX << 32, null, null, CornerShapes.rounded(28.0f), ((SchemeColors) composer.consume(ColorSchemes.localScheme)).surface, 0.0f, ErrorMessages.composableLambda(-726466744, new MenuContent(onBackAction, expandedState, (byte) 0), composer), composer, 3504, 1840);
                    composer.end(true);
                    composer.end(false);
                } else if (!tabRoutes.contains(route)) {
                    composer.startGroup(-429788971);
                    // The login route never gets a back button, and an empty group with its own
                    // key stands in its place.
                    if (!ArrayUtilsKt.listOf(new String[]{"login", "registered"}).contains(route)) {
                        composer.startGroup(1510158555);
                        ModifierChain backBox = boxScope.align(emptyModifier, startAlignment);
                        BoxPolicy backPolicy = BoxLayouts.policy(defaultAlignment, false);
                        int backHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap backLocals = composer.currentLocals();
                        ModifierChain backMaterialized = FocusNodes.materialize(composer, backBox);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(AlignmentValues.setMeasurePolicy, composer, backPolicy);
                        MathUtils.set(AlignmentValues.setLocals, composer, backLocals);
                        ContextRestorer.applyKeyHash(backHash, composer, AlignmentValues.setKeyHash, composer);
                        MathUtils.set(AlignmentValues.setModifier, composer, backMaterialized);
                        // the icon is built on first use and cached
                        VectorIcon backIcon = BackArrowIcons.keyboardArrowLeft;
                        if (backIcon == null) {
                            // A single chevron path pointing left, built once and then kept in
                            // BackArrowIcons.keyboardArrowLeft for later runs.
                            VectorIconBuilder arrowBuilder = new VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int defaultFillType = VectorDefaults.fillType;
                            SolidFill arrowFill = new SolidFill(IconColors.defaultFill);
                            ArrayList arrowNodes = new ArrayList(32);
                            arrowNodes.add(new MoveToNode(15.41f, 16.59f));
                            arrowNodes.add(new LineToNode(10.83f, 12.0f));
                            arrowNodes.add(new RelativeLineToNode(4.58f, -4.59f));
                            arrowNodes.add(new LineToNode(14.0f, 6.0f));
                            arrowNodes.add(new RelativeLineToNode(-6.0f, 6.0f));
                            arrowNodes.add(new RelativeLineToNode(6.0f, 6.0f));
                            arrowNodes.add(new RelativeLineToNode(1.41f, -1.41f));
                            arrowNodes.add(CloseNode.INSTANCE);
                            VectorIconBuilder.addPath(arrowBuilder, arrowNodes, 0, arrowFill, null, 1.0f, 0, 2, 1.0f);
                            backIcon = arrowBuilder.build();
                            BackArrowIcons.keyboardArrowLeft = backIcon;
                        }
                        ComposeScreens.iconButton(backIcon, StringResources.get(2131689511, composer), this.onBackClick, composer, 0);
                        composer.end(true);
                    } else {
                        composer.startGroup(-429586665);
                    }
                    // Closes whichever group the if or the else opened. The if branch has already
                    // closed its box with end(true).
                    composer.end(false);
                    // title wins when it is non-null; otherwise the resource for this route is
                    // used. Each choice opens its own group key, and the end after the if closes
                    // whichever one was opened.
                    String heading = this.title;
                    if (heading == null) {
                        composer.startGroup(1510164298);
                        heading = StringResources.get(FocusNodes.titleRes(route), composer);
                    } else {
                        composer.startGroup(1510164019);
                    }
                    composer.end(false);
                    // Drawn in the titleStyle of the local type scale, straight after the back box
                    // inside the row.
                    TextComposables.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TextStyles.local)).titleStyle, composer, 0, 0, 131070);
                    composer.end(false);
                } else {
                    composer.startGroup(-429448777);
                    composer.end(false);
                }
                // The small title in the row appears only for tab routes, and only once the bar is
                // taller than 40. For example, a height of 50 shows it and a height of 30 does
                // not.
                boolean contains = tabRoutes.contains(route);
                TopBarState barState = this.topBarState;
                if (contains && barState.height() > 40.0f) {
                    composer.startGroup(1510169342);
                    TextComposables.text(StringResources.get(FocusNodes.titleRes(route), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TextStyles.local)).titleStyle, composer, 0, 0, 131070);
                } else {
                    composer.startGroup(-429310889);
                }
                composer.end(false);
                // Closes the row node. The column node stays open for the headline box.
                composer.end(true);
                // The headline box is 42 minus the bar height tall, clipped with a square shape.
                // At height 0 it is 42 tall and at height 30 it is 12, so the large headline
                // shrinks as the bar grows, and past 40 the small title in the row takes over.
                if (tabRoutes.contains(route)) {
                    composer.startGroup(-1334474754);
                    ModifierChain tabBox = Characters.clip(AppUtils.height(AppUtils.horizontalFillModifier, 42.0f - barState.height()), CornerShapes.rounded(0.0f));
                    BoxPolicy tabPolicy = BoxLayouts.policy(defaultAlignment, false);
                    int tabHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap tabLocals = composer.currentLocals();
                    ModifierChain tabMaterialized = FocusNodes.materialize(composer, tabBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(AlignmentValues.setMeasurePolicy, composer, tabPolicy);
                    MathUtils.set(AlignmentValues.setLocals, composer, tabLocals);
                    ContextRestorer.applyKeyHash(tabHash, composer, AlignmentValues.setKeyHash, composer);
                    MathUtils.set(AlignmentValues.setModifier, composer, tabMaterialized);
                    // The headline is padded 20 horizontally, matching the row's own 20 of
                    // padding, and uses headlineStyle instead of titleStyle.
                    TextComposables.text(StringResources.get(FocusNodes.titleRes(route), composer), UiHelpers.paddingSymmetric(emptyModifier, 20.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TextStyles.local)).headlineStyle, composer, 48, 0, 131068);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startGroup(1581194877);
                    composer.end(false);
                }
                // Closes the column node, then the outer group opened for the case where the bar
                // is drawn.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
