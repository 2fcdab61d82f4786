/*
 * A single class that bundles several unrelated callbacks. A byte `kind` picks which body `invoke`
 * runs, and three untyped fields carry that body's captured values. Most bodies are composable UI
 * blocks: a region-flag and phone-number input, an authentication column, dialogs, contact and
 * member rows, settings rows, and a diagnostics panel showing the network type and registration
 * status. Each of these takes a layout scope, a Composer and a change-flag integer, and skips its
 * work when the composer says nothing changed. One non-UI body forwards a captured value to a
 * channel unless that value is the closed sentinel.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each captured value is stored as a plain Object, and each `invoke` case casts the fields back to
 * the types it expects. The names text, state and callback do not describe what a given kind keeps
 * in them, so the constructor that built an instance must match the casts of its kind.
 */
public final class UiLambda implements ContentLambda2 {
    /**
     * Selects the switch branch in invoke. Kind 3 and kind 6 are set by their dedicated
     * constructors. Any value not matched by cases 0 to 10 falls to the default branch.
     */
    public final byte kind;
    public final Object state;
    public final Object text;
    public final Object callback;

    /**
     * Builds kind 3 (the dismissable message dialog). invoke reads callback as the dismiss target,
     * text as the message and state as the flag passed to the dismiss action.
     */
    public UiLambda(ActionCallback callback, String text, BooleanState state) {
        kind = 3;

        this.callback = callback;
        this.text = text;
        this.state = state;
    }
    /**
     * The first argument goes to state and the second to text, the reverse of the other
     * byte-taking constructor. Callers must pick whichever one matches the field layout their
     * kind's case casts.
     */
    public UiLambda(Object repo, Object analytics, Object state1, byte kind) {
        this.kind = kind;
        this.state = repo;
        this.text = analytics;
        this.callback = state1;
    }
    /**
     * Builds kind 6 (a member row). text holds the displayed name, state the contact and callback
     * the group info, matching what case 6 reads.
     */
    public UiLambda(String screenName, ContactInfo user, GroupUi info) {
        kind = 6;

        this.text = screenName;
        this.state = user;
        this.callback = info;
    }
    /**
     * Stores text, callback and state under the same names. The kind decides how invoke interprets
     * them.
     */
    public UiLambda(Object text, Object callback, BooleanState state, byte kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Shared by every branch that creates layout nodes. It is passed to createNode only when
        // the composer is inserting, not when it is reusing an existing node.
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        switch (kind) {
            case 0: {
                InputFieldState state = (InputFieldState) this.callback;
                String regionCode = (String) this.text;
                BooleanState expanded = (BooleanState) this.state;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                ComposeSetter SET_MODIFIER = AlignmentValues.SET_MODIFIER;
                ComposeSetter SET_COMPOSITE_HASH = AlignmentValues.SET_COMPOSITE_HASH;
                ComposeSetter SET_DENSITY = AlignmentValues.SET_DENSITY;
                ComposeSetter SET_POLICY = AlignmentValues.SET_POLICY;
                boxScope.getClass();
                // The low bit of i and a check that bits 0x11 are not exactly 16 decide, through
                // shouldExecute, whether the body runs. Otherwise the group is skipped and the
                // previous output is kept.
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    // Outer node of the region picker row. Every emitted node follows the same
                    // order: startReusableNode, then create or reuse, then set measure policy,
                    // locals, composite hash and modifier, and finally a matching endGroup(true).
                    Modifier fillChip = StringCompare.padding(
                            AppUtils.size(AppUtils.horizontalFillModifier, 48.0F, Float.NaN), 20.0F, 0.0F, 2);
                    IconPainter painter = IconDefaults.rememberIcon(
                            new IconSpec(12.0F, new Check((byte) 12)),
                            AlignmentValues.CenterBias,
                            composer,
                            54);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap composerCompositionLocalMap = composer.compositionLocalMap();
                    Modifier materialized = FocusNodes.withFocus(composer, fillChip);

                    ComposeConstants.INSTANCE.getClass();

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    VerticalSpacer.setValue(SET_POLICY, composer, painter);
                    VerticalSpacer.setValue(SET_DENSITY, composer, composerCompositionLocalMap);
                    ContextRestorer.restoreHash(compositeKeyHash, composer, SET_COMPOSITE_HASH, composer);
                    VerticalSpacer.setValue(SET_MODIFIER, composer, materialized);

                    // Remembered once with no key check, so the action keeps the `expanded`
                    // instance captured on the first composition for as long as this slot lives.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == UnsetSentinel.UNSET) {
                        rememberedValue = new StateAction(expanded, (byte) 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The clickable modifier is wrapped in vertical padding so the whole
                    // flag-and-arrow area reacts to taps, not just the glyphs.
                    Modifier modifier2 = StringCompare.padding(
                            Clickables.clickable(modifier, false, null, null,
                                    (ActionCallback) rememberedValue, 15),
                            0.0F, 12.0F, 1);
                    IconPainter painter2 = IconDefaults.rememberIcon(Arrangements.HorizontalStart, AlignmentValues.CenterBias, composer, 48);
                    compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    composerCompositionLocalMap = composer.compositionLocalMap();
                    materialized = FocusNodes.withFocus(composer, modifier2);

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    VerticalSpacer.setValue(SET_POLICY, composer, painter2);
                    VerticalSpacer.setValue(SET_DENSITY, composer, composerCompositionLocalMap);
                    ContextRestorer.restoreHash(compositeKeyHash, composer, SET_COMPOSITE_HASH, composer);
                    VerticalSpacer.setValue(SET_MODIFIER, composer, materialized);

                    // Locale.ROOT keeps the upper-casing independent of the device locale, so
                    // letters always map to their plain ASCII capitals before being offset.
                    Locale root = Locale.ROOT;
                    root.getClass();

                    String upper = regionCode.toUpperCase(root);
                    upper.getClass();

                    // Each letter of the region code becomes its regional indicator symbol (flag emoji)
                    ArrayList parts = new ArrayList(upper.length());
                    for (int index = 0; index < upper.length(); index++) {
                        // The offset lifts each ASCII capital beyond the Basic Multilingual Plane.
                        // For example, 'A' (65) becomes 127462, so Character.toChars returns a
                        // surrogate pair rather than one char. Joining the pairs with an empty
                        // separator gives the flag text.
                        char[] chars = Character.toChars(upper.charAt(index) + 127397);
                        chars.getClass();
                        parts.add(new String(chars));
                    }
                    TextDefaults.Text(CollectionsUtil.joinToString(parts, "", null, null, null, 62),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    // The expand-arrow vector is built on first use and then stored in a static
                    // field. Later compositions and other instances reuse the same ImageVector
                    // instead of rebuilding the path.
                    ImageVector expand = FocusNodes.cachedIcon;
                    if (expand == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor solid = new SolidColor(Colors.BLACK);
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new MoveTo(16.59F, 8.59F));
                        nodes.add(new LineTo(12.0F, 13.17F));
                        nodes.add(new LineTo(7.41F, 8.59F));
                        nodes.add(new LineTo(6.0F, 10.0F));
                        nodes.add(new RelativeLineTo(6.0F, 6.0F));
                        nodes.add(new RelativeLineTo(6.0F, -6.0F));
                        nodes.add(PathEnds.CLOSE);
                        VectorBuilder.addPath$default(builder, nodes, 0, solid, null, 1.0F, 0, 2, 1.0F);
                        expand = builder.build();
                        FocusNodes.cachedIcon = expand;
                    }
                    String desc = StringResources.string(2131689614, composer);
                    long content = ((Color) composer.consume(ColorLocals.LocalContentColor)).primary;
                    IconDisplay.icon(expand, desc, AppUtils.emptyHolder(modifier, 20.0F),
                            content, composer, 384, 0);

                    // Closes the clickable node opened above. The flag text and the arrow icon
                    // therefore belong to that node, and the following box becomes its sibling
                    // inside the outer row.
                    composer.endGroup(true);

                    // A weighted box fills the space left in the row after the flag chip. It holds
                    // the prefix text and the input field stacked at the top start.
                    Importance find = new Importance(1.0F, true);
                    BoxMeasurePolicy boxPolicy = BoxLayout.measure(AlignmentValues.TopStart, false);
                    compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    composerCompositionLocalMap = composer.compositionLocalMap();
                    materialized = FocusNodes.withFocus(composer, find);

                    ComposeConstants.INSTANCE.getClass();

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    VerticalSpacer.setValue(SET_POLICY, composer, boxPolicy);
                    VerticalSpacer.setValue(SET_DENSITY, composer, composerCompositionLocalMap);
                    ContextRestorer.restoreHash(compositeKeyHash, composer, SET_COMPOSITE_HASH, composer);
                    VerticalSpacer.setValue(SET_MODIFIER, composer, materialized);

                    // The dialing prefix shows only while the field is empty. Both branches open a
                    // replaceable group, with a different key each, so the composer's slot layout
                    // stays aligned whichever branch runs.
                    if (state.getValue().text.length() == 0) {
                        composer.startReplaceableGroup(1143076106);
                        // Displays "+" followed by whatever PhoneFormats returns for the current
                        // region code.
                        TextDefaults.Text(ProtoAdapter.prefix(PhoneFormats.INSTANCE.format(regionCode), "+"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceableGroup(1075682424);
                    }
                    composer.endGroup(false);

                    String hint2 = StringResources.string(2131689902, composer);
                    // The hint label action is rebuilt whenever the resolved string changes, for
                    // example after a locale change, so the semantics never keep a stale label.
                    boolean changedHint = composer.changed(hint2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedHint || rememberedValue2 == UnsetSentinel.UNSET) {
                        rememberedValue2 = new LabelAction(hint2, (byte) 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }

                    modifier2 = Buttons.render(AppUtils.horizontalFillModifier, false, (Action) rememberedValue2);

                    // Keyed on regionCode: choosing another region replaces the TextCapture, so
                    // the field's value holder follows the new code.
                    boolean changedCode = composer.changed(regionCode);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedCode || rememberedValue3 == UnsetSentinel.UNSET) {
                        rememberedValue3 = new TextCapture(regionCode);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    TextCapture valueHolder = (TextCapture) rememberedValue3;
                    // The input text uses the body typography recoloured with the secondary
                    // content colour, while the cursor brush below uses the primary colour.
                    TextStyle deviceTextStyle = TextStyle.copyOf(((Typography) composer.consume(LocalTypography.INSTANCE)).body, ((Color) composer.consume(ColorLocals.LocalContentColor)).secondary, 0L, null, null, 0L, 0L, null, 16777214);
                    SolidColor cursorBrush = new SolidColor(((Color) composer.consume(ColorLocals.LocalContentColor)).primary);

                    TextField.render(state, modifier2, false, deviceTextStyle, new KeyboardOptions(4, 123),
                            null, cursorBrush, valueHolder, null, composer, 1572864);

                    // The two closes end the weighted box and then the outer row, in reverse order
                    // of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SessionRepository repository = (SessionRepository) this.state;
                NavState navigator = (NavState) this.text;
                StateHolder state = (StateHolder) this.callback;
                RowScope background = (RowScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;

                background.getClass();
                // When the caller left the scope's change bits unset (both bits of 6 clear), they
                // are computed here: 4 if the RowScope changed, 2 if not. The skip check below
                // then sees an accurate value.
                if ((i & 6) == 0) {
                    i |= composer.changed(background) ? 4 : 2;
                }
                // This check uses mask 0x13 and compares against 18, unlike the 0x11/16 test in
                // the other cases, because bits 2 and 4 now also carry the scope's change state.
                if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
                    Modifier padded = StringCompare.insetPadding(ModifierCompanion.INSTANCE, background);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.VerticalTop, AlignmentValues.StartAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap composerCompositionLocalMap = composer.compositionLocalMap();
                    Modifier materialized = FocusNodes.withFocus(composer, padded);
                    ComposeConstants.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    VerticalSpacer.setValue(AlignmentValues.SET_POLICY, composer, columnPolicy);
                    VerticalSpacer.setValue(AlignmentValues.SET_DENSITY, composer, composerCompositionLocalMap);
                    // Unlike the other node setups, the hash is stored through the plain setter
                    // and then VerticalSpacer.commit is called, rather than going through
                    // ContextRestorer.restoreHash.
                    Integer hashValue = compositeKeyHash;
                    VerticalSpacer.setValue(AlignmentValues.SET_COMPOSITE_HASH, composer, hashValue);
                    VerticalSpacer.commit(composer);
                    VerticalSpacer.setValue(AlignmentValues.SET_MODIFIER, composer, materialized);

                    // The loading indicator and the following block are independent. While
                    // loading, the progress bar shows above either the finishing screen or the
                    // auth screen.
                    if (((CallScreenState) state.getValue()).loading) {
                        composer.startReplaceableGroup(-533018725);
                        ProgressIndicator.show(AppUtils.horizontalFillModifier, 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        composer.startReplaceableGroup(656334839);
                    }
                    composer.endGroup(false);
                    if (((CallScreenState) state.getValue()).registered) {
                        composer.startReplaceableGroup(-533015683);
                        CallScreenState value = (CallScreenState) state.getValue();
                        boolean changedInstance = composer.changedInstance(repository);
                        Object rememberedValue2 = composer.rememberedValue();
                        // The function reference to finishRegistration is rebuilt only when the
                        // repository instance changes, so the callback always targets the current
                        // repository.
                        if (changedInstance || rememberedValue2 == UnsetSentinel.UNSET) {
                            rememberedValue2 = new ConfigRef(0, repository, SessionRepository.class, "finishRegistration", "finishRegistration()V", 0, (byte) 10);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        int i5 = CallScreenState.INITIAL;
                        BuildersKt.render(value, (ActionCallback) (FunctionReference) rememberedValue2, composer, i5);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-533010683);
                        // The auth navigator starts on "contacts" when the state is signed
                        // in, otherwise on "login". The state is read again on each
                        // recomposition.
                        String choice = ((CallScreenState) state.getValue()).loggedIn ? "contacts" : "login";
                        // All three captured values feed the key with a non-short-circuit OR, so
                        // every changed() call runs and records its slot even when an earlier one
                        // already returned true.
                        boolean changed = composer.changedInstance(repository) | composer.changed(state) | composer.changedInstance(navigator);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed || rememberedValue3 == UnsetSentinel.UNSET) {
                            rememberedValue3 = new AuthNavigation(repository, navigator, state, (byte) 14);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        int i6 = 0;
                        AuthScreens.authScreen(navigator, choice, null, null, null, null, null, null, (Action) rememberedValue3, composer, i6);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Not a composable. The three arguments are a throwable, an unused middle value
                // and a context, and only the context cast is kept.
                Channel channel = (Channel) this.text;
                Selector selector = (Selector) this.callback;
                Throwable th = (Throwable) object;
                Context2 context = (Context2) object3;
                Object obj = this.state;
                // Nothing is sent when the captured value is the closed sentinel. Any other value
                // goes to the channel's sender together with the selector's key.
                if (obj != Sentinels.CLOSED) {
                    ChannelUtils.trySend(channel.sender, obj, selector.key);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ActionCallback onDone = (ActionCallback) this.callback;
                String value0 = (String) this.text;
                BooleanState state = (BooleanState) this.state;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    // The message composable is wrapped in a lambda with a fixed key, so its
                    // identity survives recomposition.
                    TextContent message = new TextContent(value0, (byte) 2);
                    ComposableLambda content = ErrorMessages.lambda(1857376694, message, composer);
                    boolean changed = composer.changed(onDone);
                    Object rememberedValue = composer.rememberedValue();
                    // Recreated only when onDone changes. The state flag captured at that point
                    // stays in the action until onDone changes again.
                    if (changed || rememberedValue == UnsetSentinel.UNSET) {
                        rememberedValue = new DismissAction(onDone, state, (byte) 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    StateUtils stateUtils = StateUtils.DEFAULT;
                    Dialog.show(content,
                            (ActionCallback) rememberedValue, null, stateUtils, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List contacts = (List) this.state;
                SessionRepository screenState = (SessionRepository) this.text;
                ActionCallback nav = (ActionCallback) this.callback;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    int index = 0;
                    // The index is incremented by hand. It can only turn negative through int
                    // overflow, in which case throwIndexOverflow ends the loop.
                    for (Object element : contacts) {
                        int next = index + 1;
                        if (index < 0) {
                            ArrayUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        ContactInfo placeholderContact = (ContactInfo) element;
                        // A divider goes before every contact except the first. For three
                        // contacts, that gives rows, dividers, rows, dividers, rows. The empty
                        // group in the else branch keeps slot positions aligned.
                        if (index > 0) {
                            composer.startReplaceableGroup(-420836332);
                            ComposeScreens.divider(72, composer, 6, 0);
                        } else {
                            composer.startReplaceableGroup(-161009026);
                        }
                        composer.endGroup(false);

                        int i4 = 0;
                        // Each loop pass consumes its own remembered slot in list order.
                        // Reordering or inserting contacts shifts slots, and the changedInstance
                        // keys then rebuild the affected tasks.
                        boolean changed2 = composer.changedInstance(screenState) | composer.changedInstance(placeholderContact) | composer.changed(nav);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed2 || rememberedValue4 == UnsetSentinel.UNSET) {
                            rememberedValue4 = new StatefulTask(screenState, placeholderContact, nav, (byte) 10);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        FocusNodes.contactRow(placeholderContact, (ActionCallback) rememberedValue4, composer, i4);
                        index = next;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Call call = (Call) this.state;
                ActionCallback onAccept = (ActionCallback) this.text;
                ActionCallback onDecline = (ActionCallback) this.callback;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    String callMessage = StringResources.string(2131689867, composer);
                    // The call direction picks both the group key and the string resource for the
                    // first row's value, so incoming and outgoing calls keep separate groups.
                    int groupKey = !call.outgoing ? 14253382 : 14254691;
                    int direction = !call.outgoing ? 2131689663 : 2131689664;
                    ComposeScreens.settingsRow(callMessage, ContextRestorer.resolveString(composer, groupKey, direction, composer, false), null, false, true, false, false, false, false, false, false, onAccept, composer, 24576, 0, 2028);
                    ComposeScreens.divider(0, composer, 0, 1);
                    String endpointLabel = StringResources.string(2131689996, composer);
                    AudioEndpoint endpoint = call.device;
                    // With no endpoint, the second row gets a null value. Otherwise it shows the
                    // endpoint id's toString.
                    String uuid = endpoint != null ? endpoint.uuid.toString() : null;
                    ComposeScreens.settingsRow(endpointLabel, uuid, null, false, true, false, false, false, false, false, false, onDecline, composer, 24576, 0, 2028);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String screenName = (String) this.text;
                ContactInfo user = (ContactInfo) this.state;
                GroupUi info = (GroupUi) this.callback;
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                columnScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    String role;
                    // The role label is resolved only for an owner of a group with at least one
                    // member. Otherwise an empty group is emitted and role is null, so the row
                    // shows no role.
                    if (info.isOrganizer() && !info.members.isEmpty()) {
                        role = ContextRestorer.resolveString(composer, -1765002365, 2131689738, composer, false);
                    } else {
                        composer.startReplaceableGroup(1119546050);
                        composer.endGroup(false);
                        role = null;
                    }
                    BaselineProfileLoader.SessionListItem(screenName, user, role, info.muted, info.meSpeaking, false, null, composer, 1769472);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Action onCallAgain = (Action) this.text;
                SessionRepository repository = (SessionRepository) this.callback;
                BooleanState state = (BooleanState) this.state;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    String main3 = StringResources.string(2131689599, composer);
                    // The first two sections wrap their content in keyed composable lambdas. The
                    // third passes Characters.NONE, which presumably means it has no content.
                    ComposableLambda composableL1 = ErrorMessages.lambda(1494895890, new ActionWrapper(onCallAgain, (byte) 4), composer);
                    ComposeScreens.section(null, main3, false, composableL1, composer, 3072, 5);
                    // The spacer widths differ: 18 after the first section and 6 after the second.
                    ChannelUtils.spacer(composer, AppUtils.width(ModifierCompanion.INSTANCE, 18.0F));

                    String again = StringResources.string(2131690012, composer);
                    ComposableLambda composableL2 = ErrorMessages.lambda(131830075, new CallComposeLambda(repository, state, (byte) 3), composer);
                    ComposeScreens.section(null, again, false, composableL2, composer, 3072, 5);
                    ChannelUtils.spacer(composer, AppUtils.width(ModifierCompanion.INSTANCE, 6.0F));
                    String dismiss = StringResources.string(2131689499, composer);
                    ComposeScreens.section(dismiss, null, false, Characters.NONE, composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                List peers = (List) this.text;
                Action onConfirm = (Action) this.callback;
                BooleanState state = (BooleanState) this.state;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    // One dialog is shown per entry of peers, in list order. Each iteration keys
                    // its remembered task on onConfirm and that entry's string.
                    for (String number : (Iterable<String>) peers) {
                        TextContent message3 = new TextContent(number, (byte) 4);
                        ComposableLambda content = ErrorMessages.lambda(-1186781650, message3, composer);
                        boolean changedHint = composer.changed(onConfirm);
                        boolean changed = changedHint | composer.changed(number);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == UnsetSentinel.UNSET) {
                            rememberedValue = new StatefulTask(onConfirm, number, state, (byte) 21);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Dialog.show(content, (ActionCallback) rememberedValue, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CallScreenState screenState = (CallScreenState) this.state;
                SessionRepository repository = (SessionRepository) this.text;
                Action onContacts = (Action) this.callback;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    String contactsLabel = StringResources.string(2131689669, composer);

                    ImageVector contactsImageVector = (ImageVector) CallIcons.callIconSpec.getValue();

                    // The contacts row is enabled only while signed in, while not loading and
                    // while the event hub reports no active call. If any of these fails, the row
                    // still renders but is disabled.
                    boolean enabled = screenState.loggedIn && !screenState.loading && !repository.sessions.isActive();
                    boolean changed = composer.changed(onContacts);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == UnsetSentinel.UNSET) {
                        rememberedValue = new ClickAction(onContacts, (byte) 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeScreens.settingsRow(contactsLabel, null, contactsImageVector, false, true, false, enabled, false, false, false, false, (ActionCallback) rememberedValue, composer, 24576, 0, 1962);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Context context = (Context) this.state;
                SessionRepository repository = (SessionRepository) this.text;
                InitialState state = (InitialState) this.callback;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    // When there is no active network, getNetworkCapabilities yields null and the
                    // row shows a resolved string instead of a transport name.
                    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
                    NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    // Transport 1 is Wi-Fi, 0 cellular and 3 Ethernet
                    String networkLabel;
                    if (caps == null) {
                        networkLabel = ContextRestorer.resolveString(composer, 2122826415, 2131689879, composer, false);
                    } else if (caps.hasTransport(1)) {
                        composer.startReplaceableGroup(1466753389);
                        composer.endGroup(false);
                        networkLabel = "Wi-Fi";
                    } else if (!caps.hasTransport(0)) {
                        if (caps.hasTransport(3)) {
                            composer.startReplaceableGroup(28751587);
                            composer.endGroup(false);
                            networkLabel = "Ethernet";
                        } else {
                            composer.startReplaceableGroup(1383585477);
                            composer.endGroup(false);
                            networkLabel = "VPN";
                        }
                    } else {
                        networkLabel = ContextRestorer.resolveString(composer, 2122833651, 2131689877, composer, false);
                    }
                    String networkHeader = StringResources.string(2131689878, composer);
                    ComposeScreens.settingsRow(networkHeader, networkLabel, null, false, false, false, false, false, false, false, false, null, composer, 0, 0, 4092);
                    ComposeScreens.divider(0, composer, 0, 1);

                    String turnHeader = StringResources.string(2131690014, composer);

                    // Reads the first entry of the event hub's calls, so this panel expects at
                    // least one call session to exist. Its useTurn flag picks which of two strings
                    // is shown.
                    String secureLabel = StringResources.string(((CallSession) repository.sessions.calls.get(0)).useTurn ? 2131690013 : 2131690011, composer);
                    ComposeScreens.settingsRow(turnHeader, secureLabel, null, false, false, false, false, false, false, false, false, null, composer, 0, 0, 4092);
                    ComposeScreens.divider(0, composer, 0, 1);

                    String registrationHeader = StringResources.string(2131689924, composer);
                    AppStatus registrationStatus = state.status;
                    registrationStatus.getClass();
                    int statusLabel;
                    // Maps the status ordinals 0 to 4 to string resources. Any other ordinal calls
                    // Errors.fail and invoke returns null instead of Unit.
                    switch (registrationStatus.ordinal()) {
                        case 0:
                            statusLabel = 2131689921;
                            break;
                        case 1:
                            statusLabel = 2131689923;
                            break;
                        case 2:
                            statusLabel = 2131689922;
                            break;
                        case 3:
                            statusLabel = 2131689918;
                            break;
                        case 4:
                            statusLabel = 2131689927;
                            break;
                        default:
                            Errors.fail();
                            return null;
                    }
                    String registrationValue = StringResources.string(statusLabel, composer);
                    ComposeScreens.settingsRow(registrationHeader, registrationValue, null, false, false, false, false, false, false, false, false, null, composer, 0, 0, 4092);
                    // The last-seen row and its divider appear only when a timestamp is present.
                    // Both branches open replaceable groups with adjacent keys to keep slots
                    // aligned.
                    Number num = state.lastSeen;
                    if (num == null) {
                        composer.startReplaceableGroup(1383920169);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1383920170);
                        long lastSeen = num.longValue();
                        ComposeScreens.divider(0, composer, 0, 1);
                        String lastSeenLabel = StringResources.string(2131689920, composer);
                        // Instant.toString formats the epoch milliseconds as an ISO-8601 instant
                        // in UTC, which formatTimestamp then turns into the display text.
                        String isoTimestamp = Instant.ofEpochMilli(lastSeen).toString();
                        isoTimestamp.getClass();

                        ComposeScreens.settingsRow(lastSeenLabel, FocusNodes.formatTimestamp(isoTimestamp), null, false, false, false, false, false, false, false, false, null, composer, 0, 0, 4092);
                        composer.endGroup(false);
                    }
                    ComposeScreens.divider(0, composer, 0, 1);
                    String version = StringResources.string(2131689509, composer);
                    String versionValue = "1.4.2 (23)";
                    ComposeScreens.settingsRow(version, versionValue, null, false, false, false, false, false, false, false, false, null, composer, 0, 0, 4092);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CallScreenState screenState = (CallScreenState) this.state;
                Context context = (Context) this.text;
                StateHolder onClickRegister = (StateHolder) this.callback;
                BoxScope boxScope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                boxScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    String registerLabel = StringResources.string(2131689613, composer);

                    ImageVector registerImageVector = (ImageVector) CallIcons.homeIconSpec.getValue();
                    // The register row is enabled only when the account id is non-empty. An empty
                    // id disables the row but does not hide it.
                    boolean enabled = screenState.accountId.length() > 0;
                    // The task captures the context, the screen state and the click holder, and is
                    // rebuilt when any of them changes. The OR chain deliberately avoids
                    // short-circuiting so every slot is recorded.
                    boolean changedUserName = composer.changedInstance(context) | composer.changedInstance(screenState);
                    boolean changedClick = changedUserName | composer.changed(onClickRegister);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedClick || rememberedValue == UnsetSentinel.UNSET) {
                        rememberedValue = new StatefulTask(context, screenState, onClickRegister, (byte) 22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeScreens.settingsRow(registerLabel, null, registerImageVector, false, true, false, enabled, false, false, false, false, (ActionCallback) rememberedValue, composer, 24576, 0, 1962);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
