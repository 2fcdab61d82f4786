/*
 * Stand-in for the marker that kotlin puts on a MutableIterator (KMutableIterator) under the name
 * the navigation graph's iterator uses; it adds nothing.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

public interface ElementCursor extends KMutableIterator {
}
