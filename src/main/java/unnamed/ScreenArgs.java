/*
 * Arguments of the screen that a CallScreenView shows.
 */
package unnamed;

public final class ScreenArgs {
}
