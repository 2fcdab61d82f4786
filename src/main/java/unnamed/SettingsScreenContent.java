/*
 * Builds one of seven screen bodies, chosen by whichever constructor made the object. Each
 * constructor stores a fixed caseIndex plus up to five values. invoke switches on caseIndex, casts the
 * shared Object fields back to the types that branch needs, and emits sections, items and buttons
 * through ComposeScreens and FormButtons. Each branch reads its callbacks back with composer.rememberedValue. It
 * builds a new one and hands it to composer.updateRememberedValue only when an input check reports a change or rememberedValue
 * returns the empty marker ComposerConstants.EMPTY.
 */
package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * All variants share the single invoke method. A variant is therefore a pair: a constructor that sets
 * one caseIndex, and the switch case that reads the fields with the same types.
 */
public final class SettingsScreenContent implements Function3, ContentLambda2 {
    /** The "Filled.DeleteOutline" icon once the settings screen has built it. */
    public static IconVector deleteOutlineIcon;

    /**
     * Set by the constructor and never changed. 0 filters contacts, 1 draws edit/block/extra items
     * for a contact, 2 draws gallery/camera/delete items, 3 draws a contact detail layout, 4 a
     * name and password form, 5 a single input form, and 6 falls to the default branch.
     */
    public final byte caseIndex;
    /**
     * Typed as Object because each constructor stores a different type here, and invoke casts it per
     * branch. A constructor and its case must agree on that type, or the cast throws
     * ClassCastException.
     */
    public final Object scope;
    public final CallScreenState state;
    /**
     * Holds a Collator, ContactInfo, launcher, state, InputController or Action depending on
     * caseIndex.
     */
    public final Object item;
    /**
     * Holds a selection handler, a state or ActionCallbacks depending on caseIndex.
     */
    public final Object callback;
    /**
     * Its value type depends on the branch. Case 0 reads it as the String query, case 2 as a
     * Boolean, and case 4 as the name String. Other cases only pass it on to lambdas.
     */
    public final MutableState valueState;

    /**
     * Sets caseIndex 6, which matches no case label, so invoke takes the default branch. There scope is
     * read as SessionRepository, item as Action and callback as ActionCallbacks.
     */
    public SettingsScreenContent(SessionRepository scope, CallScreenState state, Action item, ActionCallbacks callback, MutableState valueState) {
        this.caseIndex = (byte)6;
        this.scope = scope;
        this.state = state;
        this.item = item;
        this.callback = callback;
        this.valueState = valueState;
    }

