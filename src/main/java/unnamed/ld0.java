/*
 * A handler that a cancellable continuation calls when it is cancelled (kotlinx's CancelHandler
 * under its obfuscated name): b takes the cause.
 */
package unnamed;

public interface ld0 {
    void b(Throwable cause);
}
