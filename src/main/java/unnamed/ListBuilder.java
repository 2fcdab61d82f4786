/* Collects the items a builder lambda adds, then shows them one after another with a ListHolder. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    public final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public void render(ListHolder binder, Composer composer, int changed) {
        for (Object item : items) {
            binder.bind(item, composer);
        }
    }
}
