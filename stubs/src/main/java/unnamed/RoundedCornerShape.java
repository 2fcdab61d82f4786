/* Stand-in for Compose's RoundedCornerShape type, which RoundedShape implements. */
package unnamed;

public interface RoundedCornerShape {
}
