/*
 * Presents either a regex match's groups or an existing list as a read-only list, depending on
 * which constructor ran. In mode 0, elements are read from the match's matcher on demand. In mode
 * 1, each index is passed through CollectionsUtil.reverseIndex before the wrapped list is read,
 * and iterators are ReverseListIterator instances over this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupsList extends ReadOnlyListBase {
    /**
     * 0 for a RegexMatch source and 1 for a List source; every switch casts source according to
     * it.
     */
    public final byte mode;
    public final Object source;

    public MatchGroupsList(RegexMatch regexMatch) {
        super(0);
        this.mode = (byte) 0;
        this.source = regexMatch;
    }

    @Override
    public final int size2() {
        switch (this.mode) {
            case 0:
                // Group 0 is the whole match, so a pattern with two capturing groups gives size 3.
                return ((RegexMatch) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Groups are always strings, so an argument of any other type is answered without
                // scanning.
                if (obj instanceof String) {
                    return super.contains((String) obj);
                }
                return false;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.mode) {
            case 0:
                String group = ((RegexMatch) this.source).matcher.group(i);
                // A group that took no part in the match comes back null from Matcher.group and is
                // shown as an empty string, so contains and indexOf find it as "".
                return group == null ? "" : group;
            default:
                return ((List) this.source).get(CollectionsUtil.reverseIndex(i, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    return super.indexOf((String) obj);
                }
                return -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 1:
                return new ReverseListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    return super.lastIndexOf((String) obj);
                }
                return -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 1:
                return new ReverseListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    public MatchGroupsList(List list) {
        super(0);
        this.mode = (byte) 1;
        // getClass rejects a null list up front rather than failing on first access.
        list.getClass();
        this.source = list;
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.mode) {
            case 1:
                // Built over this list starting at i, just as the no-argument form starts at 0.
                return new ReverseListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
