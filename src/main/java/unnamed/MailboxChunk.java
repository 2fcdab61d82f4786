/*
 * One (name, value) entry of a message body being built; it adds nothing to Pair.
 */
package unnamed;

public final class MailboxChunk extends Pair {
    public MailboxChunk(Object first, Object second) {
        super(first, second);
    }
}
