/*
 * Stand-in for a camera-pipe command for one key: a later Link with the same key shadows it, and
 * keys receives what earlier, pruned entries hand over.
 */
package unnamed;

public final class Link extends Item {
    public final String key;
    public final RelayStateHolder keys;

    public Link(String key, RelayStateHolder keys) {
        this.key = key;
        this.keys = keys;
    }

    @Override
    public String toString() {
        return "Link(" + key + ")";
    }
}
