/*
 * A function of one argument (kotlin's Function1 under its obfuscated name); CompletionHandler
 * extends it.
 */
package unnamed;

public interface ho1 {
    /** Calls the function with its argument. */
    Object k(Object value);
}
