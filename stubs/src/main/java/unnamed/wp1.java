/*
 * Stand-in for the Compose runtime's composer under its obfuscated name: the bodies that call it
 * wp1 use these one-letter names, each a delegation to Composer's method of the same meaning.
 */
package unnamed;

public class wp1 extends Composer {
    public wp1(Object rootNode, LocalMap parentLocals) {
        super(rootNode, parentLocals);
    }

    /** rememberedValue. */
    public final Object O() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    /** shouldExecute: whether the body must run, from its changed bits and whether it may skip. */
    public final boolean R(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    /** startReplaceGroup. */
    public final void a0(int key) {
        startReplaceGroup(key);
    }

    /** endReplaceGroup. */
    public final void p(boolean isNode) {
        endReplaceGroup(isNode);
    }

    /** changed. */
    public final boolean h(Object value) {
        return changed(value);
    }

    /** changedInstance. */
    public final boolean f(Object value) {
        return changedInstance(value);
    }

    /** skipToGroupEnd. */
    public final void U() {
        skipToGroupEnd();
    }

    /** startRestartGroup. */
    public final Composer b0(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup: the scope, or null when the body cannot restart. */
    public final RestartScope t() {
        return endRestartGroup();
    }
}
