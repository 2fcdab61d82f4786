/*
 * Stand-in for the Compose runtime's composer. It runs composable bodies, keeps remembered values
 * and changed() arguments in a slot table matched by group key and position across
 * recompositions, builds the node tree from the nodes that bodies create and the setters they
 * apply, holds composition locals, and recomposes the whole composition when snapshot state that
 * it read changes. It never skips a body, so a recomposition always runs everything again. What
 * leaves the composition disposes the disposable effects remembered in it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Composer {
    /** What rememberedValue returns for a slot that holds nothing yet. */
    public static final Object EMPTY = EmptyMarker.EMPTY;

    /** The composer of the composition that is running on this thread, if any. */
    static Composer active;

    /** One group of the slot table: its key, its slots in order and its child groups. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Node node;
        Map<Object, Object> provided;
        int slotCursor;
        int childCursor;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A node of the tree that the composition builds, with the nodes emitted inside it. */
    public static final class Node {
        public final Object value;
        public List<Node> children = new ArrayList<>();
        ArrayList<Node> building;

        Node(Object value) {
            this.value = value;
        }
    }

    public final Node root;
    public boolean inserting;
    public long compoundKeyHash;
    /** The body that the composition runs, as (composer, changed flags). */
    public Screen content;
    public final LocalMap parentLocals;

    private Group rootGroup = new Group(0, null);
    private final ArrayList<Group> groupStack = new ArrayList<>();
    private final ArrayList<Node> nodeStack = new ArrayList<>();
    private final ArrayList<LocalMap> localsStack = new ArrayList<>();
    private final ArrayList<Boolean> insertingStack = new ArrayList<>();
    private final ArrayList<Long> keyHashStack = new ArrayList<>();
    private Object pendingNode;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Composer(Object rootNode, LocalMap parentLocals) {
        this.root = new Node(rootNode);
        this.parentLocals = parentLocals != null ? parentLocals : LocalMap.EMPTY_MAP;
    }

    // ── Running the composition ─────────────────────────────────

    /** Sets the body and composes it at once. */
    public final void setContent(Screen content) {
        this.content = content;
        compose();
    }

    /** Runs the body from the root again, reusing the slot table. */
    public final void compose() {
        if (content == null || disposed) {
            return;
        }
        Composer previous = active;
        active = this;
        composing = true;
        scheduled = false;
        try {
            groupStack.clear();
            nodeStack.clear();
            localsStack.clear();
            insertingStack.clear();
            keyHashStack.clear();
            localsStack.add(parentLocals);
            inserting = rootGroup.children.isEmpty() && rootGroup.slots.isEmpty();
            compoundKeyHash = 0L;
            enter(rootGroup);
            root.building = new ArrayList<>();
            nodeStack.add(root);
            content.invoke(this, 1);
            leave();
            root.children = root.building;
            root.building = null;
        } finally {
            composing = false;
            active = previous;
        }
    }

    /** Called by snapshot state that this composition read when its value changes. */
    public final void invalidate() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        handler.post(this::compose);
    }

    public final void dispose() {
        disposed = true;
        content = null;
        rootGroup = new Group(0, null);
        root.children = new ArrayList<>();
    }

    /** Snapshot state calls this when it is read, so that a change recomposes the reader. */
    public static Composer reading() {
        return active;
    }

    // ── Groups ──────────────────────────────────────────────────

    private Group current() {
        return groupStack.get(groupStack.size() - 1);
    }

    private void enter(Group group) {
        group.slotCursor = 0;
        group.childCursor = 0;
        groupStack.add(group);
    }

    private void leave() {
        Group group = groupStack.remove(groupStack.size() - 1);
        // Groups and slots that this pass did not reach are gone.
        while (group.children.size() > group.childCursor) {
            forget(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotCursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    /** A group or slot that left the composition: the disposable effects in it are disposed. */
    private static void forget(Object dropped) {
        if (dropped instanceof Group) {
            for (Object slot : ((Group) dropped).slots) {
                forget(slot);
            }
            for (Group child : ((Group) dropped).children) {
                forget(child);
            }
        } else if (dropped instanceof Disposable) {
            ((Disposable) dropped).dispose();
        }
    }

    private void start(int key, Object dataKey) {
        Group parent = current();
        insertingStack.add(inserting);
        keyHashStack.add(compoundKeyHash);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        Group group = null;
        if (parent.childCursor < parent.children.size()) {
            Group old = parent.children.get(parent.childCursor);
            if (old.key == key && Objects.equals(old.dataKey, dataKey)) {
                group = old;
            } else {
                // A group with another key at this place replaces what stood here from now on.
                while (parent.children.size() > parent.childCursor) {
                    forget(parent.children.remove(parent.children.size() - 1));
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            parent.children.add(group);
            inserting = true;
        }
        parent.childCursor++;
        enter(group);
    }

    private void finish() {
        Group group = current();
        leave();
        if (group.provided != null) {
            localsStack.remove(localsStack.size() - 1);
        }
        inserting = insertingStack.remove(insertingStack.size() - 1);
        compoundKeyHash = keyHashStack.remove(keyHashStack.size() - 1);
    }

    public final void startGroup(int key) {
        start(key, null);
    }

    public final void startReplaceGroup(int key) {
        start(key, null);
    }

    public final void startReplaceableGroup(int key) {
        start(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public final Composer startRestartGroup(int key) {
        start(key, null);
        return this;
    }

    public final void startDefaults() {
        start(-127, null);
    }

    public final void endGroup() {
        finish();
    }

    /** Ends a node when isNode is true, else a plain group. */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            finish();
        }
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceGroup() {
        finish();
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceableGroup() {
        finish();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endDefaults() {
        finish();
    }

    /** The scope that a restartable body hands its restart block to. */
    public final RestartScope endRestartGroup() {
        finish();
        return new RestartScope();
    }

    /** Every body runs: this stand-in never skips one. */
    public final boolean shouldExecute(int parametersChanged, boolean mayRun) {
        return true;
    }

    public final boolean shouldExecute(boolean parametersChanged, boolean mayRun) {
        return true;
    }

    public final boolean shouldSkip(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public final boolean shouldRecompose(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public final boolean isDefaultsInvalid() {
        return true;
    }

    public final boolean isInserting() {
        return inserting;
    }

    /** Keeps what the rest of the current group emitted last time. */
    public final void skipToGroupEnd() {
        Group group = current();
        group.slotCursor = group.slots.size();
        Node parent = nodeStack.get(nodeStack.size() - 1);
        for (int i = group.childCursor; i < group.children.size(); i++) {
            collectNodes(group.children.get(i), parent.building);
        }
        group.childCursor = group.children.size();
    }

    private static void collectNodes(Group group, List<Node> into) {
        if (group.node != null) {
            into.add(group.node);
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, into);
        }
    }

    // ── Slots ───────────────────────────────────────────────────

    public final Object rememberedValue() {
        Group group = current();
        if (group.slotCursor < group.slots.size()) {
            return group.slots.get(group.slotCursor++);
        }
        group.slots.add(EMPTY);
        group.slotCursor++;
        return EMPTY;
    }

    /** Stores a value in the slot that the last rememberedValue read. */
    public final void updateRememberedValue(Object value) {
        Group group = current();
        group.slots.set(group.slotCursor - 1, value);
    }

    /** Stores the argument in the next slot; true when it differs from what was stored. */
    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public final boolean changedBoolean(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public final boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public final boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    public final boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    public final boolean changedLong(long value) {
        return changed(Long.valueOf(value));
    }

    public final boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    // ── Nodes ───────────────────────────────────────────────────

    public final void startNode() {
        start(125, null);
    }

    public final void startReusableNode() {
        start(125, null);
    }

    /** Creates the current node group's node with the given constructor. */
    public final void createNode(NodeConstructor constructor) {
        attach(new Node(constructor.invoke()));
    }

    /** Reuses the node that the current node group made before. */
    public final void useNode() {
        Node node = current().node;
        attach(node != null ? node : new Node(null));
    }

    private void attach(Node node) {
        current().node = node;
        nodeStack.get(nodeStack.size() - 1).building.add(node);
        node.building = new ArrayList<>();
        nodeStack.add(node);
    }

    public final void endNode() {
        Node node = nodeStack.remove(nodeStack.size() - 1);
        node.children = node.building;
        node.building = null;
        finish();
    }

    /** The value of the node being built now. */
    public final Object currentNode() {
        return nodeStack.get(nodeStack.size() - 1).value;
    }

    /** Applies a setter to the current node with the given value. */
    public final void apply(NodeSetter setter, Object value) {
        setter.invoke(currentNode(), value);
    }

    // ── Composition locals ──────────────────────────────────────

    public final LocalMap currentLocals() {
        return localsStack.get(localsStack.size() - 1);
    }

    public final LocalMap localMap() {
        return currentLocals();
    }

    public final LocalMap currentSlot() {
        return currentLocals();
    }

    public final LocalMap currentLocalMap() {
        return currentLocals();
    }

    public final LocalMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalMap currentCompositionContext() {
        return currentLocals();
    }

    public final LocalMap compositionLocalMap() {
        return currentLocals();
    }

    public final Object consume(CompositionLocal local) {
        return currentLocals().get(local);
    }

    /** Starts a group in which the given locals hold the given values. */
    public final void startProviders(Map<Object, Object> values) {
        start(201, null);
        Group group = current();
        group.provided = new HashMap<>(values);
        localsStack.add(localsStack.get(localsStack.size() - 1).with(group.provided));
    }

    public final void endProviders() {
        finish();
    }
}
