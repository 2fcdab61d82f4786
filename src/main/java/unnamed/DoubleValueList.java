/*
 * An abstract random-access list of doubles backed by values; subclasses supply removal by index
 * and appending.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleValueList extends BaseList implements RandomAccess {

    /** The backing array. */
    public double[] values;

    public abstract void removeAt(int index);

    public abstract void addValue(double value);
}
