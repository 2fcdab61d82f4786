/*
 * Stand-in for the Compose runtime's empty-slot value under the name some bodies give its type;
 * EmptyValue is one.
 */
package unnamed;

public interface EmptySentinel {
}
