/*
 * Renders one of five screen bodies from a single content lambda, with the byte `kind` choosing
 * the body. The five bodies are code verification, contact details, profile photo, a call-log row,
 * and a status and settings page. Each constructor stores its captured arguments in the shared
 * `common0`–`common4` slots plus `callState`, and `invoke` casts those slots back to the
 * types its branch expects. Every branch drives the `Composer` by hand: it opens layout nodes,
 * sets their measure policy, locals, key hash and modifier, and closes them. Conditional parts sit
 * in replace groups, and callbacks are cached in remembered slots so they are rebuilt only when
 * their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * One instance serves five different bodies. The constructor used fixes `kind`, and `kind` fixes
 * how the untyped `common` slots must be read. A slot written as one type by one constructor is
 * cast to that same type only in the matching branch of `invoke`.
 */
public final class CallScreenLambda implements ContentLambda2 {
    /**
     * Branch selector set once by the constructor: 0 is code entry, 1 is contact details, 2 is
     * profile photo, 3 is a call-log row and 4 is the settings page. Any value other than 0–3
     * falls into the default branch, and only 4 is ever stored.
     */
    public final byte kind;
    /**
     * Screen state read by every branch: phone number, loading flag, resend and retry times,
     * profile, linked account and connection status.
     */
    public final CallScreenState callState;
    /**
     * Holds the CallRecord (kind 3), CodeResponse (0), gallery launcher (2), ContactInfo (1) or a
     * dialog state (4).
     */
    public final Object common0;
    /**
     * Holds the open action (kind 3) or a MutableState (kinds 0, 1, 2), or the Action passed to
     * the settings page (kind 4).
     */
    public final Object common1;
    /**
     * Holds the ContactInfo (kind 3), a MutableState (kinds 0, 1, 2) or the Android Context (kind
     * 4).
     */
    public final Object common2;
    /**
     * Holds the BiAction (kind 3), the SessionRepository (kinds 0, 1, 4) or the camera launcher
     * (kind 2).
     */
    public final Object common3;
    /**
     * Holds the select action (kind 3), the TimeSource (kind 0), a MutableState (kinds 1, 2) or
     * the InitialState (kind 4).
     */
    public final Object common4;

    /**
     * Builds a call-log row body (kind 3). Here `contactInfo` may be null, and the row branch then
     * draws nothing for non-group records.
     */
    public CallScreenLambda(CallRecord callRecord, Action onOpen, ContactInfo contactInfo, CallScreenState callScreenState, BiAction onAction, Action onSelect) {
        this.kind = (byte) 3;
        this.common0 = callRecord;
        this.common1 = onOpen;
        this.common2 = contactInfo;
        this.callState = callScreenState;
        this.common3 = onAction;
        this.common4 = onSelect;
    }

    /**
     * Builds the code-entry body (kind 0). `mutableState` holds the typed code as a String and
     * `mutableState2` is passed to the input and resend callbacks.
     */
    public CallScreenLambda(CallScreenState callScreenState, CodeResponse codeResponse, MutableState mutableState, MutableState mutableState2, SessionRepository sessionRepository, TimeSource timeSource) {
        this.kind = (byte) 0;
        this.callState = callScreenState;
        this.common0 = codeResponse;
        this.common1 = mutableState;
        this.common2 = mutableState2;
        this.common3 = sessionRepository;
        this.common4 = timeSource;
    }

    /**
     * Builds the profile-photo body (kind 2). The launchers and the first two states go to the
     * photo section; `mutableState` must hold a Boolean for the progress indicator and
     * `mutableState3` a Boolean for the error line.
     */
    public CallScreenLambda(CallScreenState callScreenState, ResultLauncher galleryLauncher, ResultLauncher cameraLauncher, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = (byte) 2;
        this.callState = callScreenState;
        this.common0 = galleryLauncher;
        this.common3 = cameraLauncher;
        this.common1 = mutableState;
        this.common2 = mutableState2;
        this.common4 = mutableState3;
    }

    /**
     * Builds the contact-details body (kind 1). The three states are handed on to the note section
     * and the settings section rather than read here.
     */
    public CallScreenLambda(ContactInfo contactInfo, CallScreenState callScreenState, SessionRepository sessionRepository, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = (byte) 1;
        this.common0 = contactInfo;
        this.callState = callScreenState;
        this.common3 = sessionRepository;
        this.common1 = mutableState;
        this.common2 = mutableState2;
        this.common4 = mutableState3;
    }

