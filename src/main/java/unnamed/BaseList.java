/*
 * An immutable list that can be viewed in reverse; sublists stay of this type.
 */
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    @Override
    public abstract BaseList subList(int fromIndex, int toIndex);

    public BaseList reverse() {
        return new ReversedList(this);
    }
}
