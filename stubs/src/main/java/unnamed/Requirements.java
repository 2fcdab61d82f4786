/*
 * Stand-in for Compose's requirement failures under the name the text edit commands use; it
 * adds nothing to Check.
 */
package unnamed;

public final class Requirements extends Check {
    private Requirements() {
        super((byte) 0);
    }
}
