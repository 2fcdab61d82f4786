/*
 * Obfuscated interface for a result; SuccessResult implements it.
 */
package unnamed;

public interface le0 {
}
