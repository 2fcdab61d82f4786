/*
 * Stand-in for a Firebase library version entry: a name and its version.
 */
package unnamed;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + '/' + version;
    }
}
