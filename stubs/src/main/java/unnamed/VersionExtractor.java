/*
 * Stand-in for a Firebase library version extractor: kind picks what it reads from the app
 * (0 target SDK, 1 min SDK, 2 device type, 3 installer).
 */
package unnamed;

public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
