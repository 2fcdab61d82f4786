/*
 * Stand-in for the Compose lazy layout's beyond-bounds state: how many items there are and which
 * are visible now.
 */
package unnamed;

public interface LazyState {
    int itemCount();

    boolean hasVisibleItems();

    int firstIndex();

    int lastIndex();

    int visibleCount();
}
