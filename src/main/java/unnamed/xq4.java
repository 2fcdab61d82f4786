/*
 * The "no result" value (kotlin's Unit under its obfuscated name): a is the only instance.
 */
package unnamed;

public final class xq4 {
    public static final xq4 a = new xq4();

    private xq4() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
