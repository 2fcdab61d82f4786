/*
 * The screens of navigation routes that use the controller and the UI state only, by kind:
 * 0 username, 1 privacy, 2 password, 3 phone, 4 sessions, 5 blocks, 6 delete, 7 invites, 8 link,
 * 9 photo, 10 person, 11 group_details, 12 profile, 13 name. Each shows its title in a column node;
 * the name, username, password, privacy and delete screens edit the account; the phone screen changes the account's phone through the SMS code flow; the person, invites and
 * link screens show the contact card, the invites and the contact link; the sessions and blocks
 * screens load the account's devices and blocked people, which they remove and unblock; the photo
 * and profile screens upload the profile photo.
 */
package unnamed;


import rs.belsania.dozvon.R;

public final class StateScreenLambda implements ContentLambda2 {
    static final String[] TITLES = {"Username", "Privacy", "Password", "Phone", "Sessions", "Blocked", "Delete account",
            "Invites", "Link", "Photo", "Person", "Group details", "Profile", "Name"};

    public final AppController controller;
    public final UiState uiState;
    public final byte kind;

    public StateScreenLambda(AppController controller, UiState uiState, byte kind) {
        this.controller = controller;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        if (kind < 0 || kind >= TITLES.length) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if (kind == 3) {
            phone((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 10) {
            person((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 9 || kind == 12) {
            photo((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 7 || kind == 8 || kind == 4 || kind == 5) {
            SessionRepository repository = controller.repository;
            // Loaded once each time the screen opens.
            boolean[] loaded = (boolean[]) RouteScreenLambda.remember((Composer) composer, new boolean[1]);
            if (!loaded[0]) {
                loaded[0] = true;
                if (kind == 7) {
                    SessionRepositoryContactsKt.loadInvites(repository);
                } else if (kind == 8) {
                    SessionRepositoryContactsKt.loadContactLink(repository, false);
                } else if (kind == 4) {
                    SessionRepositorySettingsKt.loadDevices(repository);
                } else {
                    SessionRepositorySettingsKt.loadBlocks(repository);
                }
            }
            if (kind == 7) {
                invites((Composer) composer, repository);
            } else if (kind == 8) {
                link((Composer) composer, repository);
            } else if (kind == 4) {
                devices((Composer) composer, repository);
            } else {
                blocks((Composer) composer, repository);
            }
            return UnitValue.INSTANCE;
        }
        if (kind == 11) {
            groupDetails((Composer) composer);
            return UnitValue.INSTANCE;
        }
        if (kind == 13 || kind == 0 || kind == 2 || kind == 6 || kind == 1) {
            account((Composer) composer);
            return UnitValue.INSTANCE;
        }
        ScreenLambda.showTitled((Composer) composer, TITLES[kind]);
        return UnitValue.INSTANCE;
    }

    /**
     * The account editors, each saving through its request (a refusal shows as the app's error
     * text): the name and the username, each in its field; the password, the current one and the
     * new one; who may call and see the account (the privacy selects); deleting the account.
     */
    private void account(Composer composer) {
        SessionRepository repository = controller.repository;
        CallScreenState state = (CallScreenState) uiState.getValue();
        UserResponse user = state.user;
        String current = user == null ? null : kind == 13 ? user.name : kind == 0 ? user.username : null;
        MutableValue first = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(current != null ? current : ""));
        MutableValue second = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(""));
        MutableValue changed = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        ScreenLambda.showTitled(composer, TITLES[kind]);
        if (kind == 13 || kind == 0) {
            field(composer, first, StringResources.string(kind == 13 ? R.string.profile_name : R.string.profile_username, composer));
            ComposeHelpers.button(composer, () -> SessionRepositorySettingsKt.saveProfile(repository, kind == 13 ? "display_name" : "username",
                    (String) first.getValue()), !state.loading, StringResources.string(R.string.save, composer));
        } else if (kind == 2) {
            field(composer, first, StringResources.string(R.string.current_password, composer));
            field(composer, second, StringResources.string(R.string.new_password, composer));
            ComposeHelpers.button(composer, () -> SessionRepositorySettingsKt.changePassword(repository, (String) first.getValue(),
                    (String) second.getValue(), () -> {
                        changed.setValue(Boolean.TRUE);
                        return kotlin.Unit.INSTANCE;
                    }), !state.loading, StringResources.string(R.string.password_change, composer));
            composer.startReplaceableGroup(Boolean.TRUE.equals(changed.getValue()) ? 1318540001 : 1318540000);
            if (Boolean.TRUE.equals(changed.getValue())) {
                ScreenLambda.showTitled(composer, StringResources.string(R.string.password_changed, composer));
            }
            composer.endGroup(false);
        } else if (kind == 6) {
            ScreenLambda.showTitled(composer, StringResources.string(R.string.delete_account_hint, composer));
            ComposeHelpers.button(composer, () -> SessionRepositorySettingsKt.deleteAccount(repository), !state.loading,
                    StringResources.string(R.string.delete_account_confirm, composer));
        } else {
            // Who may call, then the first commit's privacy body (who may see the phone, last seen, photo and about).
            composer.startReplaceableGroup(user == null ? 1318541000 : 1318541001);
            if (user != null) {
                ProtoWriteUtil.select(R.string.privacy_calls, user.callsVisibility, VisibilityOptions.VALUES, !state.loading,
                        new ContactCallback(repository, (byte) 1), composer, 0);
                new ComposeBlockLambda(user, VisibilityOptions.VALUES, state, repository, (byte) 6).create(ColumnScopeImpl.INSTANCE, composer, 0);
            }
            composer.endGroup(false);
        }
    }

    /** The group call under way: its title and members, each with where they are in the call; or that there is none. */
    private void groupDetails(Composer composer) {
        SessionRepository repository = controller.repository;
        GroupUi group = (GroupUi) StateUtils.collectAsState(repository.sessions.callContext.state, composer).getValue();
        ScreenLambda.showTitled(composer, TITLES[kind]);
        if (group != null && !"ended".equals(group.phase)) {
            composer.startReplaceableGroup(-1412071000);
            BaselineProfileLoader.members(group, null, composer);
        } else {
            composer.startReplaceableGroup(-1412071001);
            ScreenLambda.showTitled(composer, StringResources.string(R.string.group_details_none, composer));
        }
        composer.endGroup(false);
    }

    /**
     * The phone change: the new number, a button that asks for its SMS code (SignUpAction's
     * "change_phone"), and once the code is sent, the code entry that confirms it.
     */
    private void phone(Composer composer) {
        SessionRepository repository = controller.repository;
        AppViewModel number = (AppViewModel) RouteScreenLambda.remember(composer, new AppViewModel(""));
        MutableValue code = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(""));
        MutableValue codeError = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        String region = RouteScreenLambda.defaultRegion();
        CallScreenState state = (CallScreenState) uiState.getValue();
        ScreenLambda.showTitled(composer, TITLES[kind]);
        // Each branch is a group of its own, so the remembered values of one never land in the other.
        if (state.challenge != null) {
            composer.startReplaceableGroup(-1412070841);
            new CallScreenLambda(state, state.challenge.code, code, codeError,
                    repository, RouteScreenLambda.clock(composer, state)).invoke(BoxScopeImpl.INSTANCE, composer, 0);
        } else {
            composer.startReplaceableGroup(-1412070842);
            Labels.editor(number, region, null, composer, 0);
            String typed = number.current().text.toString();
            ComposeHelpers.button(composer, () -> {
                repository.submitAuth("change_phone", new AuthForm(typed, region, "", null, null, null, null));
                return UnitValue.INSTANCE;
            }, !typed.isBlank() && !state.loading, StringResources.string(rs.belsania.dozvon.R.string.phone_send_code, composer));
        }
        composer.endGroup(false);
    }

    /**
     * The selected person's card (CallScreenLambda's contact details, whose items open the edit
     * and report dialogs and the block confirmation), then adding or deleting the contact and the
     * open dialog.
     */
    private void person(Composer composer) {
        SessionRepository repository = controller.repository;
        MutableValue confirmBlock = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        MutableValue editing = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        MutableValue reporting = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        MutableValue name = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(""));
        MutableValue comment = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(""));
        MutableValue reason = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue("spam"));
        CallScreenState state = (CallScreenState) uiState.getValue();
        ContactInfo person = state.selectedPerson;
        ScreenLambda.showTitled(composer, TITLES[kind]);
        if (person == null) {
            return;
        }
        boolean self = state.profile != null && person.userId.equals(state.profile.id);
        composer.startReplaceableGroup(1926431000 + (person.inContacts ? 1 : 0) + (person.blocked ? 2 : 0) + (self ? 4 : 0));
        new CallScreenLambda(person, state, repository, confirmBlock, reporting, editing).invoke(BoxScopeImpl.INSTANCE, composer, 0);
        // One's own card offers nothing to do to oneself, as the card's own actions do not.
        if (self) {
            composer.endGroup(false);
            return;
        }
        String nameLabel = StringResources.string(R.string.person_name, composer);
        if (!person.inContacts || Boolean.TRUE.equals(editing.getValue())) {
            field(composer, name, nameLabel);
            ComposeHelpers.button(composer, () -> {
                editing.setValue(Boolean.FALSE);
                return SessionRepositoryContactsKt.saveContact(repository, (String) name.getValue());
            }, !state.loading, StringResources.string(person.inContacts ? R.string.person_save : R.string.person_add, composer));
        } else {
            ComposeHelpers.button(composer, () -> SessionRepositoryContactsKt.deleteContact(repository), !state.loading,
                    StringResources.string(R.string.person_delete, composer));
        }
        if (Boolean.TRUE.equals(confirmBlock.getValue())) {
            ComposeHelpers.button(composer, () -> {
                confirmBlock.setValue(Boolean.FALSE);
                repository.blockPerson();
                return kotlin.Unit.INSTANCE;
            }, true, StringResources.string(person.blocked ? R.string.unblock_confirm : R.string.block_confirm, composer));
        }
        ServerConfig config = state.serverConfig;
        if (config != null && config.reportsEnabled) {
            ComposeHelpers.button(composer, () -> {
                reporting.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }, true, StringResources.string(R.string.person_report, composer));
        }
        if (Boolean.TRUE.equals(reporting.getValue())) {
            // The reason is picked from ReportUserCoroutine's four; the one picked shows on its line.
            String[] reasons = {"photo", "name", "spam", "other"};
            int[] labels = {R.string.report_reason_photo, R.string.report_reason_name, R.string.report_reason_spam, R.string.report_reason_other};
            for (int i = 0; i < reasons.length; i++) {
                String picked = reasons[i];
                if (picked.equals(reason.getValue())) {
                    ScreenLambda.showTitled(composer, Strings.format(R.string.report_reason, new Object[]{StringResources.string(labels[i], composer)}, composer));
                }
            }
            for (int i = 0; i < reasons.length; i++) {
                String picked = reasons[i];
                ComposeHelpers.button(composer, () -> {
                    reason.setValue(picked);
                    return kotlin.Unit.INSTANCE;
                }, true, StringResources.string(labels[i], composer));
            }
            field(composer, comment, StringResources.string(R.string.report_comment, composer));
            for (boolean alsoBlock : new boolean[]{false, true}) {
                ComposeHelpers.button(composer, () -> SessionRepositoryContactsKt.report(repository, person, (String) reason.getValue(), (String) comment.getValue(),
                        alsoBlock, () -> {
                            reporting.setValue(Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        }), true, StringResources.string(alsoBlock ? R.string.report_and_block : R.string.report_send, composer));
            }
        }
        composer.endGroup(false);
    }

    /**
     * The invites (DiagnosticsContent's invite sections: the quota, the new-invite button and the
     * list), and the code of the invite just created, for the user to pass on.
     */
    private void invites(Composer composer, SessionRepository repository) {
        ScreenLambda.showTitled(composer, TITLES[kind]);
        Invite created = ((CallScreenState) uiState.getValue()).latestInviteStatus;
        composer.startReplaceableGroup(created == null ? 1356909000 : 1356909001);
        if (created != null) {
            ScreenLambda.showTitled(composer, StringResources.string(R.string.invites_new, composer));
            ScreenLambda.showTitled(composer, created.id);
        }
        composer.endGroup(false);
        new DiagnosticsContent((CallScreenState) uiState.getValue(), repository, (byte) 4).invoke(ColumnScopeImpl.INSTANCE, composer, 0);
    }

    /** The personal contact link, which others look the user up by, and its reset. */
    private void link(Composer composer, SessionRepository repository) {
        ScreenLambda.showTitled(composer, TITLES[kind]);
        ContactLink link = ((CallScreenState) uiState.getValue()).contactLink;
        composer.startReplaceableGroup(link == null ? 99779000 : 99779001);
        if (link != null) {
            ScreenLambda.showTitled(composer, link.url);
        }
        composer.endGroup(false);
        ComposeHelpers.button(composer, () -> SessionRepositoryContactsKt.loadContactLink(repository, true), true,
                StringResources.string(R.string.link_reset, composer));
    }

    /**
     * The account's devices, each by its name (this one marked), with a button that removes it;
     * removing this device signs it out.
     */
    private void devices(Composer composer, SessionRepository repository) {
        ScreenLambda.showTitled(composer, TITLES[kind]);
        CallScreenState state = (CallScreenState) uiState.getValue();
        // The rows change in number, so the list is a group keyed by its size.
        composer.startReplaceableGroup(1837847000 + state.devices.size());
        for (Object item : state.devices) {
            DeviceInfo device = (DeviceInfo) item;
            String name = device.name != null ? device.name : device.id;
            ScreenLambda.showTitled(composer, device.isCurrent ? Strings.format(R.string.devices_this, new Object[]{name}, composer) : name);
            ComposeHelpers.button(composer, () -> SessionRepositorySettingsKt.removeDevice(repository, device), !state.loading,
                    Strings.format(R.string.devices_remove, new Object[]{name}, composer));
        }
        composer.endGroup(false);
    }

    /** The people the user blocked, each by name with a button that unblocks them. */
    private void blocks(Composer composer, SessionRepository repository) {
        ScreenLambda.showTitled(composer, TITLES[kind]);
        CallScreenState state = (CallScreenState) uiState.getValue();
        composer.startReplaceableGroup(23672000 + state.blocks.size());
        if (state.blocks.isEmpty()) {
            ScreenLambda.showTitled(composer, StringResources.string(R.string.blocks_none, composer));
        }
        for (Object item : state.blocks) {
            BlockEntry entry = (BlockEntry) item;
            String name = entry.name != null ? entry.name : entry.id;
            ScreenLambda.showTitled(composer, name);
            ComposeHelpers.button(composer, () -> SessionRepositorySettingsKt.unblock(repository, entry), !state.loading,
                    Strings.format(R.string.blocks_unblock, new Object[]{name}, composer));
        }
        composer.endGroup(false);
    }

    /**
     * The profile photo (CallScreenLambda's photo body): a picture chosen from the gallery or taken
     * with the camera is uploaded, with the progress shown meanwhile and an error line when the
     * picture cannot be read or the server refuses it. The profile screen shows the same: its name
     * and username have their own routes.
     */
    private void photo(Composer composer) {
        SessionRepository repository = controller.repository;
        MutableValue uploading = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        MutableValue removing = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        MutableValue failed = (MutableValue) RouteScreenLambda.remember(composer, new MutableValue(Boolean.FALSE));
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.localContext);
        Launcher gallery = Launchers.rememberLauncher(new ActivityContracts((byte) 3), (ValueFunction) picked -> {
            if (picked != null) {
                try (java.io.InputStream in = context.getContentResolver().openInputStream((android.net.Uri) picked)) {
                    upload(repository, in.readAllBytes(), uploading, failed);
                } catch (java.io.IOException | RuntimeException e) {
                    failed.setValue(Boolean.TRUE);
                }
            }
            return UnitValue.INSTANCE;
        }, composer, 0);
        Launcher camera = Launchers.rememberLauncher(new ActivityContracts((byte) 4), (ValueFunction) picture -> {
            if (picture != null) {
                java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
                ((android.graphics.Bitmap) picture).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
                upload(repository, jpeg.toByteArray(), uploading, failed);
            }
            return UnitValue.INSTANCE;
        }, composer, 0);
        ScreenLambda.showTitled(composer, TITLES[kind]);
        new CallScreenLambda((CallScreenState) uiState.getValue(), gallery::launch, camera::launch, uploading, removing, failed)
                .invoke(BoxScopeImpl.INSTANCE, composer, 0);
    }

    private static void upload(SessionRepository repository, byte[] bytes, MutableValue uploading, MutableValue failed) {
        uploading.setValue(Boolean.TRUE);
        failed.setValue(Boolean.FALSE);
        SessionRepositorySettingsKt.uploadPhoto(repository, bytes, taken -> {
            uploading.setValue(Boolean.FALSE);
            failed.setValue(!taken);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A text field labelled label that shows and takes value. */
    static void field(Composer composer, MutableValue value, String label) {
        ComposeHelpers.node(composer, ModifierChain.of(new TextFieldElement((String) value.getValue(), typed -> {
            value.setValue(typed);
            return kotlin.Unit.INSTANCE;
        }, label)), null);
    }
}
