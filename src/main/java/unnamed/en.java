/*
 * Collection helpers under an obfuscated name (kotlin's listOfNotNull).
 */
package unnamed;

import java.util.ArrayList;

public final class en {
    private en() {
    }

    /** The elements that are not null, in order. */
    public static ArrayList Z(Object[] elements) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
