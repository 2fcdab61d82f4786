/*
 * Emits an authentication form through the composer in one of three modes held in mode, and always
 * returns UnitValue.INSTANCE. Login mode draws a centered header with icon, name and subtitle,
 * then content sections and a button backed by a remembered LoginAction. Every other mode draws
 * field sections, inline errors, a flag-driven error line, a button backed by a remembered
 * FormLambda and, for register, linked legal text. authState supplies loading, field errors and
 * baseUrl; the MutableValue holders carry the text and flags that decide whether a button is
 * enabled.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Holds everything the form reads in final fields. invoke may run many times and rereads authState
 * and the MutableValue holders on each run.
 */
public final class AuthScreen implements ContentLambda2 {
    /**
     * Compared literally with "login", "register" and "reset". Any other value takes the non-login
     * path with no mode-specific sections, and its button gets the login label.
     */
    public final String mode;
    /**
     * Read for loading, errors (fieldError and extraError) and baseUrl. Every read of errors
     * checks it for null first.
     */
    public final CallScreenState authState;
    public final AppViewModel viewModel;
    /**
     * Captured together with navigator in both remembered click actions; a new instance of either
     * rebuilds the action.
     */
    public final SessionRepository callbacks;
    public final AuthForm navigator;
    public final Action onBack;
    /**
     * Passed with viewModel to the first-field content in both modes.
     */
    public final MutableValue emailField;
    /**
     * Must hold a non-null String, because its length gates both buttons. FormLambda also captures
     * it.
     */
    public final MutableValue passwordField;
    /**
     * Register only. It feeds the first register section together with context, and the register
     * button needs it non-blank.
     */
    public final MutableValue confirmField;
    public final Context context;
    /**
     * Register only; the register button stays disabled while it is blank.
     */
    public final MutableValue nameField;
    /**
     * Reset only; feeds the extra reset section.
     */
    public final MutableValue resetField;
    /**
     * Must hold a non-null Boolean. While it is true an error-colored line appears under the
     * password section. It is also handed to the password content and to FormLambda.
     */
    public final MutableValue codeField;
    /**
     * Must hold a String. In register mode the button needs it non-empty, and spaces count as
     * content. It is shared with the password content and with FormLambda.
     */
    public final MutableValue submitField;
    /**
     * Register only; shown in its own column next to the extraError message.
     */
    public final MutableValue extraField;

