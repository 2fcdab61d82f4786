/*
 * A function of two arguments: a composable body takes (composer, changed flags), a two-argument
 * suspend lambda takes (value, continuation).
 */
package unnamed;

public interface Screen {
    Object invoke(Object first, Object second);

    /** invoke under the name some bodies call a composable body by: (composer, changed flags). */
    default Object content(Object composer, int changed) {
        return invoke(composer, changed);
    }

    /** invoke under the name some bodies render a slot by: (composer, changed flags). */
    default Object render(Object composer, int changed) {
        return invoke(composer, changed);
    }
}
