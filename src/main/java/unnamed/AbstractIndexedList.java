/*
 * Routes List size and remove(int) to the abstract elementCount and removeAt that subclasses
 * supply; both overrides are final, so subclasses cannot replace them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, IndexSource {
  public AbstractIndexedList() {}

  @Override
  public final Object remove(int index) {
     return removeAt(index);
  }

  @Override
  public final int size() {
     return elementCount();
  }

  public abstract int elementCount();

  public abstract Object removeAt(int index);

  public AbstractIndexedList(int unused) {}
}
