/*
 * A function value of any arity (kotlin's Function marker under its obfuscated name); the
 * numbered function interfaces (vo1, wo1, u20) are ro1s.
 */
package unnamed;

public interface ro1 {
}
