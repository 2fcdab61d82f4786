/*
 * A message body that goes out as its JSON text (toString); the JSON object pc2 is one.
 */
package unnamed;

public interface JsonPayload {
}
