/*
 * The holder of the UI state (a CallScreenState) that the app's screens show.
 */
package unnamed;

public interface UiState extends StateHolder {
}
