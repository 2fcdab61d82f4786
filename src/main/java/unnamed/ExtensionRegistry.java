/*
 * protobuf's ExtensionRegistryLite: the extensions a parser may meet. Tink's messages have none,
 * so only the empty registry exists.
 */
package unnamed;

public final class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry empty() {
        return EMPTY;
    }
}