    /**
     * Stores each reference as given, without checks.
     */
    public AuthScreen(String mode, CallScreenState authState, AppViewModel viewModel, SessionRepository callbacks, AuthForm navigator, Action onBack, MutableValue emailField, MutableValue passwordField, MutableValue confirmField, Context context, MutableValue nameField, MutableValue resetField, MutableValue codeField, MutableValue submitField, MutableValue extraField){
        this.mode = mode;
        this.authState = authState;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.onBack = onBack;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.context = context;
        this.nameField = nameField;
        this.resetField = resetField;
        this.codeField = codeField;
        this.submitField = submitField;
        this.extraField = extraField;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // These four setters are applied to every node emitted below. The local names don't match
        // their values: densitySetter holds setKeyHash and layoutDirectionSetter holds setLocals.
        NodeSetter modifierSetter = AlignmentValues.setModifier;
        NodeSetter densitySetter = AlignmentValues.setKeyHash;
        NodeSetter layoutDirectionSetter = AlignmentValues.setLocals;
        NodeSetter measurePolicySetter = AlignmentValues.setMeasurePolicy;

        UiComposer composer2 = (UiComposer) p2;
        int n = (Integer) p3;

        // Bit 0 and the 0x11 mask of the flags go to shouldExecute. For n = 16 the second argument
        // is false; for n = 0 or 17 it is true. When the call returns false, only skipToGroupEnd
        // runs.
        if (composer2.shouldExecute(n & 1, (n & 0x11) != 16)) {
            boolean isLoginMode = StringsEq.areEqual(mode, "login");

            // Starting modifier for every size, height, padding and materialize call below.
            Sizes specs = Sizes.EMPTY;
            CallScreenState authState1 = authState;
            AppViewModel viewModel1 = viewModel;
            SessionRepository repository = callbacks;
            AuthForm authForm = navigator;
            MutableValue emailField1 = emailField;
            MutableValue passwordField1 = passwordField;

            // Treated as "nothing stored": when rememberedValue returns it, the click action is
            // built for the first time.
            EmptyValue empty = Sentinel.EMPTY;
            // Factory passed to createNode for every layout node this method emits.
            NodeFactory composeFlags = LayoutTree.FACTORY;

            // Assigned on both branches so the non-login half can use the same three values.
            AppViewModel loginVM;
            MutableValue emailState;
            MutableValue passwordState;

            if (isLoginMode) {
                // Closed by the endGroup(false) at the end of this branch. The else branch opens a
                // different key with nothing inside, so either path leaves one group.
                composer2.startGroup(-591026324);
                // Full-width base for the header column.
                Modifier2 loginModifier = Paddings.padding(AppUtils.fillMaxWidth, 0f, 26f, 0f, 12f, 5);

                // Header column: children centered horizontally, 8 apart.
                ColumnMeasurePolicy boxMeasurePolicy = MeasureHelpers.columnPolicy(
                        new SpacedArrangement(8f, new AlignmentLambda((byte) 12)),
                        AlignmentValues.centerHorizontally,
                        composer2,
                        54
                );
                // Key hash and locals are read, and the modifier materialized, before startNode;
                // the setters then write them onto the node.
                int boxHash = Long.hashCode(composer2.compoundKeyHash);
                CompositionRef localDensity = composer2.currentLocals();

                Modifier2 boxModifier = FocusNodes.materialize(composer2, loginModifier);

                // Node protocol used for every layout node here. The node is created only while
                // inserting and reused otherwise. Then the measure policy, locals, key hash and
                // modifier are applied in that order. The setters act on this node, so they cannot
                // move above this block.
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(composeFlags);
                } else {
                    composer2.useNode();
                }

                MathUtils.applySetter(measurePolicySetter, composer2, boxMeasurePolicy);
                MathUtils.applySetter(layoutDirectionSetter, composer2, localDensity);
                ContextRestorer.setKeyHash(boxHash, composer2, densitySetter, composer2);
                MathUtils.applySetter(modifierSetter, composer2, boxModifier);

                // 56-unit square clipped to the round shape; its background is filled with the
                // theme primary color below.
                Modifier2 appIconBox = Characters.clip(
                        AppUtils.size(specs, 56f),
                        Colors.ROUND
                );

                LocalKey themePaletteLocal = ColorScheme.LOCAL_COLORS;
                // Theme colors come from the composition local; the cast requires the provider to
                // supply a Palette.
                Palette themePalette = (Palette) composer2.consume(themePaletteLocal);

                appIconBox = NullableSerializers.background(
                        appIconBox,
                        themePalette.primary,
                        AppUtils.defaultShape
                );

                // The icon box centers its single child.
                BoxMeasurePolicy iconBoxPolicy = ImageSource.boxPolicy(AlignmentValues.center, false);

                // Same node protocol as the header column, now for the icon box.
                int appIconHash = Long.hashCode(composer2.compoundKeyHash);
                CompositionRef appIconDensity = composer2.currentLocals();

                Modifier2 appIconModifier = FocusNodes.materialize(composer2, appIconBox);

                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(composeFlags);
                } else {
                    composer2.useNode();
                }

                MathUtils.applySetter(measurePolicySetter, composer2, iconBoxPolicy);
                MathUtils.applySetter(layoutDirectionSetter, composer2, appIconDensity);
                ContextRestorer.setKeyHash(appIconHash, composer2, densitySetter, composer2);
                MathUtils.applySetter(modifierSetter, composer2, appIconModifier);

                Modifier2 iconSize = AppUtils.size(specs, 34f);

                // App icon at 34 units inside the 56-unit box, with the default tint.
                IconView.icon(
                        FlowUtils.appIcon(),
                        null,
                        iconSize,
                        ButtonColors.defaultTint,
                        composer2,
                        3504,
                        0
                );
                // Closes the icon box node. The next endGroup(true), after the texts, closes the
                // header column.
                composer2.endGroup(true);

                ThemeValues themeValues = (ThemeValues) composer2.consume(LocalProviders.LOCAL_TYPOGRAPHY);

                // A fixed literal rather than a resource, drawn in the typography headline style.
                String appName = "Dozvon";

                TextStyles warmBoldHeadlineLarge = themeValues.headline;

                TextUtils.text(
                        appName,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        warmBoldHeadlineLarge,
                        composer2,
                        6,
                        0,
                        131070
                );

                // Subtitle resource drawn in the secondary text color.
                String subtitle = StringLookup.stringResource(2131690006, composer2);
                Palette palette = (Palette) composer2.consume(themePaletteLocal);
                TextUtils.text(
                        subtitle,
                        null,
                        palette.secondaryText,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2,
                        0,
                        0,
                        262138
                );

                // Closes the header column node; the spacer and sections after it sit directly in
                // the enclosing layout.
                composer2.endGroup(true);
                // 24-unit gap before the first section.
                Spacers.spacer(composer2, AppUtils.height(specs, 24f));

                String headerText = StringLookup.stringResource(2131689703, composer2);
                String suffix = StringLookup.stringResource(2131689785, composer2);
                Action onBack1 = onBack;

                // Section with header and suffix texts and its flag set to true; its content
                // lambda receives onBack.
                ComposeScreens.section(
                        headerText,
                        suffix,
                        true,
                        ErrorMessages.composableLambda(806486170, new FieldLambda(onBack1, (byte) 0), composer2),
                        composer2,
                        3456,
                        0
                );

                Spacers.spacer(composer2, AppUtils.height(specs, 4f));

                String hologramLabel = StringLookup.stringResource(2131689697, composer2);
                boolean showCheck = true;
                loginVM = viewModel1;
                emailState = emailField1;
                passwordState = passwordField1;

                // Its content lambda receives viewModel and the email and password holders, the
                // same values the enable rule below reads.
                ComposeScreens.section(
                        hologramLabel,
                        null,
                        showCheck,
                        ErrorMessages.composableLambda(
                                -1431322109,
                                new DialogLambda(loginVM, emailState, passwordState, (byte) 0),
                                composer2
                        ),
                        composer2,
                        3456,
                        2
                );
                // 33-unit gaps separate the sections around the button.
                Spacers.spacer(composer2, AppUtils.height(specs, 33f));

                // Enabled only when not loading, the viewModel's current text has a non-space
                // character and the password is non-empty. For example, loading false, text "a@b"
                // and password "" gives false.
                boolean passwordFieldEnabled = !authState1.loading && !StringSearchKt.isBlank(loginVM.current().text);
                passwordFieldEnabled = passwordFieldEnabled && ((String) passwordState.getValue()).length() > 0;

                // The non-short-circuit | makes both instance checks run on every pass. The
                // LoginAction is rebuilt only when repository or navigator changed identity, or
                // when nothing is stored yet; otherwise the stored action is reused.
                boolean auditResult = composer2.changedInstance(repository);
                auditResult = auditResult | composer2.changedInstance(authForm);

                Object validatorResult = composer2.rememberedValue();
                if (auditResult || validatorResult == empty) {
                    validatorResult = new LoginAction(repository, authForm, (byte) 6);
                    composer2.updateRememberedValue(validatorResult);
                }

                // The cast requires the stored value to be the LoginAction built above.
                PrimaryButton.show(2131689796, passwordFieldEnabled, (BooleanPredicate) validatorResult, composer2, 0);

                Spacers.spacer(composer2, AppUtils.height(specs, 33f));

                String chevronTitle = null;
                boolean showChevron = false;

                // Two trailing sections with no title, suffix or flag; each gets onBack in a
                // FieldLambda built with a different byte.
                ComposeScreens.section(
                        chevronTitle,
                        null,
                        showChevron,
                        ErrorMessages.composableLambda(-381452894, new FieldLambda(onBack1, (byte) 1), composer2),
                        composer2,
                        3072,
                        7
                );
                Spacers.spacer(composer2, AppUtils.height(specs, 33f));

                ComposeScreens.section(
                        null,
                        null,
                        false,
                        ErrorMessages.composableLambda(
                                668416321,
                                new FieldLambda(onBack1, (byte) 2),
                                composer2
                        ),
                        composer2,
                        3072,
                        7
                );

                // Closes the login-mode group.
                composer2.endGroup(false);
            } else {
                loginVM = viewModel1;
                emailState = emailField1;
                passwordState = passwordField1;
                // An empty group, so the group count matches the login path.
                composer2.startGroup(-589278265);
                composer2.endGroup(false);
            }

