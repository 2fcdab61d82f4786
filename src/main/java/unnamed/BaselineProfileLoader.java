/*
 * Base of a certificate chain cleaner: clean turns the chain a server presented into the path from
 * its leaf to a trusted root, or throws when there is none. Also the group call screen, its member
 * list and its title.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import rs.belsania.dozvon.DozvonApplication;

public abstract class BaselineProfileLoader {
    public abstract List clean(String hostname, List chain);

    /**
     * The screen of the group call (a GroupUi) that the app shows while the user has it open: the
     * group screen (ContentLambda's group branch) of the running group call, whose join/end button
     * asks for the microphone when it is missing, and whose back button hides the call's screen.
     */
    public static void screen(Object group, Modifier modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        SessionRepository repository = ((DozvonApplication) context.getApplicationContext()).getSessionRepository();
        // Once the microphone is granted, the join that asked for it goes on.
        Launcher microphone = Launchers.rememberLauncher(new ActivityContracts((byte) 2), granted -> {
            if ((Boolean) granted) {
                new GroupAction(repository.sessions.callContext, (GroupUi) group, repository.scope, null, context, repository).invoke(null);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        new ContentLambda(repository.sessions.callContext, (GroupUi) group, permission -> {
            microphone.launch(permission);
            return kotlin.Unit.INSTANCE;
        }, context, repository, repository.scope, value -> {
            repository.callRequest.setValue(null);
            return kotlin.Unit.INSTANCE;
        }).invoke(composer, 0);
    }

    /**
     * A group call's title, the user's own row, then its other members and where each is; a tap on a member runs onPin
     * with the member's user id (none when onPin is null), and the pinned member's row is highlighted.
     * A member shows as speaking while the media monitor finds them so (the state's speaking).
     */
    public static void members(GroupUi group, Action onPin, Composer composer) {
        String title = title(group, composer);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        UserProfile me = ((CallScreenState) ((DozvonApplication) context.getApplicationContext()).getSessionRepository().uiState.getValue()).profile;
        ComposeHelpers.node(composer, Modifier.EMPTY, () -> {
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // The user's own row first (UiLambda's member row): muted and speaking as their media is.
            if (group != null && me != null) {
                new UiLambda(me.name, new ContactInfo(0, me.id, me.name, me.username, null, null), group)
                        .invoke(ColumnScopeImpl.INSTANCE, composer, 0);
            }
            // Then one row per other member, with where they are in the call.
            List members = group != null ? group.members : List.of();
            composer.startReplaceGroup(1119547000 + members.size());
            for (Object item : members) {
                Participant member = (Participant) item;
                Modifier pin = onPin == null ? null : ModifierChain.of(new ClickElement((Action) value -> onPin.invoke(member.user.id), true));
                SessionListItem(member.user.displayName(), null, SessionRepositoryGroupsKt.memberStatus(member, composer),
                        member.muted, group.speaking.contains(member.user.id), member.user.id.equals(group.pinned), pin, composer, 0);
            }
            composer.endReplaceGroup();
            return null;
        });
    }

    /**
     * A member row of a group call: the member's name and role (null for none), with whether they
     * are muted and speaking, and whether the row is highlighted, kept on the node.
     */
    public static void SessionListItem(String name, ContactInfo member, String role, boolean muted, boolean speaking,
            boolean highlighted, Modifier modifier, Composer composer, int changed) {
        Modifier row = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "member", member != null ? member.userId : null,
                muted, speaking, highlighted);
        ComposeHelpers.node(composer, row, () -> {
            Texts.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            if (role != null) {
                composer.startReplaceGroup(1119546051);
                Texts.text(role, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            } else {
                composer.startReplaceGroup(1119546052);
            }
            composer.endReplaceGroup();
            return null;
        });
    }

    /** The selection mark at the end of a member row: a node that keeps whether the row is selected. */
    public static void drawSelectionIndicator(boolean selected, Composer composer, int changed) {
        ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "selectionIndicator", selected), null);
    }

    /**
     * The group call screen: the title, a join/end button running joinOrLeave, a row that gives the
     * group id to copyText, and a back button running onBack.
     */
    public static void groupScreen(CallContext group, GroupUi groupUi, Action joinOrLeave, Action copyText, Action onBack,
            Composer composer, int changed) {
        // A tap on a member pins them, or unpins the pinned one (EventHandler's pin).
        members(groupUi, new EventHandler(1, group, CallContext.class, "pin", "pin(Ljava/lang/String;)V", 0, (byte) 5), composer);
        String action = AppScaffold.label(composer, group.isActive() ? "call_hang_up" : "call_join");
        String copy = AppScaffold.label(composer, "copy_call_id");
        String back = AppScaffold.label(composer, "back");
        Action copyId = value -> copyText.invoke(groupUi.id);
        ComposeHelpers.node(composer, ModifierChain.of(new ClickElement(joinOrLeave, true)).then(ModifierChain.of(new TextElement(action))), null);
        ComposeHelpers.node(composer, ModifierChain.of(new ClickElement(copyId, true)).then(ModifierChain.of(new TextElement(copy))), null);
        ComposeHelpers.node(composer, ModifierChain.of(new ClickElement(onBack, true)).then(ModifierChain.of(new TextElement(back))), null);
    }

    /** The title that a group call (a GroupUi) shows: as its notification's, the name pushed with it, else the inviter's. */
    public static String title(Object group, Composer composer) {
        return MapBuilder.displayName((Context) composer.consume(CompositionLocals.localContext), (GroupUi) group);
    }

    /** The invites screen (a navigation destination's content, ProtoFieldWriter index 7). */
    public static void composeSeventhScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        ProtoReaderKt.screen(repository, state, 7, composer);
    }

    /** The link screen (ProtoFieldWriter index 8). */
    public static void composeEighthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        ProtoReaderKt.screen(repository, state, 8, composer);
    }

    /** The photo screen (ProtoFieldWriter index 9). */
    public static void composeNinthScreen(SessionRepository repository, CallScreenState state, Composer composer, int changed) {
        ProtoReaderKt.screen(repository, state, 9, composer);
    }

    /** The group details screen (ProtoFieldWriter index 11). */
    public static void composeEleventhScreen(SessionRepository repository, CallScreenState state, Action onAction, Composer composer,
            int changed) {
        ProtoReaderKt.screen(repository, state, 11, composer);
    }
}
