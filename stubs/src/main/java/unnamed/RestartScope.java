/*
 * Stand-in for the Compose runtime's restart scope: updateBlock is the lambda that would run the
 * body again. This composer recomposes from the root, so it keeps the block only for the body.
 */
package unnamed;

public final class RestartScope extends ScopeUpdate {
    public Object updateBlock;
    /** updateBlock under the name some bodies set. */
    public Object updater;
}
