/*
 * Marks which version of a configuration something was made from; a PrimaryConfigStamp marks one
 * made by the primary source.
 */
package unnamed;

public class ConfigStamp {
    public final long version;

    public ConfigStamp(long version) {
        this.version = version;
    }
}
