/*
 * A ConfigStamp of a configuration made by the primary source; it adds nothing else.
 */
package unnamed;

public final class PrimaryConfigStamp extends ConfigStamp {
    public PrimaryConfigStamp(long version) {
        super(version);
    }
}
