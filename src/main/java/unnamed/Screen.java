/*
 * A function of two arguments: a composable body takes (composer, changed flags), a two-argument
 * suspend lambda takes (value, continuation).
 */
package unnamed;

public interface Screen {
    Object invoke(Object first, Object second);
}
