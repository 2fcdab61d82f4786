/*
 * Stand-in for the Compose navigator (the one that shows composable destinations); it adds nothing
 * to z13.
 */
package unnamed;

public final class t01 extends z13 {
}