            // === REGISTER AND RESET MODES ===
            if (!StringsEq.areEqual(mode, "login")) {
                // The whole non-login form lives in this group, which is closed by the last
                // endGroup(false) after the linked text.
                composer2.startGroup(-589111764);
                boolean isRegisterMode = StringsEq.areEqual(mode, "register");

                // Register adds two sections before the column: one fed confirmField and context,
                // one fed nameField.
                if (isRegisterMode) {
                    composer2.startGroup(-589176957);

                    ComposeScreens.section(
                            StringLookup.stringResource(2131689783, composer2),
                            StringLookup.stringResource(2131689784, composer2),
                            true,
                            ErrorMessages.composableLambda(
                                    447071624,
                                    new CallComposeLambda(confirmField, context, (byte) 6),
                                    composer2
                            ),
                            composer2,
                            3456,
                            0
                    );

                    ComposeScreens.section(
                            null,
                            StringLookup.stringResource(2131689875, composer2),
                            false,
                            ErrorMessages.composableLambda(
                                    761770353,
                                    new SubmitLambda(nameField, (byte) 2),
                                    composer2
                            ),
                            composer2,
                            3072,
                            5
                    );

                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(-588004537);
                    composer2.endGroup(false);
                }

                // === COLUMN BUILDER ===
                VerticalArrangement verticalArrangement = Arrangements.TOP;
                // The top arrangement and start alignment are reused for all three columns below.
                HorizontalAlignment horizontalAlignment = AlignmentValues.start;

                ColumnMeasurePolicy columnMeasure = MeasureHelpers.columnPolicy(
                        verticalArrangement,
                        horizontalAlignment,
                        composer2,
                        0
                );

                // Same node protocol; the column has no size modifier of its own, only the empty
                // base.
                int columnHash = Long.hashCode(composer2.compoundKeyHash);
                CompositionRef columnDensity = composer2.currentLocals();

                Modifier2 columnModifier = FocusNodes.materialize(composer2, specs);

                composer2.startNode();

                if (composer2.inserting) {
                    composer2.createNode(composeFlags);
                } else {
                    composer2.useNode();
                }

                MathUtils.applySetter(measurePolicySetter, composer2, columnMeasure);
                MathUtils.applySetter(layoutDirectionSetter, composer2, columnDensity);
                ContextRestorer.setKeyHash(columnHash, composer2, densitySetter, composer2);
                MathUtils.applySetter(modifierSetter, composer2, columnModifier);

                // === HINT UNDER THE FIRST FIELD WHEN THERE IS NO ERROR ===
                String internal = null;

                // The hint shows only in register mode when errors or its fieldError is null. The
                // error box below uses the opposite test, so hint and error never appear together.
                if (StringsEq.areEqual(mode, "register")) {
                    ErrorInfo formatError = authState1.errors;
                    String formattedError = (formatError != null) ? formatError.fieldError : null;

                    if (formattedError == null) {
                        // Both non-hint paths open the same empty key 538077290, so the group
                        // shape differs only between hint and no hint.
                        internal = ContextRestorer.groupString(composer2, -952475274, 2131689901, composer2, false);
                    } else {
                        composer2.startGroup(538077290);
                        composer2.endGroup(false);
                    }

                } else {
                    composer2.startGroup(538077290);
                    composer2.endGroup(false);
                }

                // First field section: its content gets viewModel and the email holder, and its
                // secondary text is the hint or null.
                ComposeScreens.section(
                        null,
                        internal,
                        false,
                        ErrorMessages.composableLambda(
                                -520991923,
                                new CallComposeLambda(loginVM, emailState, (byte) 7),
                                composer2
                        ),
                        composer2,
                        3072,
                        5
                );

                // === SPACE BETWEEN FIELDS IF RESET MODE ===
                String resetMode = "reset";
                // In reset mode, 12 units of space go before the error block. Both branches open a
                // group and share the endGroup that follows.
                if (StringsEq.areEqual(mode, resetMode)) {
                    composer2.startGroup(-952471247);
                    Spacers.spacer(composer2, AppUtils.height(specs, 12f));
                } else {
                    composer2.startGroup(538191247);
                }
                composer2.endGroup(false);

                // === ERROR UNDER THE FIRST FIELD ===
                String altValue = null;

                // The error box appears only in register mode with a non-null fieldError.
                if (StringsEq.areEqual(mode, "register")) {
                    ErrorInfo quickError = authState1.errors;
                    String quickMessage = (quickError != null) ? quickError.fieldError : null;

                    if (quickMessage != null) {
                        composer2.startGroup(-952468050);

                        // Error box padded symmetrically by 20 and 8 and aligned top-start, using
                        // the same node protocol.
                        Modifier2 iconModifier = Paddings.paddingSymmetric(specs, 20f, 8f);

                        BoxMeasurePolicy iconPolicy = ImageSource.boxPolicy(AlignmentValues.topStart, false);

                        int iconHash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionRef iconDensity = composer2.currentLocals();

                        Modifier2 iconFinalModifier = FocusNodes.materialize(composer2, iconModifier);

                        composer2.startNode();

                        if (composer2.inserting) {
                            composer2.createNode(composeFlags);
                        } else {
                            composer2.useNode();
                        }

                        MathUtils.applySetter(measurePolicySetter, composer2, iconPolicy);
                        MathUtils.applySetter(layoutDirectionSetter, composer2, iconDensity);
                        ContextRestorer.setKeyHash(iconHash, composer2, densitySetter, composer2);
                        MathUtils.applySetter(modifierSetter, composer2, iconFinalModifier);

                        // altValue receives the fieldError already tested above.
                        ErrorInfo latestError = authState1.errors;
                        if (latestError != null) {
                            altValue = latestError.fieldError;
                        }

                        // Passes a resource id as the second argument; the extra-field error below
                        // passes 0 there instead.
                        ErrorLabels.errorText(
                                altValue,
                                2131689684,
                                composer2,
                                0,
                                0
                        );

                        // Closes the error box node.
                        composer2.endGroup(true);
                    } else {
                        composer2.startGroup(538379727);
                    }

                } else {
                    composer2.startGroup(538379727);
                }
                composer2.endGroup(false);

                // Closes the first column node; later sections are emitted outside it.
                composer2.endGroup(true);

                // === RESET MODE FIELD ===
                String discardLabel = "reset";
                // Reset mode adds a section fed resetField, with its own title and message
                // resources.
                if (StringsEq.areEqual(mode, discardLabel)) {
                    composer2.startGroup(-711688642);

                    String passwordTitle = StringLookup.stringResource(2131689967, composer2);
                    String passwordMessage = StringLookup.stringResource(2131689968, composer2);

                    ComposeScreens.section(
                            passwordTitle,
                            passwordMessage,
                            false,
                            ErrorMessages.composableLambda(
                                    -40729743,
                                    new SubmitLambda(resetField, (byte) 3),
                                    composer2
                            ),
                            composer2,
                            3072,
                            4
                    );
                } else {
                    composer2.startGroup(-587354777);
                }
                composer2.endGroup(false);

                // === PASSWORD FIELD ===
                String title = StringLookup.stringResource(
                        StringsEq.areEqual(mode, discardLabel) ? 2131689973 : 2131689893,
                        composer2
                );

                // The password content receives mode along with the password, codeField and
                // submitField holders.
                ComposeScreens.section(
                        null,
                        title,
                        false,
                        ErrorMessages.composableLambda(
                                -687500285,
                                new ComposeBlockLambda(mode, passwordState, codeField, submitField, (byte) 1),
                                composer2
                        ),
                        composer2,
                        3072,
                        5
                );

                // === REGISTER MODE: EXTRA FIELD WITH ITS ERROR ===
                if (StringsEq.areEqual(mode, "register")) {
                    // Register only: a column holding the extra field, a hint when extraError is
                    // null and an error box when it is set.
                    composer2.startGroup(-586901650);

                    ColumnMeasurePolicy rowMeasurePolicy = MeasureHelpers.columnPolicy(
                            verticalArrangement,
                            horizontalAlignment,
                            composer2,
                            0
                    );

                    // Same node protocol as the other columns.
                    int rowHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionRef rowDensity = composer2.currentLocals();

                    Modifier2 rowModifier = FocusNodes.materialize(composer2, specs);

                    composer2.startNode();

                    if (composer2.inserting) {
                        composer2.createNode(composeFlags);
                    } else {
                        composer2.useNode();
                    }

                    MathUtils.applySetter(measurePolicySetter, composer2, rowMeasurePolicy);
                    MathUtils.applySetter(layoutDirectionSetter, composer2, rowDensity);
                    ContextRestorer.setKeyHash(rowHash, composer2, densitySetter, composer2);
                    MathUtils.applySetter(modifierSetter, composer2, rowModifier);

                    String bodyText = null;

                    ErrorInfo error = authState1.errors;
                    String errorMessage = null;

                    if (error != null) {
                        errorMessage = error.extraError;
                    }

                    // Hint and error are mutually exclusive here too; the hint resource is looked
                    // up only when extraError is null.
                    if (errorMessage == null) {
                        bodyText = ContextRestorer.groupString(composer2, -623097946, 2131690025, composer2, false);
                    } else {
                        composer2.startGroup(-2136124547);
                        composer2.endGroup(false);
                    }

                    String titleText = bodyText;

                    // Extra field section; its content lambda gets extraField.
                    MutableValue extraFieldState = this.extraField;
                    int extraFieldKey = 160951194;

                    ComposeScreens.section(
                            null,
                            titleText,
                            false,
                            ErrorMessages.composableLambda(
                                    extraFieldKey,
                                    new SubmitLambda(extraFieldState, (byte) 1),
                                    composer2
                            ),
                            composer2,
                            3072,
                            5
                    );

                    String extraErrorText = null;
                    if (error != null) {
                        extraErrorText = error.extraError;
                    }

                    // The error box is emitted only when extraError is set.
                    if (extraErrorText != null) {
                        composer2.startGroup(-623092798);

                        Modifier2 inlineErrorModifier = Paddings.paddingSymmetric(specs, 20f, 8f);

                        BoxMeasurePolicy iconPolicy = ImageSource.boxPolicy(AlignmentValues.topStart, false);

                        // Same node protocol as the first error box.
                        int innerHash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionRef innerDensity = composer2.currentLocals();

                        Modifier2 finalModifier = FocusNodes.materialize(composer2, inlineErrorModifier);

                        composer2.startNode();

                        if (composer2.inserting) {
                            composer2.createNode(composeFlags);
                        } else {
                            composer2.useNode();
                        }

                        MathUtils.applySetter(measurePolicySetter, composer2, iconPolicy);
                        MathUtils.applySetter(layoutDirectionSetter, composer2, innerDensity);
                        ContextRestorer.setKeyHash(innerHash, composer2, densitySetter, composer2);
                        MathUtils.applySetter(modifierSetter, composer2, finalModifier);

                        String extraErrorContent = null;
                        if (error != null) {
                            extraErrorContent = error.extraError;
                        }

                        // Unlike the first error label, this call passes 0 for the resource id and
                        // 2 as its last argument.
                        ErrorLabels.errorText(
                                extraErrorContent,
                                0,
                                composer2,
                                0,
                                2
                        );

                        composer2.endGroup(true);
                    } else {
                        composer2.startGroup(-2135913374);
                    }

                    // Closing order: the conditional error group, then the column node, then the
                    // register group.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(-586539353);
                    composer2.endGroup(false);
                }

                // === ERROR TEXT SHOWN WHILE THE FLAG IN codeField IS SET ===
                boolean codeFieldVisible = (Boolean) codeField.getValue();
                if (codeFieldVisible) {
                    composer2.startGroup(-711656465);

                    // Error-colored resource text shown while the flag is true.
                    String instructionResourceId = StringLookup.stringResource(2131689688, composer2);

                    TextUtils.text(
                            instructionResourceId,
                            null,
                            ((Palette) composer2.consume(ColorScheme.LOCAL_COLORS)).error,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer2,
                            0,
                            0,
                            0x3FFFA
                    );
                } else {
                    composer2.startGroup(-586433209);
                }
                composer2.endGroup(false);

                // === MAIN COLUMN BUILDER ===
                ColumnMeasurePolicy columnMeasurePolicy = MeasureHelpers.columnPolicy(
                        verticalArrangement,
                        horizontalAlignment,
                        composer2,
                        0
                );

                // Same node protocol as the columns above.
                int mainColumnHash = Long.hashCode(composer2.compoundKeyHash);
                CompositionRef currentComposition = composer2.currentLocals();

                Modifier2 mainColumnModifier = FocusNodes.materialize(
                        composer2,
                        specs
                );

                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(composeFlags);
                } else {
                    composer2.useNode();
                }

