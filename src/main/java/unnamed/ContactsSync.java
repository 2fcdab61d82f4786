/*
 * The periodic upload of the address book: interval is how often it should run (ms), null when it
 * is off, and activeInterval the interval it runs with now.
 */
package unnamed;

public final class ContactsSync {
    public volatile Long interval;
    public volatile Long activeInterval;
}
