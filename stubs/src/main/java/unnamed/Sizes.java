/*
 * Stand-in for the Compose Modifier companion under the name the auth screen starts its modifiers
 * from: EMPTY is the modifier with no elements.
 */
package unnamed;

public interface Sizes extends Modifier2 {
    Sizes EMPTY = EmptyModifier.INSTANCE;
}
