/*
 * Stand-in for the AndroidX mutable object list; it adds nothing to ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public class PackedList extends ArrayList<Object> {
}
