/*
 * The unit result that the composable bodies return: a single value that carries nothing, held in
 * a local of this type by the bodies that return it.
 */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
