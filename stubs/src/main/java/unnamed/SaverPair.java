/*
 * Stand-in for a Compose saveable saver built from a save and a restore function: save turns the
 * value into something a Bundle can hold, restore makes the value again.
 */
package unnamed;

public final class SaverPair {
    public final NodeSetter save;
    public final Action restore;
    public final byte kind;

    public SaverPair(NodeSetter save, Action restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    public Object save(Object value) {
        return save.invoke(null, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