    /**
     * Builds the settings-page body (kind 4). `mutableState` is stored in `common0` and later read
     * back only as a ReadableState.
     */
    public CallScreenLambda(CallScreenState callScreenState, SessionRepository sessionRepository, MutableState mutableState, Action action, Context context, InitialState initialState) {
        this.kind = (byte) 4;
        this.callState = callScreenState;
        this.common3 = sessionRepository;
        this.common0 = mutableState;
        this.common1 = action;
        this.common2 = context;
        this.common4 = initialState;
    }

    /**
     * Called with the scope, the composer and the changed-flags integer as untyped arguments. The
     * scope is a BoxScope for every kind except 3, where it is the row's click Callback. Always
     * returns Unit after emitting or skipping the chosen body.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte b = this.kind;
        EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
        CallScreenState callScreenState = this.callState;
        BaseModifier modifier = BaseModifier.INSTANCE;
        NodeFactory nodeFactory = FocusNode.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        // Each case casts the `common` slots back in the same layout its constructor wrote them
        // in. Swapping two assignments in a constructor would make these casts fail at runtime.
        switch (b) {
            // Code verification body: a header icon, the formatted phone number, an instruction
            // line, a hidden-text code field, and conditional submit, resend, countdown and
            // channel-switch controls.
            case 0: {
                CodeResponse codeResponse = (CodeResponse) this.common0;
                MutableState codeState = (MutableState) this.common1;
                MutableState errorState = (MutableState) this.common2;
                SessionRepository sessionRepository = (SessionRepository) this.common3;
                TimeSource timeSource = (TimeSource) this.common4;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Work is skipped only when `shouldExecute` returns false. It receives bit 0 of
                // `changed` and whether the 0x11 bits differ from 16, and the else branch then
                // calls `skipToGroupEnd` so the previous output is kept.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier columnModifier = Paddings.padding(AppUtils.FILL_MAX_WIDTH, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                    HorizontalAlignment centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY;
                    // Children of this column are spaced 16 apart and centred horizontally; the
                    // column itself is full width with 20 of top padding.
                    ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(16.0F, new AlignmentLambda((byte) 12)), centerHorizontally, composer, 54);
                    // The key hash, current locals and materialized modifier are all read before
                    // `startReusableNode`, so they describe the parent position the new node is
                    // attached under.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = FocusNodes.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    // On first composition `inserting` is true and a fresh node is built from the
                    // factory; on later passes the existing node at this position is reused and
                    // only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = AlignmentValues.SET_MEASURE_POLICY;
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = AlignmentValues.SET_LOCALS;
                    Updaters.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = AlignmentValues.SET_KEY_HASH;
                    Updaters.set(setKeyHash, composer, keyHashValue);
                    // The key hash is set first and then initialised, and the modifier is set
                    // last. The other node in this branch uses the same setter order through
                    // `ComposeHelpers.setKeyHash`.
                    Updaters.initKeyHash(composer);
                    NodeSetter setModifier = AlignmentValues.SET_MODIFIER;
                    Updaters.set(setModifier, composer, materialized);
                    // An 82-unit circle clipped to a circular shape and filled with the theme
                    // primary colour at 12 percent alpha; the icon is centred inside it.
                    Modifier iconBoxModifier = Backgrounds.background(Clips.clip(AppUtils.size(modifier, 82.0F), Shapes.CIRCLE), Colors.withAlpha(0.12F, Themes.colors(composer).primary), AppUtils.BACKGROUND_SHAPE);
                    BoxPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.CENTER, false);
                    int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap iconLocals = composer.currentLocals();
                    Modifier iconMaterialized = FocusNodes.materializeModifier(composer, iconBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, boxPolicy);
                    Updaters.set(setLocals, composer, iconLocals);
                    ComposeHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, iconMaterialized);
                    // The vector is built on first use and kept in the static
                    // `IconCache.phoneCallback`, so later compositions and other instances reuse
                    // it instead of rebuilding the paths.
                    VectorIcon icon = IconCache.phoneCallback;
                    if (icon == null) {
                        // Declares a 24 by 24 viewport; the path fill is black here and the tint
                        // passed to the icon call below sets the drawn colour.
                        VectorBuilder builder = new VectorBuilder("Rounded.PhoneCallback", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidBrush fill = new SolidBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder((byte) 7);
                        path.moveTo(19.23F, 15.26F);
                        path.lineToRelative(-2.54F, -0.29F);
                        path.curveToRelative(-0.61F, -0.07F, -1.21F, 0.14F, -1.64F, 0.57F);
                        path.lineToRelative(-1.84F, 1.84F);
                        path.curveToRelative(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
                        path.lineToRelative(1.85F, -1.85F);
                        path.curveToRelative(0.43F, -0.43F, 0.64F, -1.03F, 0.57F, -1.64F);
                        path.lineToRelative(-0.29F, -2.52F);
                        path.curveToRelative(-0.12F, -1.01F, -0.97F, -1.77F, -1.99F, -1.77F);
                        path.horizontalLineTo(5.03F);
                        path.curveToRelative(-1.13F, 0.0F, -2.07F, 0.94F, -2.0F, 2.07F);
                        path.curveToRelative(0.53F, 8.54F, 7.36F, 15.36F, 15.89F, 15.89F);
                        path.curveToRelative(1.13F, 0.07F, 2.07F, -0.87F, 2.07F, -2.0F);
                        path.verticalLineToRelative(-1.73F);
                        path.curveToRelative(0.01F, -1.01F, -0.75F, -1.86F, -1.76F, -1.98F);
                        path.close();
                        path.moveTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.horizontalLineToRelative(-1.59F);
                        path.lineToRelative(4.31F, -4.31F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.reflectiveCurveToRelative(-1.02F, -0.39F, -1.41F, 0.0F);
                        path.lineTo(14.0F, 7.59F);
                        path.verticalLineTo(6.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(4.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        // Adds both closed subpaths as a single path with the solid fill, full
                        // fill alpha and no stroke brush.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        icon = builder.build();
                        IconCache.phoneCallback = icon;
                    }
                    // Draws the cached vector at 40 units in the theme primary colour.
                    IconViews.icon(icon, null, AppUtils.size(modifier, 40.0F), Themes.colors(composer).primary, composer, 432, 0);
                    // Closes the circular icon box opened above; the code column stays open until
                    // the matching `end(true)` at the end of this branch.
                    composer.end(true);
                    String phone = callScreenState.phoneNumber;
                    boolean loading = callScreenState.loading;
                    String formattedPhone;
                    // A null phone number skips formatting, and the text call then shows an empty
                    // string.
                    if (phone != null) {
                        formattedPhone = PhoneFormatter.format(phone);
                    } else {
                        formattedPhone = null;
                    }
                    TextViews.text(formattedPhone == null ? "" : formattedPhone, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copy(Themes.typography(composer).titleStyle, 0L, 0L, null, null, 0L, 0L, null, 16777151), composer, 0, 0, 131070);
                    // The instruction string is chosen by channel: one resource for "sms", another
                    // for "voice" and a third for anything else, including "call" and null. Each
                    // is formatted with the expected code length.
                    String channel = codeResponse.channel;
                    int codeLength = codeResponse.codeLength;
                    TextViews.text(Strings.format(Widgets.equal(channel, "sms") ? 2131689578 : Widgets.equal(channel, "voice") ? 2131689579 : 2131689577,
                            new Object[]{codeLength}, composer), null, Themes.colors(composer).secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false,
                            0, 0, null, composer, 0, 0, 261114);
                    String code = (String) codeState.getValue();
                    // The input reads the current code string from the state on each pass.
                    KeyboardSpec keyboardSpec = new KeyboardSpec(8, 123);
                    // The typed code and the cursor stay invisible; the decoration draws the digits.
                    long hiddenColor = Colors.TRANSPARENT;
                    SolidBrush cursorBrush = new SolidBrush(hiddenColor);
                    TextStyleSpec inputStyle = new TextStyleSpec(hiddenColor, 0L, null, null, 0L, 0, 0, 0L, 16777214);
                    // The non-short-circuit `|` makes every changed check run on every pass. Each
                    // check compares against, and records, its own input, so skipping one would
                    // misalign later checks.
                    boolean inputChanged = composer.changed(codeState) | composer.changedInstance(codeResponse) | composer.changed(errorState);
                    Object onValueChange = composer.rememberedValue();
                    // The callback is rebuilt when the code state, the response instance or the
                    // error state changes, or when the slot is still empty on first composition.
                    // Otherwise the stored lambda is reused.
                    if (inputChanged || onValueChange == emptyMarker) {
                        onValueChange = new ValueChangeLambda(codeResponse, codeState, errorState, (byte) 2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // A basic text field whose decoration lambda receives the response and the
                    // code state. Its text style and cursor use the transparent colour set above.
                    TextFields.basicTextField(code, (Action) onValueChange, null, false, inputStyle, keyboardSpec, null, true, 0, 0, null, null, cursorBrush,
                            Lambdas.composable(-1671165795, new CallComposeLambda(codeResponse, codeState, (byte) 5), composer), composer, 102432768, 221184, 16028);
                    // Submit appears only when the typed code has exactly `codeLength` characters
                    // and no request is loading. For example, with `codeLength` 6, typing "12345"
                    // shows no button and "123456" does.
                    if (((String) codeState.getValue()).length() == codeLength && !loading) {
                        composer.startReplaceGroup(1148764493);
                        boolean verifyChanged = composer.changedInstance(sessionRepository) | composer.changed(codeState);
                        Object onVerify = composer.rememberedValue();
                        if (verifyChanged || onVerify == emptyMarker) {
                            onVerify = new VerifyClickLambda(sessionRepository, codeState, (byte) 0);
                            composer.updateRememberedValue(onVerify);
                        }
                        // The verify callback is cached against the repository and the code state;
                        // it does not capture the error state.
                        Widgets.button((Callback) onVerify, null, false, null, null, null, CommonContents.SUBMIT_LABEL, composer, 805306368, 510);
                    } else {
                        // The empty group with its own key keeps one group open on either path, so
                        // the shared `end(false)` below always closes something.
                        composer.startReplaceGroup(1252034914);
                    }
                    composer.end(false);
                    // The extra hint line appears only for the "call" channel.
                    if (Widgets.equal(channel, "call")) {
                        composer.startReplaceGroup(1252079895);
                        String callHint = Strings.get(2131689519, composer);
                        TextStyleSpec hintStyle = Themes.typography(composer).bodyStyle;
                        TextViews.text(callHint, null, Themes.colors(composer).secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 0,
                                0, 130042);
                    } else {
                        composer.startReplaceGroup(1252244226);
                    }
                    composer.end(false);
                    // Seconds until another code may be requested, rounded up.
                    long secondsLeft = (Math.max(callScreenState.resendAt, callScreenState.retryAt) - timeSource.now() + 999L) / 1000L;
                    // Integer division truncates toward zero, hence the clamp. With the later of
                    // the two times at 1500 ms ahead, (1500+999)/1000 gives 2; at 1 ms ahead it
                    // gives 1; at 500 ms past it gives (−500+999)/1000 = 0; at 2000 ms past it
                    // gives −1001/1000 = −1, which is clamped to 0.
                    if (secondsLeft < 0L) {
                        secondsLeft = 0L;
                    }
                    // The countdown text is formatted with the remaining seconds cast to int, and
                    // it is shown only while that value is positive.
                    if (secondsLeft > 0L) {
                        composer.startReplaceGroup(1252370954);
                        String countdown = Strings.format(2131690033, new Object[]{(int) secondsLeft}, composer);
                        Modifier countdownModifier = Paddings.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        TextStyleSpec countdownStyle = Themes.typography(composer).captionStyle;
                        TextViews.text(countdown, countdownModifier, Themes.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countdownStyle, composer, 48, 0,
                                131064);
                    } else {
                        composer.startReplaceGroup(1252547778);
                    }
                    composer.end(false);
                    // Resend is shown only once the countdown reaches zero, so it and the
                    // countdown text never appear together. It is enabled only while nothing is
                    // loading.
                    if (secondsLeft == 0L) {
                        composer.startReplaceGroup(1148784431);
                        // The resend callback captures the repository, the response and both
                        // states, so a change to any of them rebuilds it.
                        boolean resendChanged = composer.changed(codeState) | composer.changed(errorState) | composer.changedInstance(sessionRepository) | composer.changedInstance(codeResponse);
                        Object onResend = composer.rememberedValue();
                        if (resendChanged || onResend == emptyMarker) {
                            onResend = new ResendClickLambda(sessionRepository, codeResponse, codeState, errorState, (byte) 1);
                            composer.updateRememberedValue(onResend);
                        }
                        Widgets.button((Callback) onResend, null, !loading, null, null, null, Lambdas.composable(-1082815311, new LabelLambda(codeResponse, (byte) 0), composer),
                                composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup(1252777922);
                    }
                    composer.end(false);
                    // This group wraps the channel buttons. The number of remembered slots inside
                    // varies with how many buttons there are, and the group keeps that variation
                    // from shifting the slots that follow.
                    composer.startReplaceGroup(1148793203);
                    // Other supported delivery channels besides the current one.
                    Iterable channels = CollectionOps.toList(CollectionOps.toSet(CollectionOps.plus(ArrayUtilsKt.listOf(channel), codeResponse.channels)));
                    // For example, with current channel "sms" and `channels` of sms, voice and
                    // email, the merged distinct list holds sms, voice and email. The allow-list
                    // below keeps sms and voice, and the next loop drops sms, leaving one button,
                    // for voice.
                    ArrayList supported = new ArrayList<>();
                    for (Object item : channels) {
                        String name = (String) item;
                        // Only "call", "voice" and "sms" are kept; any other channel name in the
                        // response gets no button.
                        if (ArrayOps.toSet(new String[]{"call", "voice", "sms"}).contains(name)) {
                            supported.add(item);
                        }
                    }
                    ArrayList others = new ArrayList<>();
                    int supportedCount = supported.size();
                    int i = 0;
                    while (i < supportedCount) {
                        Object item = supported.get(i);
                        i++;
                        // The current channel is excluded, since switching to it would repeat the
                        // active delivery.
                        if (!Widgets.equal((String) item, channel)) {
                            others.add(item);
                        }
                    }
                    int otherCount = others.size();
                    int j = 0;
                    while (j < otherCount) {
                        Object item = others.get(j);
                        j++;
                        String otherChannel = (String) item;
                        // Each button caches its own callback, keyed on the code state, the
                        // repository and that button's channel name, so reordering the list
                        // rebuilds the affected callbacks.
                        boolean switchChanged = composer.changed(codeState) | composer.changedInstance(sessionRepository) | composer.changed(otherChannel);
                        Object onSwitch = composer.rememberedValue();
                        if (switchChanged || onSwitch == emptyMarker) {
                            onSwitch = new ChannelClickLambda(sessionRepository, otherChannel, codeState, (byte) 1);
                            composer.updateRememberedValue(onSwitch);
                        }
                        // A switch is enabled only when nothing is loading and the resend
                        // countdown has ended, the same timing rule that governs resend.
                        Widgets.button((Callback) onSwitch, null, !loading && secondsLeft == 0L, null, null, null,
                                Lambdas.composable(112431379, new ChannelLabelLambda(otherChannel, (byte) 0), composer), composer, 805306368, 506);
                    }
                    // The first call closes the channel-buttons group and the second closes the
                    // code column node opened at the top of this branch.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Contact details body: avatar, name and number, an optional info section, an action
            // block for other users' contacts, and a notice section for hidden contacts.
            case 1: {
                ContactInfo contactInfo = (ContactInfo) this.common0;
                SessionRepository sessionRepository = (SessionRepository) this.common3;
                MutableState contactState = (MutableState) this.common1;
                MutableState actionState = (MutableState) this.common2;
                MutableState confirmState = (MutableState) this.common4;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A full-width column with 24 of top and 16 of bottom padding and 6 of spacing
                    // between children.
                    Modifier columnModifier = Paddings.padding(AppUtils.FILL_MAX_WIDTH, 0.0F, 24.0F, 0.0F, 16.0F, 5);
                    HorizontalAlignment centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY;
                    ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(6.0F, new AlignmentLambda((byte) 12)), centerHorizontally, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = FocusNodes.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = AlignmentValues.SET_MEASURE_POLICY;
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = AlignmentValues.SET_LOCALS;
                    Updaters.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = AlignmentValues.SET_KEY_HASH;
                    Updaters.set(setKeyHash, composer, keyHashValue);
                    Updaters.initKeyHash(composer);
                    NodeSetter setModifier = AlignmentValues.SET_MODIFIER;
                    Updaters.set(setModifier, composer, materialized);
                    // A hidden contact shows a fixed string resource in place of its name for both
                    // the avatar and the title, while the number comes from the record either way.
                    boolean hidden = contactInfo.self;
                    String number = contactInfo.phone;
                    String avatarTitle;
                    if (hidden) {
                        avatarTitle = ComposeHelpers.groupString(composer, -1877717065, 2131689631, composer, false);
                    } else {
                        // The visible-name path opens and closes an empty group, keeping the group
                        // structure parallel to the hidden path, which produces its string inside
                        // a group.
                        composer.startReplaceGroup(-1877715404);
                        composer.end(false);
                        avatarTitle = contactInfo.displayName();
                    }
                    // The avatar gets the contact id and photo even when hidden, and only the
                    // title text is replaced.
                    Avatars.avatar(avatarTitle, true, contactInfo.userId, contactInfo.photoId, 0.0F, composer, 48, 16);
                    String title;
                    if (hidden) {
                        title = ComposeHelpers.groupString(composer, -1877712713, 2131689631, composer, false);
                    } else {
                        composer.startReplaceGroup(-1877711052);
                        composer.end(false);
                        title = contactInfo.displayName();
                    }
                    CompositionKey typographyKey = TypographyLocal.LOCAL;
                    TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).titleStyle, composer, 0, 0,
                            131070);
                    // The number line appears only when there is a number (the person's privacy
                    // setting may hide it) and the display name differs from it. A contact whose
                    // display name is its number shows that number once, as the title.
                    if (number != null && !Widgets.equal(contactInfo.displayName(), number)) {
                        composer.startReplaceGroup(-1877707582);
                        TextViews.text(Strings.format(2131689644, new Object[]{number}, composer), null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).secondaryText, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.startReplaceGroup(1920717619);
                    }
                    composer.end(false);
                    // Closes the header column; the sections that follow are siblings of it, not
                    // children.
                    composer.end(true);
                    // The info section appears when either `info` or `notes` is present, and both
                    // are left for the section content to read.
                    if (contactInfo.info == null && contactInfo.notes == null) {
                        composer.startReplaceGroup(-857302819);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1413137737);
                        ComposeScreens.section(null, null, false, Lambdas.composable(-1256009116, new LabelLambda(contactInfo, (byte) 6), composer), composer, 3072, 7);
                        composer.end(false);
                    }
                    if (!hidden) {
                        String contactId = contactInfo.userId;
                        UserProfile profile = callScreenState.profile;
                        // Actions appear only for a visible contact whose id differs from the
                        // current profile's id. With no profile loaded the id is compared with
                        // null.
                        if (!Widgets.equal(contactId, profile != null ? profile.id : null)) {
                            composer.startReplaceGroup(-857199651);
                            ColumnPolicy actionsPolicy = Columns.columnPolicy(Arrangements.TOP, AlignmentValues.START, composer, 0);
                            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap actionsLocals = composer.currentLocals();
                            Modifier actionsModifier = FocusNodes.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, actionsPolicy);
                            Updaters.set(setLocals, composer, actionsLocals);
                            ComposeHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, actionsModifier);
                            LinkedAccount account = callScreenState.account;
                            // The linked flag passed to the action row is true only when an
                            // account exists and has a non-null `accountId`.
                            AppUtils.contactActions(sessionRepository, contactInfo, (account != null ? account.accountId : null) != null, composer, 8);
                            // Flagged contacts get an extra explanatory line under the actions,
                            // padded 20 on each side and 8 on top.
                            if (contactInfo.blocked) {
                                composer.startReplaceGroup(-686883134);
                                TextViews.text(Strings.get(2131689514, composer),
                                        Paddings.padding(Paddings.paddingSymmetric(modifier, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                        ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, 48, 0, 131064);
                            } else {
                                composer.startReplaceGroup(181648645);
                            }
                            composer.end(false);
                            // Closes the action column; the two sections below are emitted outside
                            // it but still inside this branch's replace group.
                            composer.end(true);
                            // The first section receives the contact and the first state; the
                            // second receives the contact, screen state, repository and the other
                            // two states.
                            ComposeScreens.section(null, null, false, Lambdas.composable(135550925, new CallComposeLambda(contactInfo, contactState, (byte) 12), composer), composer, 3072, 7);
                            ComposeScreens.section(null, null, false, Lambdas.composable(-1515399946, new SettingsScreenContent(contactInfo, callScreenState, sessionRepository, actionState, confirmState), composer), composer,
                                    3072, 7);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-856123331);
                            composer.end(false);
                        }
                    } else {
                        // A hidden contact takes the same empty-group key as the own-profile case,
                        // since neither shows actions.
                        composer.startReplaceGroup(-856123331);
                        composer.end(false);
                    }
                    // Hidden contacts get a fixed notice section from `StateUtils`.
                    if (hidden) {
                        composer.startReplaceGroup(-1413089107);
                        ComposeScreens.section(null, null, false, StateUtils.HIDDEN_CONTACT_SECTION, composer, 3072, 7);
                    } else {
                        composer.startReplaceGroup(-855927907);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Profile photo body: a large avatar, a photo-management section, and then a progress
            // indicator and an error line driven by two Boolean states.
            case 2: {
                ResultLauncher galleryLauncher = (ResultLauncher) this.common0;
                ResultLauncher cameraLauncher = (ResultLauncher) this.common3;
                MutableState uploadingState = (MutableState) this.common1;
                MutableState removingState = (MutableState) this.common2;
                ReadableState errorState = (MutableState) this.common4;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier boxModifier = Paddings.padding(AppUtils.FILL_MAX_WIDTH, 0.0F, 24.0F, 0.0F, 14.0F, 5);
                    BoxPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.CENTER, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = FocusNodes.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(AlignmentValues.SET_MEASURE_POLICY, composer, boxPolicy);
                    Updaters.set(AlignmentValues.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(AlignmentValues.SET_KEY_HASH, composer, keyHashValue);
                    Updaters.initKeyHash(composer);
                    Updaters.set(AlignmentValues.SET_MODIFIER, composer, materialized);
                    // A missing profile gives an empty avatar title and null id and photo, so the
                    // avatar is drawn without identity data.
                    UserProfile userProfile = callScreenState.profile;
                    String profileName;
                    if (userProfile != null) {
                        profileName = userProfile.name;
                    } else {
                        profileName = null;
                    }
                    String avatarTitle = profileName == null ? "" : profileName;
                    // The avatar is 150 units and centred in a full-width box with 24 of top and
                    // 14 of bottom padding.
                    Avatars.avatar(avatarTitle, true, userProfile != null ? userProfile.id : null, userProfile != null ? userProfile.photo : null, 150.0F, composer, 24624, 0);
                    composer.end(true);
                    // The section content receives both launchers and the uploading and removing
                    // states, and it is where uploads and removals are started.
                    ComposeScreens.section(null, Strings.get(2131689906, composer), false,
                            Lambdas.composable(380859339, new SettingsScreenContent(callScreenState, galleryLauncher, cameraLauncher, uploadingState, removingState), composer), composer, 3072, 5);
                    // The indicator is shown while the uploading state holds true; it reads the
                    // state, so it updates when that state changes.
                    if ((Boolean) uploadingState.getValue()) {
                        composer.startReplaceGroup(-1435659680);
                        ProgressViews.progressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1555751171);
                    }
                    composer.end(false);
                    // The error line uses the palette's error colour and is shown only while the
                    // error state holds true.
                    if ((Boolean) errorState.getValue()) {
                        composer.startReplaceGroup(-1435658120);
                        TextViews.text(Strings.get(2131689685, composer), null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).error, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.startReplaceGroup(-1555648995);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Call-log row body. The scope argument is the row's click Callback, not a layout
            // scope, so the changed flags also carry that callback's state.
            case 3: {
                CallRecord callRecord = (CallRecord) this.common0;
                Action onOpen = (Action) this.common1;
                ContactInfo contactInfo = (ContactInfo) this.common2;
                BiAction onAction = (BiAction) this.common3;
                Action onSelect = (Action) this.common4;
                Callback onClick = (Callback) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller leaves the callback's bits 1–2 unset, they are filled in here: 4
                // if the callback instance changed since last time, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(onClick) ? 4 : 2;
                }
                // Here the mask is 0x13, so the callback's bit 4 takes part in the skip test along
                // with bits 0 and 1.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Records with type "group" render a group row; every other type needs a
                    // contact to render anything.
                    if (Widgets.equal(callRecord.kind, "group")) {
                        composer.startReplaceGroup(-692589979);
                        // The participants are reduced to a primary and a secondary name before
                        // the row is drawn.
                        ValuePair participantNames = FocusNodes.ParticipantListContent(callRecord.participants, composer);
                        String primaryName = (String) participantNames.first;
                        String secondaryName = (String) participantNames.second;
                        boolean groupChanged = composer.changed(onOpen) | composer.changedInstance(callRecord);
                        Object onGroupClick = composer.rememberedValue();
                        if (groupChanged || onGroupClick == emptyMarker) {
                            onGroupClick = new GroupClickLambda(onOpen, callRecord, (byte) 23);
                            composer.updateRememberedValue(onGroupClick);
                        }
                        Callback groupCallback = (Callback) onGroupClick;
                        // `changed << 9 & 0x1c00` moves the callback's bits 1–3 up to bits 10–12
                        // and drops the rest; for example, changed 4 becomes 0x800, so the flags
                        // passed are 8 | 0x800 = 2056.
                        GroupViews.groupRow(callRecord, primaryName, secondaryName, onClick, groupCallback, composer, 8 | changed << 9 & 0x1c00);
                        composer.end(false);
                    } else {
                        // A non-group record without contact info draws nothing, and only the
                        // empty group is opened and closed.
                        if (contactInfo != null) {
                            composer.startReplaceGroup(1363138229);
                            LinkedAccount account = callScreenState.account;
                            // The row is told the account is linked only when an account with a
                            // non-null `accountId` exists.
                            boolean linked = (account != null ? account.accountId : null) != null;
                            boolean actionChanged = composer.changed(onAction) | composer.changedInstance(contactInfo);
                            Object actionCallback = composer.rememberedValue();
                            if (actionChanged || actionCallback == emptyMarker) {
                                // The action callback is rebuilt when `onAction` or the contact
                                // instance changes, and the select callback below follows the same
                                // rule with `onSelect`.
                                actionCallback = new ContactActionLambda(onAction, contactInfo, (byte) 2);
                                composer.updateRememberedValue(actionCallback);
                            }
                            Callback onContactAction = (Callback) actionCallback;
                            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(contactInfo);
                            Object selectCallback = composer.rememberedValue();
                            if (selectChanged || selectCallback == emptyMarker) {
                                selectCallback = new ContactClickLambda(onSelect, contactInfo, (byte) 0);
                                composer.updateRememberedValue(selectCallback);
                            }
                            Callback onContactSelect = (Callback) selectCallback;
                            // Here the callback's bits 1–3 move to bits 13–15; changed 4 becomes 4
                            // << 12 = 0x4000, so the flags are 8 | 0x4000.
                            FocusNodes.ContactRow(callRecord, contactInfo, linked, onContactAction, onClick, onContactSelect, composer, 8 | changed << 12 & 0xe000);
                        } else {
                            composer.startReplaceGroup(-692282149);
                        }
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Settings page, reached by kind 4: a status section, a section with the literal title
            // "TURN", and three further sections separated by spacers of 24, 16, 16 and 32.
            default: {
                SessionRepository sessionRepository = (SessionRepository) this.common3;
                ReadableState dialogState = (ReadableState) this.common0;
                Action action = (Action) this.common1;
                Context context = (Context) this.common2;
                InitialState initialState = (InitialState) this.common4;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ConnectionStatus connectionStatus = callScreenState.connectionStatus;
                    String statusTitle = Strings.get(2131689986, composer);
                    String statusSubtitle;
                    // The status subtitle is set only when a connection status exists and reports
                    // active; otherwise an empty group is emitted and the subtitle is null.
                    if (connectionStatus != null && connectionStatus.isActive()) {
                        statusSubtitle = ComposeHelpers.groupString(composer, -86677894, 2131689777, composer, false);
                    } else {
                        composer.startReplaceGroup(1608005748);
                        composer.end(false);
                        statusSubtitle = null;
                    }
                    // The status content receives the screen state, the connection status, the
                    // repository and the dialog state read from `common0`.
                    ComposeScreens.section(statusTitle, statusSubtitle, false, Lambdas.composable(-1563066301, new ComposeBlockLambda(callScreenState, connectionStatus, sessionRepository, dialogState, (byte) 5), composer), composer, 3072,
                            4);
                    Spacers.spacer(composer, AppUtils.height(modifier, 24.0F));
                    // This section and the next two pass true as the third argument, while the
                    // status section and the last section pass false.
                    ComposeScreens.section("TURN", Strings.get(2131690018, composer), true, Lambdas.composable(-128985428, new DiagnosticsContent(callScreenState, sessionRepository, (byte) 0), composer),
                            composer, 3462, 0);
                    Spacers.spacer(composer, AppUtils.height(modifier, 16.0F));
                    // The three `UiLambda` sections differ only in their captured values and
                    // selector bytes 9, 10 and 11. The last one receives the dialog state along
                    // with the screen state and context.
                    ComposeScreens.section(Strings.get(2131689650, composer), Strings.get(2131689655, composer), true,
                            Lambdas.composable(-803052213, new UiLambda(callScreenState, sessionRepository, action, (byte) 9), composer), composer, 3456, 0);
                    Spacers.spacer(composer, AppUtils.height(modifier, 16.0F));
                    ComposeScreens.section(Strings.get(2131689633, composer), null, true,
                            Lambdas.composable(-1477118998, new UiLambda(context, sessionRepository, initialState, (byte) 10), composer), composer, 3456, 2);
                    Spacers.spacer(composer, AppUtils.height(modifier, 32.0F));
                    ComposeScreens.section(null, Strings.get(2131689950, composer), false,
                            Lambdas.composable(2143781513, new UiLambda(callScreenState, context, dialogState, (byte) 11), composer), composer, 3072, 5);
                } else {
                    // Skipping leaves every section from the previous pass in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
