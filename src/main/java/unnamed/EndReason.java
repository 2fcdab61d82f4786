/*
 * Why a call ended, as the call screen reads it: its place in the list of reasons (CallState's
 * order), which picks the text shown.
 */
package unnamed;

public interface EndReason {
    int ordinal();
}
