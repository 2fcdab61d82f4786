/*
 * What ActiveSessionHolder knows about one call slot: whether its session is active, its call's
 * direction ("incoming", ...), whether it is on hold, whether it is an accepted call that has not
 * ended (connected), and whether it holds the call id asked about (foreground).
 */
package unnamed;

public final class CallListItem {
    public final boolean active;
    public final String direction;
    public final boolean held;
    public final boolean connected;
    public final boolean foreground;

    public CallListItem(boolean active, String direction, boolean held, boolean connected, boolean foreground) {
        this.active = active;
        this.direction = direction;
        this.held = held;
        this.connected = connected;
        this.foreground = foreground;
    }

    @Override
    public String toString() {
        return "CallListItem(active=" + active + ", direction=" + direction + ", held=" + held + ", connected="
                + connected + ", foreground=" + foreground + ")";
    }
}
