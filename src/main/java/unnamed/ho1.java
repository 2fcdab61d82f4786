/*
 * Obfuscated interface; CompletionHandler extends it.
 */
package unnamed;

public interface ho1 {
}
