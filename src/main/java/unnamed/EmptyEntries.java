/*
 * The shared empty, read-only list (ab1) under the name some bodies use; it adds nothing.
 */
package unnamed;

public final class EmptyEntries extends ab1 {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }
}
