/*
 * A member as the members list shows them: id, name and username (null when they have none).
 */
package unnamed;

public final class Member {
    public final String id;
    public final String name;
    public final String username;

    public Member(String id, String name, String username) {
        this.id = id;
        this.name = name;
        this.username = username;
    }

    @Override
    public String toString() {
        return "Member(id=" + id + ", name=" + name + ", username=" + username + ")";
    }
}
