/*
 * Abstract BaselineProfileLoader subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseWrapper extends BaselineProfileLoader {
}