    /**
     * Draws the branch picked by caseIndex and always returns unitValue. receiver is cast to LazyItemScope
     * in case 0 and to ColumnScope elsewhere, and the getClass() call on it throws if it is null.
     * changedObj must be an Integer of flags.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        byte selector = this.caseIndex;
        Unit unitInstance = Unit.INSTANCE;
        // Compared with what composer.rememberedValue returns. On a match, the branch builds a new callback or
        // comparator and passes it to composer.updateRememberedValue.
        EmptySlot empty = ComposerConstants.EMPTY;
        MutableState valueState = this.valueState;
        Unit unitValue = unitInstance;
        Object action = this.item;
        Object callback = this.callback;
        Object scope = this.scope;
        CallScreenState state = this.state;
        // Base modifier that AppUtils.height turns into the fixed-height spacers placed between
        // sections.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Starts true on every call. Case 2 clears it to disable the gallery item, and case 4
        // clears it to disable the submit button.
        boolean flag = true;
        switch(selector) {
            case 0: {
                Collator collator = (Collator)action;
                SessionRepository repository = (SessionRepository)scope;
                BooleanPredicate onSelect = (BooleanPredicate)callback;
                LazyItemScope lazyItemScope = (LazyItemScope)receiver;
                Composer composer = (Composer)composerObj;
                int intValue = (Integer)changedObj;
                lazyItemScope.getClass();
                // The same flag test opens every branch. For intValue 16 the arguments are 0 and
                // false, because 16 & 0x11 is 16. For 17 they are 1 and true, because 17 & 0x11 is
                // 17. When shouldExecute returns false, the branch only calls skipToGroupEnd and returns.
                if(composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Iterable iterable = state.contacts;
                    ArrayList matches = new ArrayList();
                    // Keep the contacts of which any text field contains the query, ignoring case.
                    for(Object contact: iterable) {
                        ContactInfo contactInfo = (ContactInfo)contact;
                        // displayName() is searched alongside the raw name, phone and email. A
                        // contact whose list from listOfNotNull is empty is never added.
                        String[] fields = {contactInfo.displayName(), contactInfo.name, contactInfo.phone, contactInfo.email};
                        List searchable = CollectionsKt.listOfNotNull(fields);
                        if(!searchable.isEmpty()) {
                            for(Object field : searchable) {
                                // valueState is read again for every field tested. The break stops
                                // at the first matching field, so a contact is added at most once
                                // even when several of its fields match.
                                if(StringsKt.contains(((String)field), ((String)valueState.getValue()), true)) {
                                    matches.add(contact);
                                    break;
                                }
                            }
                        }
                    }
                    // The comparator depends only on the collator. It is rebuilt when composer.changed
                    // reports a collator change or rememberedValue returns the empty marker; otherwise the
                    // earlier one is reused.
                    boolean invalid = composer.changed(collator);
                    Object comparator = composer.rememberedValue();
                    if(invalid || comparator == empty) {
                        comparator = new ChainedComparator(new DispatchFunction(collator, (byte)13), ((byte)1));
                        composer.updateRememberedValue(comparator);
                    }
                    // The matches go through CollectionsKt.sortedWith with the comparator into a UiLambda with the
                    // repository and onSelect, and ComposableLambdaKt.rememberComposableLambda wraps that under a fixed key. An empty
                    // match list is still passed on.
                    ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(1295915942, new UiLambda(CollectionsKt.sortedWith(matches, ((Comparator)comparator)), repository, onSelect, ((byte)4)), composer), composer, 0xC00, 7);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            case 1: {
                ContactInfo contactInfo = (ContactInfo)action;
                SessionRepository repository = (SessionRepository)scope;
                MutableState dialogState = (MutableState)callback;
                ColumnScope columnScope = (ColumnScope)receiver;
                Composer composer = (Composer)composerObj;
                int flags = (int)(((Integer)changedObj));
                columnScope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Only editable contacts get the edit item and its spacer. The else branch
                    // still calls startReplaceGroup, with a different number, so that the single endReplaceGroup(false) below
                    // pairs with exactly one startReplaceGroup on both paths.
                    if(contactInfo.canEdit) {
                        composer.startReplaceGroup(-878497799);
                        String editLabel = StringResources.string(2131689943, composer);
                        Object onEdit = composer.rememberedValue();
                        // No input is checked here. The StateUpdateLambda is built only when rememberedValue
                        // returns the empty marker, and after that the stored one is reused.
                        if(onEdit == empty) {
                            onEdit = new StateUpdateLambda(dialogState, ((byte)11));
                            composer.updateRememberedValue(onEdit);
                        }
                        ComposeScreens.SettingsItem(editLabel, null, null, true, false, false, false, false, false, false, false, ((BooleanPredicate)onEdit), composer, 0xC00, 0x30, 0x7F6);
                        ComposeScreens.VerticalSpacer(0, composer, 0, 1);
                    }
                    else {
                        composer.startReplaceGroup(-878387284);
                    }
                    composer.endReplaceGroup(false);
                    // The label resource swaps with isBlocked. The same item receives notBlocked
                    // and isBlocked as two flags, and notBusy in the seventh slot, which case 2
                    // fills with cameraEnabled.
                    String blockLabel = StringResources.string((contactInfo.isBlocked ? 2131690022 : 2131689513), composer);
                    boolean isBlocked = contactInfo.isBlocked;
                    boolean notBlocked = !isBlocked;
                    boolean notBusy = !state.isBusy;
                    boolean repositoryChanged = composer.changed(repository);
                    Object onBlock = composer.rememberedValue();
                    // The ConfigRef binds repository's blockPerson method. It is rebuilt whenever
                    // composer.changed reports a different repository.
                    if(repositoryChanged || onBlock == empty) {
                        onBlock = new ConfigRef(0, repository, SessionRepository.class, "blockPerson", "blockPerson()V", 0, ((byte)16));
                        composer.updateRememberedValue(onBlock);
                    }
                    ComposeScreens.SettingsItem(blockLabel, null, null, notBlocked, isBlocked, false, notBusy, false, false, false, false, ((BooleanPredicate)((UnaryFunctionReference)onBlock)), composer, 0, 0, 0x7A6);
                    ConfigResponse config = state.config;
                    // The extra item needs a non-null config with enabled set. A null config takes
                    // the else branch instead of throwing, and that branch still calls startReplaceGroup so the
                    // endReplaceGroup(false) below stays paired.
                    if(config != null && config.enabled) {
                        composer.startReplaceGroup(-878126977);
                        ComposeScreens.VerticalSpacer(0, composer, 0, 1);
                        String extraLabel = StringResources.string(2131689953, composer);
                        // Same value as notBusy; the extra item is active only while the state is
                        // not busy.
                        boolean isCallEnded = !state.isBusy;
                        boolean stateChanged = composer.changedInstance(valueState);
                        Object onExtra = composer.rememberedValue();
                        if(stateChanged || onExtra == empty) {
                            onExtra = new StateUpdateLambda(valueState, ((byte)12));
                            composer.updateRememberedValue(onExtra);
                        }
                        ComposeScreens.SettingsItem(extraLabel, null, null, true, false, false, isCallEnded, false, false, false, false, ((BooleanPredicate)onExtra), composer, 0xC00, 0, 0x7B6);
                    }
                    else {
                        composer.startReplaceGroup(-877991476);
                    }
                    composer.endReplaceGroup(false);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            case 2: {
                ResultLauncher galleryLauncher = (ResultLauncher)action;
                ResultLauncher cameraLauncher = (ResultLauncher)scope;
                MutableState deleteDialogState = (MutableState)callback;
                ColumnScope columnScope = (ColumnScope)receiver;
                Composer composer = (Composer)composerObj;
                int flags = (int)(((Integer)changedObj));
                columnScope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String galleryLabel = StringResources.string(2131689567, composer);
                    IconVector galleryIcon = PhotoLibraryIcon.cached;
                    // The icon is built only on the first call and stored in the static PhotoLibraryIcon.cached, so
                    // every later call in any instance reuses it. The path calls describe fixed
                    // geometry on a 24 by 24 viewport.
                    if(galleryIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ComposeColor.BLACK);
                        PathBuilder path = new PathBuilder(((byte)7));
                        path.moveTo(20.0f, 4.0f);
                        path.verticalLineToRelative(12.0f);
                        path.lineTo(8.0f, 16.0f);
                        path.lineTo(8.0f, 4.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.nodes.add(new RelativeMoveTo(0.0f, -2.0f));
                        path.lineTo(8.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(11.5f, 11.67f);
                        path.lineToRelative(1.69f, 2.26f);
                        path.lineToRelative(2.48f, -3.1f);
                        path.lineTo(19.0f, 15.0f);
                        path.lineTo(9.0f, 15.0f);
                        path.close();
                        path.moveTo(2.0f, 6.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(4.0f, 20.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.lineTo(2.0f, 6.0f);
                        path.close();
                        ImageVectorBuilder.addSolidColorPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
                        galleryIcon = builder.buildIconVector();
                        PhotoLibraryIcon.cached = galleryIcon;
                    }
                    // flag stays true only when valueState holds false and the state is not busy.
                    // For example, valueState true with isBusy false still disables the gallery
                    // item.
                    if(((Boolean)valueState.getValue())) {
                        flag = false;
                    }
                    if(state.isBusy) {
                        flag = false;
                    }
                    boolean galleryChanged = composer.changed(galleryLauncher);
                    Object onGallery = composer.rememberedValue();
                    if(galleryChanged || onGallery == empty) {
                        // LauncherLambda selector 1 wraps the gallery launcher, and selector 2
                        // below wraps the camera one. Each is rebuilt only when composer.changed reports
                        // its own launcher changed.
                        onGallery = new LauncherLambda(galleryLauncher, ((byte)1));
                        composer.updateRememberedValue(onGallery);
                    }
                    ComposeScreens.SettingsItem(galleryLabel, null, galleryIcon, false, true, false, flag, false, false, false, false, ((BooleanPredicate)onGallery), composer, 0x6000, 0, 0x7AA);
                    ComposeScreens.VerticalSpacer(0x40, composer, 6, 0);
                    String cameraLabel = StringResources.string(2131690007, composer);
                    // Cached in the static PhotoCameraIcon.cached in the same way as the gallery icon.
                    IconVector cameraIcon = PhotoCameraIcon.cached;
                    if(cameraIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ComposeColor.BLACK);
                        PathBuilder path = new PathBuilder(((byte)7));
                        path.moveTo(14.12f, 4.0f);
                        path.lineToRelative(1.83f, 2.0f);
                        path.lineTo(20.0f, 6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.lineTo(4.0f, 18.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.horizontalLineToRelative(4.05f);
                        path.lineToRelative(1.83f, -2.0f);
                        path.horizontalLineToRelative(4.24f);
                        path.moveTo(15.0f, 2.0f);
                        path.lineTo(9.0f, 2.0f);
                        path.lineTo(7.17f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-3.17f);
                        path.lineTo(15.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 9.0f);
                        path.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        path.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(-3.0f, -1.35f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f);
                        path.nodes.add(new RelativeMoveTo(0.0f, -2.0f));
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                        path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                        path.close();
                        ImageVectorBuilder.addSolidColorPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
                        cameraIcon = builder.buildIconVector();
                        PhotoCameraIcon.cached = cameraIcon;
                    }
                    // The camera item follows the gallery rule: it is disabled when valueState is
                    // true or the state is busy.
                    boolean pending = ((Boolean)valueState.getValue());
                    boolean cameraEnabled = !pending;
                    if(state.isBusy) {
                        cameraEnabled = false;
                    }
                    boolean cameraChanged = composer.changed(cameraLauncher);
                    Object onCamera = composer.rememberedValue();
                    if(cameraChanged || onCamera == empty) {
                        onCamera = new LauncherLambda(cameraLauncher, ((byte)2));
                        composer.updateRememberedValue(onCamera);
                    }
                    ComposeScreens.SettingsItem(cameraLabel, null, cameraIcon, false, true, false, cameraEnabled, false, false, false, false, ((BooleanPredicate)onCamera), composer, 0x6000, 0, 0x7AA);
                    UserResponse user = state.user;
                    // The delete item needs a user with a non-null photoUrl; a null user counts
                    // the same as a null photo. This path calls startReplaceGroup and then endReplaceGroup(false) before its
                    // early return, so the pairing holds on both exits.
                    if((user == null ? null : user.photoUrl) == null) {
                        composer.startReplaceGroup(-1122250153);
                        composer.endReplaceGroup(false);
                        return unitValue;
                    }
                    composer.startReplaceGroup(-1122460612);
                    ComposeScreens.VerticalSpacer(0x40, composer, 6, 0);
                    String deleteLabel = StringResources.string(2131689944, composer);
                    // Cached in the static deleteOutlineIcon, built once like the other two icons.
                    IconVector deleteIcon = deleteOutlineIcon;
                    if(deleteIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ComposeColor.BLACK);
                        PathBuilder path = new PathBuilder(((byte)7));
                        path.moveTo(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(18.0f, 7.0f);
                        path.lineTo(6.0f, 7.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        path.moveTo(8.0f, 9.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(10.0f);
                        path.lineTo(8.0f, 19.0f);
                        path.lineTo(8.0f, 9.0f);
                        path.close();
                        path.moveTo(15.5f, 4.0f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.lineTo(19.0f, 4.0f);
                        path.close();
                        ImageVectorBuilder.addSolidColorPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
                        deleteIcon = builder.buildIconVector();
                        deleteOutlineIcon = deleteIcon;
                    }
                    // Unlike gallery and camera, the delete item ignores valueState and depends
                    // only on isBusy.
                    boolean deleteEnabled = !state.isBusy;
                    Object onDelete = composer.rememberedValue();
                    // No input key is checked, so StateToggleLambda selector 0 is created only on
                    // the empty marker and keeps the deleteDialogState it first received.
                    if(onDelete == empty) {
                        onDelete = new StateToggleLambda(deleteDialogState, ((byte)0));
                        composer.updateRememberedValue(onDelete);
                    }
                    ComposeScreens.SettingsItem(deleteLabel, null, deleteIcon, true, false, false, deleteEnabled, false, false, false, false, ((BooleanPredicate)onDelete), composer, 0xC00, 0x30, 0x7B2);
                    composer.endReplaceGroup(false);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            case 3: {
                ContactInfo contactInfo = (ContactInfo)action;
                MutableState infoState = (MutableState)scope;
                MutableState actionsState = (MutableState)callback;
                ColumnScope columnScope = (ColumnScope)receiver;
                Composer composer = (Composer)composerObj;
                int flags = (int)(((Integer)changedObj));
                columnScope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = StringResources.string(2131689956, composer);
                    // Sections run in a fixed order: a title section built from state and
                    // valueState, a 32 spacer, the info section from infoState, a 16 spacer, then
                    // the actions section.
                    ComposeScreens.SectionHeader(title, null, false, ComposableLambdaKt.rememberComposableLambda(-1692600687, new StateSectionLambda(state, valueState, ((byte)0)), composer), composer, 0xC00, 6);
                    Spacers.spacer(composer, AppUtils.height(modifier, 32.0f));
                    ComposeScreens.SectionHeader(null, StringResources.string(2131689955, composer), false, ComposableLambdaKt.rememberComposableLambda(-1584000312, new StateContentLambda(infoState, ((byte)9)), composer), composer, 0xC00, 5);
                    Spacers.spacer(composer, AppUtils.height(modifier, 16.0f));
                    // Blocked contacts get no actions section. Their path still calls startReplaceGroup once, so
                    // the endReplaceGroup(false) below pairs on both paths.
                    if(contactInfo.isBlocked) {
                        composer.startReplaceGroup(1424871159);
                    }
                    else {
                        composer.startReplaceGroup(1431426553);
                        ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(840920812, new StateSectionLambda(state, actionsState, ((byte)1)), composer), composer, 0xC00, 7);
                    }
                    composer.endReplaceGroup(false);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            case 4: {
                SessionRepository repository = (SessionRepository)scope;
                ReadableState passwordState = (MutableState)action;
                MutableState detailState = (MutableState)callback;
                ColumnScope columnScope = (ColumnScope)receiver;
                Composer composer = (Composer)composerObj;
                int flags = (int)(((Integer)changedObj));
                columnScope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ReadableState nameState = valueState;
                    // Name and password fields are drawn together by CallComposeLambda selector
                    // 14; detailState gets its own section through StateContentLambda selector 0.
                    ComposeScreens.SectionHeader(null, StringResources.string(2131689893, composer), false, ComposableLambdaKt.rememberComposableLambda(-55038724, new CallComposeLambda(nameState, passwordState, ((byte)14)), composer), composer, 0xC00, 5);
                    ComposeScreens.SectionHeader(null, StringResources.string(2131689895, composer), false, ComposableLambdaKt.rememberComposableLambda(-681072987, new StateContentLambda(detailState, ((byte)0)), composer), composer, 0xC00, 5);
                    // The submit button needs a name and a password of at least 8 characters.
                    if(state.isBusy || ((String)nameState.getValue()).length() <= 0 || ((String)passwordState.getValue()).length() < 8) {
                        flag = false;
                    }
                    boolean changed = composer.changed(repository);
                    Object onSubmit = composer.rememberedValue();
                    if(changed || onSubmit == empty) {
                        // SubmitLambda selector 9 captures the repository and all three states,
                        // but only a repository change reported by composer.changed rebuilds it.
                        onSubmit = new SubmitLambda(repository, nameState, passwordState, detailState, ((byte)9));
                        composer.updateRememberedValue(onSubmit);
                    }
                    FormButtons.SubmitButton(2131689561, flag, ((BooleanPredicate)onSubmit), composer, 0);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            case 5: {
                SessionRepository repository = (SessionRepository)scope;
                InputController inputController = (InputController)action;
                MutableState inputState = (MutableState)callback;
                ColumnScope columnScope = (ColumnScope)receiver;
                Composer composer = (Composer)composerObj;
                int flags = (int)(((Integer)changedObj));
                columnScope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ComposeScreens.SectionHeader(null, StringResources.string(2131689899, composer), false, ComposableLambdaKt.rememberComposableLambda(-710396425, new InputFieldLambda(inputController, valueState, inputState, ((byte)1)), composer), composer, 0xC00, 5);
                    // Example: an empty input has length 0, so disabled is true and the button is
                    // off even when not busy.
                    boolean disabled = state.isBusy || ((String)inputState.getValue()).length() <= 0;
                    // The non-short-circuit | makes both composer.changed and composer.changedInstance run on every
                    // call, even when the first already reports a change.
                    boolean changed = composer.changed(repository) | composer.changedInstance(inputController);
                    Object onSubmit = composer.rememberedValue();
                    if(changed || onSubmit == empty) {
                        // SubmitLambda selector 10 captures the repository, the controller,
                        // valueState and the input text state.
                        onSubmit = new SubmitLambda(repository, inputController, valueState, inputState, ((byte)10));
                        composer.updateRememberedValue(onSubmit);
                    }
                    FormButtons.SubmitButton(2131689562, !disabled, ((BooleanPredicate)onSubmit), composer, 0);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
            default: {
                SessionRepository repository = (SessionRepository)scope;
                Action screenAction = (Action)action;
                ActionCallbacks callbacks = (ActionCallbacks)callback;
                ColumnScope columnScope = (ColumnScope)receiver;
                Composer composer = (Composer)composerObj;
                int flags = (int)(((Integer)changedObj));
                columnScope.getClass();
                if(composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // Sections appear in this fixed order, separated by spacers of height 24, then
                    // 20, then 32 between each later pair. ActionSectionLambda selectors 5 to 8
                    // draw four sections from the same screenAction.
                    ComposeScreens.SectionHeader(StringResources.string(2131689911, composer), null, false, ComposableLambdaKt.rememberComposableLambda(767639959, new CallComposeLambda(state, screenAction, ((byte)4)), composer), composer, 0xC00, 6);
                    Spacers.spacer(composer, AppUtils.height(modifier, 24.0f));
                    // The last argument is CallScreenState.$stable shifted left by 3 and ORed with
                    // 8; for instance, a $stable of 1 would give 8 | 8 = 8, and 2 would give 24.
                    ProtoWriteUtil.SettingsSection(repository, state, composer, (CallScreenState.$stable << 3 | 8));
                    Spacers.spacer(composer, AppUtils.height(modifier, 20.0f));
                    ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(489126912, new ActionSectionLambda(screenAction, ((byte)5)), composer), composer, 0xC00, 7);
                    Spacers.spacer(composer, AppUtils.height(modifier, 32.0f));
                    ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(-2119940449, new ActionSectionLambda(screenAction, ((byte)6)), composer), composer, 0xC00, 7);
                    Spacers.spacer(composer, AppUtils.height(modifier, 32.0f));
                    ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(-434040514, new ActionSectionLambda(screenAction, ((byte)7)), composer), composer, 0xC00, 7);
                    Spacers.spacer(composer, AppUtils.height(modifier, 32.0f));
                    ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(1251859421, new CallComposeLambda(callbacks, state, ((byte)15)), composer), composer, 0xC00, 7);
                    Spacers.spacer(composer, AppUtils.height(modifier, 32.0f));
                    ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(-1357207940, new StateContentLambda(valueState, ((byte)12)), composer), composer, 0xC00, 7);
                    Spacers.spacer(composer, AppUtils.height(modifier, 32.0f));
                    ComposeScreens.SectionHeader(null, null, false, ComposableLambdaKt.rememberComposableLambda(328691995, new ActionSectionLambda(screenAction, ((byte)8)), composer), composer, 0xC00, 7);
                    return unitValue;
                }
                composer.skipToGroupEnd();
                return unitValue;
            }
        }
    }

    /**
     * caseIndex 1. item is the contact shown, scope the repository whose blockPerson the block
     * item calls, callback the state given to the edit item, and valueState the state given to the
     * extra item.
     */
    public SettingsScreenContent(ContactInfo item, CallScreenState state, SessionRepository scope, MutableState valueState, MutableState callback) {
        this.caseIndex = (byte)1;
        this.item = item;
        this.state = state;
        this.scope = scope;
        this.valueState = valueState;
        this.callback = callback;
    }

