/*
 * A BooleanPredicate that is also asked as a BooleanSource: get runs hasActiveItem, so one check
 * can be invoked as a callback or read as a yes/no value.
 */
package unnamed;

public interface BooleanCheck extends BooleanPredicate, BooleanSource {
    @Override
    default Object get() {
        return hasActiveItem();
    }
}
