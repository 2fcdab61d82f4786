/*
 * The JSON null; readers treat it as an absent value.
 */
package unnamed;

public final class mc2 extends tc2 {
    public static final mc2 INSTANCE = new mc2();

    private mc2() {
    }

    @Override
    public String a() {
        return "null";
    }

    @Override
    public boolean isString() {
        return false;
    }
}
