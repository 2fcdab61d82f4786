/*
 * Stand-in for the Compose runtime's restart scope as some bodies name it: block is the lambda
 * that would run the body again.
 */
package unnamed;

public abstract class ScopeUpdate {
    public Object block;
}