                MathUtils.applySetter(measurePolicySetter, composer2, columnMeasurePolicy);
                MathUtils.applySetter(layoutDirectionSetter, composer2, currentComposition);
                ContextRestorer.setKeyHash(mainColumnHash, composer2, densitySetter, composer2);
                MathUtils.applySetter(modifierSetter, composer2, mainColumnModifier);

                // === BUTTON LABEL + CTA ===
                int ctaLabel = StringsEq.areEqual(mode, "register") ? 2131689937
                        : StringsEq.areEqual(mode, "reset") ? 2131689971
                        : 2131689796;

                // && binds tighter than ||, so the last part reads: not register, or confirm and
                // name non-blank and submitField non-empty. For example, reset mode, not loading,
                // text "x" and password "p" gives true whatever the register fields hold. Register
                // with name "  " gives false, because isBlank ignores whitespace.
                boolean fullCondition = !authState1.loading
                        && !StringSearchKt.isBlank(loginVM.current().text)
                        && ((String) passwordState.getValue()).length() > 0
                        && (!StringsEq.areEqual(mode, "register")
                        || !StringSearchKt.isBlank((String) confirmField.getValue())
                        && !StringSearchKt.isBlank((String) nameField.getValue())
                        && ((String) submitField.getValue()).length() > 0);

