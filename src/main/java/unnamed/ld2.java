/*
 * Obfuscated interface; CompletionHandler extends it.
 */
package unnamed;

public interface ld2 {
}
