/* Shows one item of a built list inside the current composition (the binder of a ListBuilder). */
package unnamed;

public interface ListHolder {
    void bind(Object item, Composer composer);
}
