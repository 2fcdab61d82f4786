/*
 * Stand-in for the key a Compose element value is made from (compared by equals).
 */
package unnamed;

public interface KeySource {
}
