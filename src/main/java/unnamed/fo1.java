/*
 * A function without arguments under the obfuscated name the settings screen casts its click
 * handlers to; it is a BooleanPredicate, so the items take it as their onClick.
 */
package unnamed;

public interface fo1 extends BooleanPredicate {
}
