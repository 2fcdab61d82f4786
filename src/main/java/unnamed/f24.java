/*
 * A set being built (kotlin SetBuilder): elements are added in order, then ed2.h turns it into
 * the finished read-only set.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class f24 extends LinkedHashSet<Object> {
}
