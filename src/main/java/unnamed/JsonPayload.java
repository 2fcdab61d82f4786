/*
 * A message body that goes out as its JSON text (toString); the JSON object JsonObjectValue is one.
 */
package unnamed;

public interface JsonPayload {
}
