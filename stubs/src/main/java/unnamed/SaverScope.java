/*
 * Stand-in for the Compose saver scope: savers save through it, checking values against its
 * registry (null when there is none to check against).
 */
package unnamed;

public final class SaverScope {
    public final SaveableRegistry registry;

    public SaverScope(SaveableRegistry registry) {
        this.registry = registry;
    }
}
