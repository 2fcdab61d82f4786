/*
 * Stand-in for the Compose toggleable modifier under the name the UI code uses: a tap on an
 * enabled element hands the opposite of the current value to onValueChange.
 */
package unnamed;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Modifier toggleable(boolean value, boolean enabled, SemanticRole role, Action onValueChange) {
        ActionCallback toggle = () -> onValueChange.invoke(!value);
        return LayoutElement.append(Modifier.EMPTY, "toggleable", value, role)
                .then(ModifierChain.of(new ClickElement(toggle, enabled)));
    }

    /**
     * The name a group call's notification shows: the group's name, else the name of who invited us,
     * else "Group call".
     */
    public static String displayName(android.content.Context context, GroupUi group) {
        if (group.pushName != null && !group.pushName.isBlank()) {
            return group.pushName;
        }
        if (group.inviter instanceof UserInfo) {
            String inviter = ((UserInfo) group.inviter).displayName();
            if (inviter != null && !inviter.isBlank()) {
                return inviter;
            }
        }
        return context.getString(rs.belsania.dozvon.R.string.group_call);
    }
}
