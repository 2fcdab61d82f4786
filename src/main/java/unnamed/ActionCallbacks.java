/*
 * The callbacks that the settings screen hands on to its account section; the section that
 * receives them decides what each does.
 */
package unnamed;

public interface ActionCallbacks {
    /** A tap on the section's row number which (0 or 1), with the screen state at that time. */
    void onRow(int which, CallScreenState state);
}
