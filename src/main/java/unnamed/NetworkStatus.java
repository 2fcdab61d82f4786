/*
 * What the diagnostics found reachable: a foreign site, a Russian site and the app's server.
 * Restricted is the filtered case (no foreign site, but something else answers); offline is when
 * nothing answers at all.
 */
package unnamed;

public final class NetworkStatus implements ConnectionStatus {
    public final boolean foreignReachable;
    public final boolean russianReachable;
    public final boolean serverReachable;

    public NetworkStatus(boolean foreignReachable, boolean russianReachable, boolean serverReachable) {
        this.foreignReachable = foreignReachable;
        this.russianReachable = russianReachable;
        this.serverReachable = serverReachable;
    }

    public boolean isRestricted() {
        return !foreignReachable && (russianReachable || serverReachable);
    }

    public boolean isOffline() {
        return !foreignReachable && !russianReachable && !serverReachable;
    }

    @Override
    public boolean isActive() {
        return isRestricted();
    }

    /** The network is open: a foreign site answers. */
    @Override
    public boolean isReady() {
        return foreignReachable;
    }

    @Override
    public boolean isLimited() {
        return isRestricted();
    }

    @Override
    public String toString() {
        return "NetworkStatus(foreign=" + foreignReachable + ", russian=" + russianReachable + ", server="
                + serverReachable + ")";
    }
}
