/*
 * What the restored session allows, as the repository's tasks read it: contacts already uploaded
 * for the account, a bandwidth limit in force, group video turned on.
 */
package unnamed;

public final class SessionFlags {
    public volatile boolean contactsUploaded;
    public volatile boolean bandwidthLimited;
    public volatile boolean groupVideoEnabled;
}
