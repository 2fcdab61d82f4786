/*
 * A one-argument function under the name some callers use; it adds nothing to Action.
 */
package unnamed;

public interface ValueFunction extends Action {
}
