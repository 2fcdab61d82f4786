/*
 * A function without arguments under the name that the merged lambda classes implement; it is a
 * callback too, and invoking it runs hasActiveItem.
 */
package unnamed;

public interface BooleanPredicate extends ActionCallback {
    Object hasActiveItem();

    @Override
    default Object invoke() {
        return hasActiveItem();
    }
}