    /**
     * caseIndex 3. scope feeds the info section, callback feeds the actions section, and
     * valueState goes to the title section with state.
     */
    public SettingsScreenContent(ContactInfo item, CallScreenState state, MutableState valueState, MutableState scope, MutableState callback) {
        this.caseIndex = (byte)3;
        this.item = item;
        this.state = state;
        this.valueState = valueState;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * caseIndex 4. valueState holds the name, item the password and callback the detail state; all
     * three are captured by the submit callback.
     */
    public SettingsScreenContent(CallScreenState state, SessionRepository scope, MutableState valueState, MutableState item, MutableState callback) {
        this.caseIndex = (byte)4;
        this.state = state;
        this.scope = scope;
        this.valueState = valueState;
        this.item = item;
        this.callback = callback;
    }

    /**
     * caseIndex 5. item is the InputController, and callback holds the text that must be non-empty
     * for submit to be enabled.
     */
    public SettingsScreenContent(CallScreenState state, SessionRepository scope, InputController item, MutableState valueState, MutableState callback) {
        this.caseIndex = (byte)5;
        this.state = state;
        this.scope = scope;
        this.item = item;
        this.valueState = valueState;
        this.callback = callback;
    }

    /**
     * caseIndex 2. item is the gallery launcher, scope the camera launcher, callback the state
     * toggled by delete, and valueState the Boolean that disables gallery and camera.
     */
    public SettingsScreenContent(CallScreenState state, ResultLauncher item, ResultLauncher scope, MutableState valueState, MutableState callback) {
        this.caseIndex = (byte)2;
        this.state = state;
        this.item = item;
        this.scope = scope;
        this.valueState = valueState;
        this.callback = callback;
    }

    /**
     * caseIndex 0. item is the collator for the comparator, valueState holds the query text, and
     * callback is the handler passed along with the matches.
     */
    public SettingsScreenContent(CallScreenState state, Collator item, MutableState valueState, SessionRepository scope, BooleanPredicate callback) {
        this.caseIndex = (byte)0;
        this.state = state;
        this.item = item;
        this.valueState = valueState;
        this.scope = scope;
        this.callback = callback;
    }
}