                // CLICK HANDLER
                boolean recompose = composer2.changed(mode)
                        | composer2.changedInstance(repository)
                        | composer2.changedInstance(authForm);

                // FormLambda is rebuilt when mode changes by equality, when repository or
                // navigator changes identity, or when nothing is stored yet. The three checks
                // above use | so that all of them run on every pass.
                Object onClickKey = composer2.rememberedValue();

                if (recompose || onClickKey == empty) {
                    SessionRepository controllerRef = repository;
                    AuthForm navigatorRef = authForm;
                    MutableValue submitStateRef = submitField;
                    MutableValue codeStateRef = codeField;

                    // Captures mode, repository, navigator and the password, submitField and
                    // codeField holders; the holders are not part of the rebuild condition.
                    onClickKey = new FormLambda(mode, controllerRef, navigatorRef, passwordState, submitStateRef, codeStateRef, (byte) 0);
                    composer2.updateRememberedValue(onClickKey);
                }

                // The label is the register or reset resource, and otherwise the same id as the
                // login button. The cast requires the stored value to be the FormLambda above.
                PrimaryButton.show(ctaLabel, fullCondition, (BooleanPredicate) onClickKey, composer2, 0);

                // === LINKED TEXT (only for "register") ===
                if (StringsEq.areEqual(mode, "register")) {
                    // Register only: terms and privacy text whose [text](url) pairs become
                    // annotated link ranges.
                    composer2.startGroup(56439328);

                    LocalKey baseStyle = ColorScheme.LOCAL_COLORS;
                    long primaryColor = ((Palette) composer2.consume(baseStyle)).primary;

                    // Link style whose span carries only the theme primary color.
                    LinkStyle linkStyle = new LinkStyle(
                            new TextSpanStyle(
                                    primaryColor,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    65534
                            ),
                            null,
                            null,
                            null
                    );

                    // Both links are built by plain concatenation on baseUrl; a null baseUrl would
                    // give "null/terms.html".
                    String baseUrl = authState1.baseUrl;

                    String url1 = baseUrl + "/terms.html";
                    String url2 = baseUrl + "/privacy.html";

                    // The resource receives the terms URL and then the privacy URL. Any
                    // [text](url) pairs in the result become links; text without them passes
                    // through unchanged.
                    String rawMarkdown = StringLookup.stringResourceFormat(2131689603, new Object[]{url1, url2}, composer2);

                    // Turns [text](url) links into plain text plus link ranges
                    StringBuilder plainTextBuilder = new StringBuilder(16);
                    // delimiters works as a stack of open links; completedLinks keeps every link
                    // in match order.
                    ArrayList<LinkRange> delimiters = new ArrayList<>();
                    ArrayList<LinkRange> completedLinks = new ArrayList<>();
                    new ArrayList<>();

                    // Group 1 is the bracketed visible text and group 2 the parenthesized target.
                    // Neither may be empty or contain its closing bracket.
                    RegexPattern markdownPattern = new RegexPattern("\\[([^]]+)]\\(([^)]+)\\)");
                    int startIndex = 0;

                    if (rawMarkdown.length() < startIndex) {
                        throw new IndexOutOfBoundsException(
                                "Start index out of bounds: " + startIndex + ", input length: " + rawMarkdown.length()
                        );
                    }

                    // The sequence walks successive matches of the pattern over rawMarkdown,
                    // starting from its beginning.
                    FirstMatchLambda matcher = new FirstMatchLambda(
                            markdownPattern,
                            rawMarkdown,
                            (byte) 17
                    );

                    Matches groups = Matches.NEXT;

                    MatchSequence marketIds = new MatchSequence(matcher, groups, (byte) 2);

                    SequenceIterator sequence = new SequenceIterator(marketIds);

                    int cursor = 0;

                    while (sequence.hasNext()) {
                        MatchItem result = (MatchItem) sequence.next();

                        // Copies the text between the previous match and this one; cursor starts
                        // at 0 and moves past each match.
                        plainTextBuilder.append(rawMarkdown, cursor, result.range().first);

                        // Group 2, the target, becomes the link annotation. Its range starts at
                        // the current plain length, and the end is filled in once the visible text
                        // is appended.
                        String linkText = (String) ((MatchGroupsList) result.groupValues()).get(2);

                        int startOffset = plainTextBuilder.length();
                        LinkSpan linkSpan = new LinkSpan(linkText, linkStyle);
                        LinkRange delimiterRange = new LinkRange(linkSpan, startOffset, 0, 12);

                        delimiters.add(delimiterRange);
                        completedLinks.add(delimiterRange);
                        delimiters.size();

                        // Only group 1 is written to the plain text. For example, "Read
                        // [Terms](u1) and [Privacy](u2)." becomes "Read Terms and Privacy.", with
                        // u1 over 5–10 and u2 over 15–22.
                        String markdownToken = (String) ((MatchGroupsList) result.groupValues()).get(1);
                        plainTextBuilder.append(markdownToken);

                        if (delimiters.isEmpty()) {
                            Checks.illegalState("Nothing to pop.");
                        }

                        int endOffset = plainTextBuilder.length();
                        // Popping closes the link just opened and sets its end to the length after
                        // its text.
                        LinkRange popped = delimiters.remove(delimiters.size() - 1);
                        popped.end = endOffset;

                        // range().last is inclusive, hence the +1.
                        cursor = result.range().last + 1;
                    }

                    // Appends the tail after the last match, or the whole string when nothing
                    // matched.
                    plainTextBuilder.append(rawMarkdown, cursor, rawMarkdown.length());

                    String finalPlainText = plainTextBuilder.toString();

                    ArrayList annotations = new ArrayList<>(completedLinks.size());

                    int markerCount = completedLinks.size();

                    // Each stored range is converted with the final text length as its limit, in
                    // the order the links appeared.
                    for (int i = 0; i < markerCount; i++) {
                        LinkRange range = completedLinks.get(i);
                        int limit = plainTextBuilder.length();
                        annotations.add(range.toRange(limit));
                    }

                    // Plain text plus link annotations form the value drawn below.
                    LinkedText linkedText = new LinkedText(finalPlainText, annotations);

                    Modifier2 linkedTextModifier = Paddings.paddingSymmetric(specs, 20f, 8f);
                    long textSize = 0L;

                    TextStyles smBodyTextStyle = ((ThemeValues) composer2.consume(LocalProviders.LOCAL_TYPOGRAPHY)).bodySmall;

                    // Drawn with symmetric padding of 20 and 8, in bodySmall style and the
                    // secondary text color.
                    TextUtils.annotatedText(
                            linkedText,
                            linkedTextModifier,
                            ((Palette) composer2.consume(baseStyle)).secondaryText,
                            textSize,
                            textSize,
                            textSize,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            smBodyTextStyle,
                            composer2,
                            48
                    );

                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(57367654);
                    composer2.endGroup(false);
                }

                // Closes the button column node, then the non-login group.
                composer2.endGroup(true);
                composer2.endGroup(false);
            } else {
                // Login mode leaves an empty group here, so the composer sees one group in either
                // mode.
                composer2.startGroup(-584872793);
                composer2.endGroup(false);
            }
        } else {
            // shouldExecute returned false, so the group's contents are skipped.
            composer2.skipToGroupEnd();
        }

        // The result is always the unit instance; the form exists only as calls on the composer.
        return UnitValue.INSTANCE;
    }
}
