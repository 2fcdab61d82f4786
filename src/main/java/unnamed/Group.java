/*
 * A group of members that the group orderings rank by its members' categories and codes.
 */
package unnamed;

import java.util.List;

public final class Group {
    public final List<GroupMember> members;

    public Group(List<GroupMember> members) {
        this.members = members;
    }
}
