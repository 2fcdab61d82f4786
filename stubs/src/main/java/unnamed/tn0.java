/*
 * Stand-in for the Compose runtime's Composer companion under its obfuscated name: a is the value
 * rememberedValue returns for a slot that holds nothing yet.
 */
package unnamed;

public final class tn0 {
    public static final f00 a = EmptyMarker.EMPTY;

    private tn0() {
    }
}
