/*
 * A function of one argument (a listener, or a suspend block taking its continuation): an Action
 * under the name these callers use; it adds nothing.
 */
package unnamed;

public interface UnaryFunction extends Action {
}
