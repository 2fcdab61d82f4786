/*
 * A ValueSource whose value is a Boolean (a yes/no check asked at the moment it matters).
 */
package unnamed;

public interface BooleanSource extends ValueSource {
}
