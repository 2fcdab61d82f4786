/*
 * Parameters that a CallScreenView is bound with.
 */
package unnamed;

public final class ViewParams {
}
