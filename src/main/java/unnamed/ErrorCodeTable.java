/*
 * The table of the server's error codes that the error alert turns into messages; the alert reads
 * the shared one (ErrorCodeRegistry.instance) before it matches a code.
 */
package unnamed;

public final class ErrorCodeTable {
}
