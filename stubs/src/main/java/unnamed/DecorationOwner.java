/*
 * Stand-in for the owner of a text field's decoration (the scope its decorated field is drawn
 * in); nothing is drawn here, so it holds nothing.
 */
package unnamed;

public interface DecorationOwner {
}
