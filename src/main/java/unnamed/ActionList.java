/*
 * A list being built, as kotlin's buildList makes one: it takes elements until it is built, and is
 * read-only afterwards.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Each mutator listed here calls checkBuilding before the ArrayList operation. Once the caller
 * sets built, add, set, remove and clear throw, while reads still work.
 */
public final class ActionList extends ArrayList {
    /**
     * A new list starts with built false, so it accepts elements. Nothing in this class sets the
     * field, so the code that fills the list must set it.
     */
    public boolean built;

    /**
     * The check throws before super is reached, so a rejected call leaves the contents unchanged.
     */
    private void checkBuilding() {
        if (built) {
            throw new UnsupportedOperationException("The list is built and read-only");
        }
    }

    @Override
    public boolean add(Object element) {
        checkBuilding();
        return super.add(element);
    }

    @Override
    public void add(int index, Object element) {
        checkBuilding();
        super.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkBuilding();
        return super.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkBuilding();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        checkBuilding();
        return super.remove(element);
    }

    @Override
    public void clear() {
        checkBuilding();
        super.clear();
    }
}
