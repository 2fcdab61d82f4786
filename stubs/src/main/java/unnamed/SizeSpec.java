/* Stand-in for Compose's size modifiers (fillMaxWidth and the like) as one modifier type. */
package unnamed;

public interface SizeSpec extends Modifier2 {
}
