/*
 * The call log's rows: a group call row (its participants' names) and a one-to-one call row (the
 * contact's avatar and name with a call button), and the names a group row shows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupViews {
    private GroupViews() {
    }

    /**
     * A group call row: tapping it runs onClick, and its open button runs onOpen; it shows the
     * primary name and, when there is one, the secondary name; an active group call is marked.
     */
    public static void groupRow(CallRecord record, String primaryName, String secondaryName, Callback onClick, Callback onOpen,
            Composer composer, int changed) {
        Modifier row = LayoutElement.append(Modifier.EMPTY, "callRecord", record.callId)
                .then(ModifierChain.of(new ClickElement(click(onClick), true)));
        ComposeHelpers.node(composer, row, () -> {
            Texts.text(primaryName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
            if (secondaryName != null) {
                composer.startReplaceGroup(1);
                Texts.text(secondaryName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(2);
            }
            composer.endGroup(false);
            // A group call still running (CallRecord.isActiveGroupCall) is marked as such.
            if (record.isActiveGroupCall()) {
                composer.startReplaceGroup(3);
                Texts.text(StringResources.string(rs.belsania.dozvon.R.string.history_active, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 1, 0, null, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(4);
            }
            composer.endGroup(false);
            ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "open")
                    .then(ModifierChain.of(new ClickElement(click(onOpen), true))), null);
            return null;
        });
    }

    /**
     * A one-to-one call row: tapping it runs onClick, its avatar runs onSelect and its call button
     * onAction; a missed call is marked; whether the account is linked is kept on the row.
     */
    public static void contactRow(CallRecord record, ContactInfo contact, boolean linked, Callback onAction, Callback onClick,
            Callback onSelect, Composer composer, int changed) {
        Modifier row = LayoutElement.append(Modifier.EMPTY, "callRecord", record.callId, linked)
                .then(ModifierChain.of(new ClickElement(click(onClick), true)));
        ComposeHelpers.node(composer, row, () -> {
            ComposeHelpers.node(composer, ModifierChain.of(new ClickElement(click(onSelect), true)), () -> {
                Labels.avatar(contact.displayName(), true, contact.userId, contact.photoId, 40.0f, composer, 0, 0);
                return null;
            });
            Texts.text(contact.displayName(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
            // A missed call (CallRecord.isMissedCall) is marked as such.
            if (record.isMissedCall()) {
                composer.startReplaceGroup(1);
                Texts.text(StringResources.string(rs.belsania.dozvon.R.string.history_missed, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 1, 0, null, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(2);
            }
            composer.endGroup(false);
            ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "call")
                    .then(ModifierChain.of(new ClickElement(click(onAction), true))), null);
            return null;
        });
    }

    /**
     * The names a group row shows for its participants: the first one's name, and the others'
     * names joined by ", " (null when there is only one).
     */
    public static ValuePair participantNames(List participants) {
        List<String> names = new ArrayList<>();
        for (Object participant : participants) {
            names.add(nameOf(participant));
        }
        String primary = names.isEmpty() ? "" : names.get(0);
        String secondary = names.size() > 1 ? String.join(", ", names.subList(1, names.size())) : null;
        return new ValuePair(primary, secondary);
    }

    private static String nameOf(Object participant) {
        if (participant instanceof GroupParticipant) {
            return ((GroupParticipant) participant).user.displayName();
        }
        if (participant instanceof ContactInfo) {
            return ((ContactInfo) participant).displayName();
        }
        if (participant instanceof NamedItem) {
            return ((NamedItem) participant).displayName();
        }
        return String.valueOf(participant);
    }

    /** The click handler of a Callback: itself when it is one, else a handler that tells it. */
    static ActionCallback click(Callback callback) {
        if (callback instanceof ActionCallback) {
            return (ActionCallback) callback;
        }
        return () -> {
            callback.accept(null);
            return kotlin.Unit.INSTANCE;
        };
    }
}
