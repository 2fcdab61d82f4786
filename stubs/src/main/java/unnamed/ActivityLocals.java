/*
 * Stand-in for the AndroidX activity composition local: the activity that hosts the composition,
 * null where none is provided.
 */
package unnamed;

public final class ActivityLocals {
    public static final ProvidableLocal LOCAL_ACTIVITY = new ProvidableLocal(() -> null);

    private ActivityLocals() {
    }
}
