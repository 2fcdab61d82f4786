/*
 * Stand-in for Play services' Feature: a named API feature with the version that provides it.
 */
package unnamed;

public final class ApiFeature {
    public final long version;
    public final String name;

    public ApiFeature(long version, String name) {
        this.version = version;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(" + version + ")";
    }
}
