/*
 * Stand-in for the Compose Modifier under its obfuscated name (see Modifier).
 */
package unnamed;

public interface tw2 extends Modifier {
}
