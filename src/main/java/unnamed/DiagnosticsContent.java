/*
 * Renders the sections of a screen driven by CallScreenState through one three-argument composable
 * lambda, and caseId picks what each instance draws. Some cases nest others by building new
 * instances that share the same state and viewModel. The default case wraps case 1 in a section.
 * Case 4 wraps case 5, adds an error section when state.error is set, and wraps case 6 when
 * invites exist. Every case reads the shared state and disables its actions while state.busy is
 * true. Clicks go to SessionRepository through callbacks cached in the composer's remembered
 * slots.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance is fixed to one caseId for its lifetime. invoke casts its three arguments to a
 * scope, the UiComposer and the changed-flags int, and always returns UnitResult.INSTANCE.
 */
public final class DiagnosticsContent implements ContentLambda2 {
    /**
     * Selects the branch of invoke. Values 0 to 7 have their own cases and any other value takes
     * the default branch, which renders case 1 inside a section.
     */
    public final byte caseId;
    public final SessionRepository viewModel;
    public final CallScreenState state;

    /**
     * Assigns the same three fields as the other constructor; only the parameter order differs.
     * The nested instances built inside invoke use this state-first form.
     */
    public DiagnosticsContent(CallScreenState state, SessionRepository viewModel, byte caseId) {
        this.caseId = caseId;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * Same result as the state-first constructor, with the repository passed first.
     */
    public DiagnosticsContent(SessionRepository viewModel, CallScreenState state, byte caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg, Object arg2, Object arg3) {
        // Shared values are read once up front so every branch can use them; only the branch
        // chosen by caseId runs.
        byte b = this.caseId;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        SessionRepository viewModel = this.viewModel;
        UnitResult unit = UnitResult.INSTANCE;
        // z is never reassigned, so the "? true : z" tests in case 7 and the default branch reduce
        // to the plain (i & 17) != 16 comparison.
        boolean z = false;
        CallScreenState state = this.state;
        switch (b) {
            case 0:
                // The scope is only null-checked through getClass; case 0 lays out its rows
                // directly on the composer.
                SectionScope scope = (SectionScope) arg;
                UiComposer composer = (UiComposer) arg2;
                int i = (Integer) arg3;
                scope.getClass();
                // When shouldExecute returns false, skipToGroupEnd keeps what was emitted last
                // time and nothing below runs. For example, i = 16 passes 0 and false, while i =
                // 17 passes 1 and true.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ComposeSetter composeSetter = ComposeUiNodes.SET_MODIFIER;
                    ComposeSetter composeSetter2 = ComposeUiNodes.SET_LOCALS;
                    ComposeSetter composeSetter3 = ComposeUiNodes.SET_COMPOSITE_KEY_HASH;
                    ComposeSetter composeSetter4 = ComposeUiNodes.SET_MEASURE_POLICY;
                    FillModifier fillModifier = AppUtils.FILL_MAX_WIDTH;
                    VerticalAlignment centerVertically = ComposeUiNodes.CENTER_VERTICALLY;
                    // Header row: full width, at least 48 high, padded by 20 and 12, with children
                    // vertically centred and spaced by the Corner arrangement.
                    UiModifier J0 = PaddingModifiers.padding(AppUtils.heightIn(fillModifier, 48.0f, Float.NaN), 20.0f, 12.0f);
                    BoxMeasurePolicy a = BoxMeasure.measurePolicy(new Corner(12.0f, new Check((byte) 12)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap l = composer.currentLocals();
                    UiModifier a2 = FocusNodes.materializeModifier(composer, J0);
                    NodeApplier.COMPANION.getClass();
                    // Creates a layout node on first composition (inserting) or reuses the
                    // existing one. It then applies measure policy, locals, key hash and modifier
                    // in that order. The node stays open until the endGroup(true) after the header
                    // texts.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(composeSetter4, composer, a);
                    MathUtils.set(composeSetter2, composer, l);
                    ContextRestorer.reconcileHash(hashCode, composer, composeSetter3, composer);
                    MathUtils.set(composeSetter, composer, a2);
                    String string = StringResources.string(2131689617, composer);
                    CompositionKey typographyKey = ProvidableKeys.LOCAL_TYPOGRAPHY;
                    TextViews.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
                    // lastCheckedAt is turned into display text in two steps, so a null value ends
                    // in a fallback string rather than null text.
                    String str = state.lastCheckedAt;
                    boolean z2 = state.connected;
                    // Both branches open a group with its own key so the composer can tell them
                    // apart. A null lastCheckedAt leaves str null; otherwise str becomes the
                    // formatted string built around formatTimestamp of the raw value.
                    if (str == null) {
                        composer.startReplaceGroup(-598129129);
                        composer.endGroup(false);
                        str = null;
                    } else {
                        composer.startReplaceGroup(-598129128);
                        str = StringResources.format(2131689618, new Object[]{FocusNodes.formatTimestamp(str)}, composer);
                        composer.endGroup(false);
                    }
                    // str is null here only when lastCheckedAt was null, and then resolveString
                    // supplies the fallback resource. The else branch opens an empty group so the
                    // group structure matches either way.
                    if (str == null) {
                        str = ContextRestorer.resolveString(composer, -2097502259, 2131690015, composer, false);
                    } else {
                        composer.startReplaceGroup(-2097505080);
                        composer.endGroup(false);
                    }
                    OutlineSpec outlineSpec0 = new OutlineSpec(1.0f, true);
                    RenderColor bodyStyle = ((TextStyleHolder) composer.consume(typographyKey)).body;
                    TextViews.text(str, outlineSpec0, ((ColorHolder) composer.consume(ColorKeys.LOCAL_COLORS)).secondaryText, 0L, null, null, 0L, new FontSpec(6), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130040);
                    // Closes the header row node opened above; the divider that follows sits
                    // outside it.
                    composer.endGroup(true);
                    ComposeScreens.divider(0, composer, 0, 1);
                    // The extra padded message shows only while state.connected is false. The
                    // connected branch opens an empty group so the endGroup below balances both
                    // paths.
                    if (!z2) {
                        composer.startReplaceGroup(599080304);
                        TextViews.text(StringResources.string(2131689993, composer), PaddingModifiers.paddingHorizontal(emptyModifier, 20.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                    } else {
                        composer.startReplaceGroup(1391685590);
                    }
                    composer.endGroup(false);
                    String str2 = state.iceServers;
                    // getClass throws NullPointerException when iceServers is null, before any
                    // source is built from it.
                    str2.getClass();
                    LineSource lineSource = new LineSource(str2, (byte) 2);
                    // The filter is remembered with no key, so it is created once on first
                    // composition and reused on every later pass.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new Holder2((byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // iceServers is wrapped in a LineSource, passed through the remembered Action
                    // filter and collected into a list. The empty check and the loop below then
                    // read the same snapshot.
                    Action filter = (Action) remembered;
                    filter.getClass();
                    List list = ArrayUtilsKt.toList(new FilteredSource(lineSource, true, filter));
                    // With no entries, a single fixed "UDP / TCP / TLS 443" row stands in for the
                    // list.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(599086705);
                        ComposeScreens.settingRow("UDP / TCP / TLS 443", StringResources.string(2131689885, composer), null, false, false, false, false, false, false, false, false, null, composer, 6, 0, 4092);
                    } else {
                        composer.startReplaceGroup(1391884982);
                    }
                    composer.endGroup(false);
                    // One outer group wraps the whole loop and closes after it, so the number of
                    // entry rows can change between compositions.
                    composer.startReplaceGroup(599090433);
                    int i2 = 0;
                    for (Object obj : list) {
                        int i3 = i2 + 1;
                        // The running index only goes negative after wrapping past
                        // Integer.MAX_VALUE entries, and then throwIndexOverflow is called.
                        if (i2 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        String str3 = (String) obj;
                        // A divider precedes every entry except the first, so n entries get n - 1
                        // dividers.
                        if (i2 > 0) {
                            composer.startReplaceGroup(-520775852);
                            ComposeScreens.divider(0, composer, 0, 1);
                        } else {
                            composer.startReplaceGroup(1035831228);
                        }
                        composer.endGroup(false);
                        // Each entry is a column padded by 20 and 14, holding a label row and then
                        // the transport text. The column node opened here closes at the last
                        // endGroup(true) of the loop body.
                        UiModifier J02 = PaddingModifiers.padding(emptyModifier, 20.0f, 14.0f);
                        LayoutResult a3 = JetpackLayouts.columnMeasurePolicy(Alignments.TOP, ComposeUiNodes.START, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap l2 = composer.currentLocals();
                        UiModifier a4 = FocusNodes.materializeModifier(composer, J02);
                        NodeApplier.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(composeSetter4, composer, a3);
                        MathUtils.set(composeSetter2, composer, l2);
                        ContextRestorer.reconcileHash(hashCode2, composer, composeSetter3, composer);
                        MathUtils.set(composeSetter, composer, a4);
                        // Full-width inner row for the label and icon. It closes at the
                        // endGroup(true) right after the icon.
                        BoxMeasurePolicy a5 = BoxMeasure.measurePolicy(Alignments.START, centerVertically, composer, 48);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap l3 = composer.currentLocals();
                        UiModifier a6 = FocusNodes.materializeModifier(composer, fillModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(composeSetter4, composer, a5);
                        MathUtils.set(composeSetter2, composer, l3);
                        ContextRestorer.reconcileHash(hashCode3, composer, composeSetter3, composer);
                        MathUtils.set(composeSetter, composer, a6);
                        // Each entry is "<label>:<transport>"; the label is shown without its "TURN " prefix
                        String label = Strings.removePrefix(Strings.substringBefore(str3, ':'), "TURN ");
                        OutlineSpec outlineSpec = new OutlineSpec(1.0f, true);
                        CompositionKey typographyKey2 = ProvidableKeys.LOCAL_TYPOGRAPHY;
                        TextViews.text(label, outlineSpec, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(typographyKey2)).title, composer, 0, 0, 131068);
                        // transport is the text after the first colon, or the whole entry when
                        // there is none. For example, "TURN a:relay udp" gives label "a" and
                        // transport "relay udp".
                        int indexOf = Strings.indexOf(str3, ':', 0, 6);
                        String transport;
                        if (indexOf == -1) {
                            transport = str3;
                        } else {
                            transport = str3.substring(indexOf + 1, str3.length());
                        }
                        // The trimmed transport is checked for "relay". A match picks the relay
                        // icon tinted with the primary colour; otherwise the direct icon gets the
                        // tertiary tint.
                        boolean contains = IntParser.contains(Strings.trim(transport).toString(), "relay", false);
                        IconVector icon = contains ? BinaryWriter.relayIcon() : FocusNodes.directIcon();
                        UiModifier iconModifier = AppUtils.size(emptyModifier, 18.0f);
                        CompositionKey colorKey;
                        long tint;
                        // colorKey is set to LOCAL_COLORS in both branches. That keeps it
                        // definitely assigned for the muted-text lookup further down.
                        if (contains) {
                            composer.startReplaceGroup(1014323);
                            colorKey = ColorKeys.LOCAL_COLORS;
                            tint = ((ColorHolder) composer.consume(colorKey)).primary;
                        } else {
                            composer.startReplaceGroup(1015569);
                            colorKey = ColorKeys.LOCAL_COLORS;
                            tint = ((ColorHolder) composer.consume(colorKey)).tertiary;
                        }
                        composer.endGroup(false);
                        IconViews.icon(icon, null, iconModifier, tint, composer, 432, 0);
                        composer.endGroup(true);
                        // The same colon split is repeated on str3 itself, so the secondary line
                        // shows the trimmed transport part. An entry with no colon is shown whole.
                        int indexOf2 = Strings.indexOf(str3, ':', 0, 6);
                        if (indexOf2 != -1) {
                            str3 = str3.substring(indexOf2 + 1, str3.length());
                        }
                        TextViews.text(Strings.trim(str3).toString(), null, ((ColorHolder) composer.consume(colorKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(typographyKey2)).body, composer, 0, 0, 131066);
                        composer.endGroup(true);
                        i2 = i3;
                    }
                    composer.endGroup(false);
                    ComposeScreens.divider(0, composer, 0, 1);
                    String string2 = StringResources.string(2131689566, composer);
                    // The diagnostics row is enabled only when connected, not busy and
                    // diagnosticsJob is not active. For example, connected with a job still
                    // running gives false.
                    boolean z3 = z2 && !state.busy && !viewModel.diagnosticsJob.isActive();
                    boolean h = composer.changed(viewModel);
                    Object O = composer.rememberedValue();
                    // The callback bound to viewModel.diagnostics is rebuilt only when viewModel
                    // changes or the slot is still empty; otherwise the cached instance is reused.
                    if (h || O == emptyMarker) {
                        O = new MethodRef(0, viewModel, SessionRepository.class, "diagnostics", "diagnostics()V", 0, (byte) 23);
                        composer.updateRememberedValue(O);
                    }
                    // z3 is passed along with the cached diagnostics callback, so the row follows
                    // the enabled rule computed above.
                    ComposeScreens.settingRow(string2, null, null, false, true, false, z3, false, false, false, false, (ActionCallback) (BooleanPredicate) O, composer, 24576, 0, 1966);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                SectionScope scope2 = (SectionScope) arg;
                UiComposer composer2 = (UiComposer) arg2;
                int i4 = (Integer) arg3;
                scope2.getClass();
                if (composer2.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    // Case 1 lists state.members in iteration order. Each member gets an avatar,
                    // their name, an optional "@username" line and a text button.
                    Iterator it = state.members.iterator();
                    int i5 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        Member member = (Member) next;
                        // As in the diagnostics list, every member but the first is preceded by a
                        // divider.
                        if (i5 > 0) {
                            composer2.startReplaceGroup(-110811113);
                            ComposeScreens.divider(0, composer2, 0, 1);
                        } else {
                            composer2.startReplaceGroup(859836249);
                        }
                        composer2.endGroup(false);
                        // Member row: full width, padded by 20 and 12, with children vertically
                        // centred. It closes at the final endGroup(true) of the loop body.
                        UiModifier J03 = PaddingModifiers.padding(AppUtils.FILL_MAX_WIDTH, 20.0f, 12.0f);
                        VerticalAlignment centerVertically2 = ComposeUiNodes.CENTER_VERTICALLY;
                        BoxMeasurePolicy a7 = BoxMeasure.measurePolicy(Alignments.START, centerVertically2, composer2, 48);
                        int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
                        LocalsMap l4 = composer2.currentLocals();
                        UiModifier a8 = FocusNodes.materializeModifier(composer2, J03);
                        NodeApplier.COMPANION.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeSetter composeSetter5 = ComposeUiNodes.SET_MEASURE_POLICY;
                        MathUtils.set(composeSetter5, composer2, a7);
                        ComposeSetter composeSetter6 = ComposeUiNodes.SET_LOCALS;
                        MathUtils.set(composeSetter6, composer2, l4);
                        // This row sets the key hash directly through SET_COMPOSITE_KEY_HASH and
                        // then calls MathUtils.reset, where other rows call reconcileHash.
                        Integer valueOf = Integer.valueOf(hashCode4);
                        ComposeSetter composeSetter7 = ComposeUiNodes.SET_COMPOSITE_KEY_HASH;
                        MathUtils.set(composeSetter7, composer2, valueOf);
                        MathUtils.reset(composer2);
                        ComposeSetter composeSetter8 = ComposeUiNodes.SET_MODIFIER;
                        MathUtils.set(composeSetter8, composer2, a8);
                        CommonViews.avatar(member.name, false, null, null, 0.0f, composer2, 0, 30);
                        // A fixed 12-wide spacer separates the avatar from the name column.
                        Spacers.spacer(composer2, AppUtils.width(12.0f));
                        OutlineSpec outlineSpec2 = new OutlineSpec(1.0f, true);
                        LayoutResult a9 = JetpackLayouts.columnMeasurePolicy(Alignments.TOP, ComposeUiNodes.START, composer2, 0);
                        int hashCode5 = Long.hashCode(composer2.compoundKeyHash);
                        LocalsMap l5 = composer2.currentLocals();
                        // The name column takes the remaining width through the weighted
                        // OutlineSpec(1.0f, true) modifier.
                        UiModifier a10 = FocusNodes.materializeModifier(composer2, outlineSpec2);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        MathUtils.set(composeSetter5, composer2, a9);
                        MathUtils.set(composeSetter6, composer2, l5);
                        ContextRestorer.reconcileHash(hashCode5, composer2, composeSetter7, composer2);
                        MathUtils.set(composeSetter8, composer2, a10);
                        TextViews.text(member.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        String str4 = member.username;
                        // A null username leaves the group empty. Otherwise the username is shown
                        // with "@" prepended in the secondary text colour.
                        if (str4 == null) {
                            composer2.startReplaceGroup(1424278614);
                        } else {
                            composer2.startReplaceGroup(1424278615);
                            TextViews.text("@".concat(str4), null, ((ColorHolder) composer2.consume(ColorKeys.LOCAL_COLORS)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        }
                        composer2.endGroup(false);
                        // Closes the name column; the button that follows belongs to the member
                        // row.
                        composer2.endGroup(true);
                        // The non-short-circuit | makes changed run for both viewModel and member
                        // on every pass. The click callback is rebuilt when either one changes.
                        boolean h2 = composer2.changed(viewModel) | composer2.changed(member);
                        Object O2 = composer2.rememberedValue();
                        if (h2 || O2 == emptyMarker) {
                            O2 = new ClickLambda(viewModel, member, (byte) 19);
                            composer2.updateRememberedValue(O2);
                        }
                        // The member action is disabled while state.busy is true, and its label
                        // content is the fixed MemberActionLabel.
                        StringsEq.textButton((ActionCallback) O2, null, !state.busy, null, null, null, MemberActionLabel.CONTENT, composer2, 805306368, 506);
                        composer2.endGroup(true);
                        i5 = i6;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                SectionScope scope3 = (SectionScope) arg;
                UiComposer composer3 = (UiComposer) arg2;
                int intValue = ((Integer) arg3).intValue();
                scope3.getClass();
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Case 2 shows a prompt text and then two buttons, and both buttons are
                    // disabled while state.busy is true.
                    TextViews.text(StringResources.string(2131689903, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    boolean z4 = !state.busy;
                    boolean h3 = composer3.changed(viewModel);
                    Object O3 = composer3.rememberedValue();
                    // The primary action callback is cached per viewModel, like every other
                    // callback in this class.
                    if (h3 || O3 == emptyMarker) {
                        O3 = new Holder2Action(viewModel, (byte) 8);
                        composer3.updateRememberedValue(O3);
                    }
                    CommonViews.primaryButton(2131689611, z4, (ActionCallback) O3, composer3, 0);
                    boolean h4 = composer3.changed(viewModel);
                    Object O4 = composer3.rememberedValue();
                    if (h4 || O4 == emptyMarker) {
                        // The cancel button calls viewModel.cancelVerification. The new reference
                        // is stored in the slot before it is assigned to O4, so the stored value
                        // and the local value are the same object.
                        MethodRef methodRef = new MethodRef(0, viewModel, SessionRepository.class, "cancelVerification", "cancelVerification()V", 0, (byte) 4);
                        composer3.updateRememberedValue(methodRef);
                        O4 = methodRef;
                    }
                    StringsEq.textButton((ActionCallback) ((BooleanPredicate) O4), null, !state.busy, null, null, null, CancelVerificationLabel.CONTENT, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                // Case 3 receives a ReceiverHolder rather than a SectionScope as its first
                // argument, and only null-checks it.
                ReceiverHolder receiverHolder = (ReceiverHolder) arg;
                UiComposer composer4 = (UiComposer) arg2;
                int i7 = (Integer) arg3;
                receiverHolder.getClass();
                if (composer4.shouldExecute(i7 & 1, (i7 & 17) != 16)) {
                    boolean h5 = composer4.changed(viewModel);
                    Object O5 = composer4.rememberedValue();
                    if (h5 || O5 == emptyMarker) {
                        MethodRef methodRef2 = new MethodRef(0, viewModel, SessionRepository.class, "moreHistory", "moreHistory()V", 0, (byte) 15);
                        composer4.updateRememberedValue(methodRef2);
                        O5 = methodRef2;
                    }
                    // The button calls viewModel.moreHistory and is disabled while state.busy is
                    // true.
                    StringsEq.textButton((ActionCallback) ((BooleanPredicate) O5), null, !state.busy, null, null, null, MoreHistoryLabel.CONTENT, composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                SectionScope scope4 = (SectionScope) arg;
                UiComposer composer5 = (UiComposer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                scope4.getClass();
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Case 4 always emits the first section, whose body is a case 5 instance
                    // sharing this state and viewModel.
                    ComposeScreens.section(null, StringResources.string(2131689793, composer5), false, ErrorMessages.composableLambda(-248100061, new DiagnosticsContent(state, viewModel, (byte) 5), composer5), composer5, 3072, 5);
                    // The error section appears only when state.error is non-null. Its subtitle is
                    // formatted with the error message and its body is an ErrorLambda over the
                    // same error.
                    CallError callError = state.error;
                    if (callError == null) {
                        composer5.startReplaceGroup(123534833);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(123534834);
                        ComposeScreens.section(StringResources.string(2131689880, composer5), StringResources.format(2131689781, new Object[]{callError.message}, composer5), false, ErrorMessages.composableLambda(-1339921201, new ErrorLambda(callError, (byte) 8), composer5), composer5, 3072, 4);
                        composer5.endGroup(false);
                    }
                    // The invite list section is skipped when invites is null, its collection is
                    // null or the collection is empty. Otherwise its body is a case 6 instance.
                    InviteInfo inviteInfo = state.invites;
                    Collection collection = inviteInfo != null ? inviteInfo.invites : null;
                    if (collection == null || collection.isEmpty()) {
                        composer5.startReplaceGroup(125412101);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(1528021317);
                        ComposeScreens.section(StringResources.string(2131689873, composer5), null, false, ErrorMessages.composableLambda(-1541133506, new DiagnosticsContent(state, viewModel, (byte) 6), composer5), composer5, 3072, 6);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                SectionScope scope5 = (SectionScope) arg;
                UiComposer composer6 = (UiComposer) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                scope5.getClass();
                if (composer6.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String string3 = StringResources.string(2131689942, composer6);
                    InviteInfo inviteInfo2 = state.invites;
                    String quota;
                    // The quota text is null when invites is null. It becomes a fallback string
                    // when limit is null; otherwise it is formatted from remaining and limit.
                    if (inviteInfo2 == null) {
                        composer6.startReplaceGroup(489883703);
                        composer6.endGroup(false);
                        quota = null;
                    } else {
                        Integer num = inviteInfo2.limit;
                        composer6.startReplaceGroup(489883704);
                        if (num == null) {
                            quota = ContextRestorer.resolveString(composer6, -790668061, 2131690023, composer6, false);
                        } else {
                            composer6.startReplaceGroup(-790666746);
                            Integer num2 = inviteInfo2.remaining;
                            // A null remaining counts as 0. For example, remaining null with limit
                            // 5 formats the arguments (0, 5).
                            quota = StringResources.format(2131689931, new Object[]{Integer.valueOf(num2 != null ? num2.intValue() : 0), num}, composer6);
                            composer6.endGroup(false);
                        }
                        composer6.endGroup(false);
                    }
                    ComposeScreens.settingRow(string3, quota, null, false, false, false, false, false, false, false, false, null, composer6, 0, 0, 4092);
                    ComposeScreens.divider(0, composer6, 0, 1);
                    String string4 = StringResources.string(2131689616, composer6);
                    boolean canInvite;
                    // Creating an invite is disabled while busy, or when invites reports exactly 0
                    // remaining. A null invites or a null remaining leaves it enabled; for
                    // example, remaining 3 gives true and remaining 0 gives false.
                    if (!state.busy) {
                        InviteInfo inviteInfo3 = state.invites;
                        if (inviteInfo3 != null) {
                            Integer num3 = inviteInfo3.remaining;
                            if (num3 != null && num3.intValue() == 0) {
                                canInvite = false;
                            } else {
                                canInvite = true;
                            }
                        } else {
                            canInvite = true;
                        }
                    } else {
                        canInvite = false;
                    }
                    boolean h6 = composer6.changed(viewModel);
                    Object O6 = composer6.rememberedValue();
                    if (h6 || O6 == emptyMarker) {
                        // The create-invite callback is bound to viewModel.createInvite and cached
                        // per viewModel.
                        O6 = new MethodRef(0, viewModel, SessionRepository.class, "createInvite", "createInvite()V", 0, (byte) 17);
                        composer6.updateRememberedValue(O6);
                    }
                    ComposeScreens.settingRow(string4, null, null, false, true, false, canInvite, false, false, false, false, (ActionCallback) (BooleanPredicate) O6, composer6, 24576, 0, 1966);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                SectionScope scope6 = (SectionScope) arg;
                UiComposer composer7 = (UiComposer) arg2;
                int i8 = (Integer) arg3;
                scope6.getClass();
                if (composer7.shouldExecute(i8 & 1, (i8 & 17) != 16)) {
                    InviteInfo inviteInfo4 = state.invites;
                    Collection collection2 = inviteInfo4 != null ? inviteInfo4.invites : null;
                    // A null collection opens an empty group. Case 4 only builds this content when
                    // the collection is non-empty, but this branch still guards against null.
                    if (collection2 == null) {
                        composer7.startReplaceGroup(1292196541);
                        composer7.endGroup(false);
                    } else {
                        composer7.startReplaceGroup(1292196542);
                        int i9 = 0;
                        for (Object obj2 : collection2) {
                            int i10 = i9 + 1;
                            if (i9 < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            Invite invite = (Invite) obj2;
                            // Invites are separated by dividers in the same first-row-excluded way
                            // as the other lists.
                            if (i9 > 0) {
                                composer7.startReplaceGroup(8644987);
                                ComposeScreens.divider(0, composer7, 0, 1);
                            } else {
                                composer7.startReplaceGroup(268008053);
                            }
                            composer7.endGroup(false);
                            UiModifier J04 = PaddingModifiers.padding(emptyModifier, 20.0f, 10.0f);
                            VerticalAlignment centerVertically3 = ComposeUiNodes.CENTER_VERTICALLY;
                            // Invite row padded by 20 and 10, with children vertically centred and
                            // spaced by the Corner arrangement.
                            BoxMeasurePolicy a11 = BoxMeasure.measurePolicy(new Corner(12.0f, new Check((byte) 12)), centerVertically3, composer7, 54);
                            int hashCode6 = Long.hashCode(composer7.compoundKeyHash);
                            LocalsMap l6 = composer7.currentLocals();
                            UiModifier a12 = FocusNodes.materializeModifier(composer7, J04);
                            NodeApplier.COMPANION.getClass();
                            composer7.startReusableNode();
                            if (composer7.inserting) {
                                composer7.createNode(nodeFactory);
                            } else {
                                composer7.useNode();
                            }
                            ComposeSetter composeSetter9 = ComposeUiNodes.SET_MEASURE_POLICY;
                            MathUtils.set(composeSetter9, composer7, a11);
                            ComposeSetter composeSetter10 = ComposeUiNodes.SET_LOCALS;
                            MathUtils.set(composeSetter10, composer7, l6);
                            Integer valueOf2 = Integer.valueOf(hashCode6);
                            ComposeSetter composeSetter11 = ComposeUiNodes.SET_COMPOSITE_KEY_HASH;
                            MathUtils.set(composeSetter11, composer7, valueOf2);
                            MathUtils.reset(composer7);
                            ComposeSetter composeSetter12 = ComposeUiNodes.SET_MODIFIER;
                            MathUtils.set(composeSetter12, composer7, a12);
                            UserProfile profile = invite.usedBy;
                            String status = invite.status;
                            // An avatar of size 32 is shown only when usedBy is non-null, built
                            // from the profile's display name, photo and tint.
                            if (profile == null) {
                                composer7.startReplaceGroup(806838330);
                                composer7.endGroup(false);
                            } else {
                                composer7.startReplaceGroup(806838331);
                                CommonViews.avatar(profile.displayName(), false, profile.photo, profile.tint, 32.0f, composer7, 24576, 2);
                                composer7.endGroup(false);
                            }
                            OutlineSpec outlineSpec3 = new OutlineSpec(1.0f, true);
                            // The text column is weighted to fill the remaining width and stacks
                            // its lines with the Corner(4) arrangement.
                            LayoutResult a13 = JetpackLayouts.columnMeasurePolicy(new Corner(4.0f, new Check((byte) 12)), ComposeUiNodes.START, composer7, 6);
                            int hashCode7 = Long.hashCode(composer7.compoundKeyHash);
                            LocalsMap l7 = composer7.currentLocals();
                            UiModifier a14 = FocusNodes.materializeModifier(composer7, outlineSpec3);
                            composer7.startReusableNode();
                            if (composer7.inserting) {
                                composer7.createNode(nodeFactory);
                            } else {
                                composer7.useNode();
                            }
                            MathUtils.set(composeSetter9, composer7, a13);
                            MathUtils.set(composeSetter10, composer7, l7);
                            ContextRestorer.reconcileHash(hashCode7, composer7, composeSetter11, composer7);
                            MathUtils.set(composeSetter12, composer7, a14);
                            String statusText;
                            // A "used" invite with a known profile shows a string formatted with
                            // that profile's display name. A "used" invite without a profile falls
                            // to the status lookup below.
                            if (StringsEq.areEqual(status, "used") && profile != null) {
                                composer7.startReplaceGroup(-1707611416);
                                statusText = StringResources.format(2131689790, new Object[]{profile.displayName()}, composer7);
                            } else {
                                composer7.startReplaceGroup(-1707608987);
                                // The hash comparisons choose a branch and the equals call
                                // confirms it. So "expired", "used" and "revoked" each get their
                                // own string, and any other status gets the shared fallback
                                // string.
                                int hashCode8 = status.hashCode();
                                statusText = StringResources.string(hashCode8 != -1309235419 ? hashCode8 != 3599293 ? (hashCode8 == 1100137118 && status.equals("revoked")) ? 2131689789 : 2131689780 : status.equals("used") ? 2131689791 : 2131689780 : status.equals("expired") ? 2131689782 : 2131689780, composer7);
                            }
                            composer7.endGroup(false);
                            TextViews.text(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                            // The creation time is shown as a caption in the secondary text
                            // colour.
                            String createdText = FocusNodes.formatTimestamp(invite.createdAt);
                            RenderColor captionStyle = ((TextStyleHolder) composer7.consume(ProvidableKeys.LOCAL_TYPOGRAPHY)).caption;
                            TextViews.text(createdText, null, ((ColorHolder) composer7.consume(ColorKeys.LOCAL_COLORS)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer7, 0, 0, 131066);
                            // Only an "active" invite gets an action button. Every other status
                            // opens an empty group so the structure stays balanced.
                            if (StringsEq.areEqual(status, "active")) {
                                composer7.startReplaceGroup(-1707595308);
                                // The action callback is keyed on both viewModel and invite, so
                                // each row keeps its own callback bound to its own invite.
                                boolean h7 = composer7.changed(viewModel) | composer7.changed(invite);
                                Object O7 = composer7.rememberedValue();
                                if (h7 || O7 == emptyMarker) {
                                    O7 = new ActionLambda(viewModel, invite, (byte) 27);
                                    composer7.updateRememberedValue(O7);
                                }
                                // The button has zero content padding, uses the fixed
                                // INVITE_ACTION_LABEL content and is disabled while state.busy is
                                // true.
                                StringsEq.textButton((ActionCallback) O7, null, !state.busy, null, null, new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f), AppUtils.INVITE_ACTION_LABEL, composer7, 817889280, 378);
                                composer7.endGroup(false);
                            } else {
                                composer7.startReplaceGroup(-1395619237);
                                composer7.endGroup(false);
                            }
                            // The first endGroup(true) closes the text column and the second
                            // closes the invite row, in the reverse order of opening.
                            composer7.endGroup(true);
                            composer7.endGroup(true);
                            i9 = i10;
                        }
                        composer7.endGroup(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                SectionScope scope7 = (SectionScope) arg;
                UiComposer composer8 = (UiComposer) arg2;
                int i11 = (Integer) arg3;
                scope7.getClass();
                if (composer8.shouldExecute(i11 & 1, (i11 & 17) != 16 ? true : z)) {
                    // Case 7 hands the whole content to ProfileCard.content with the same
                    // viewModel and state. The flags are 8 combined with CallScreenState.STABILITY
                    // shifted left by 3.
                    ProfileCard.content(viewModel, state, composer8, 8 | (CallScreenState.STABILITY << 3));
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                SectionScope scope8 = (SectionScope) arg;
                UiComposer composer9 = (UiComposer) arg2;
                int i12 = (Integer) arg3;
                scope8.getClass();
                if (composer9.shouldExecute(i12 & 1, (i12 & 17) != 16 ? true : z)) {
                    // The default branch emits an untitled section whose body is a case 1
                    // instance, the members list.
                    ComposeScreens.section(null, null, false, ErrorMessages.composableLambda(-1373304253, new DiagnosticsContent(state, viewModel, (byte) 1), composer9), composer9, 3072, 7);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
