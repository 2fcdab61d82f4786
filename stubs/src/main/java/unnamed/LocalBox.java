/* Stand-in for the scope a swipe-to-dismiss background composable runs in (a row scope of the box). */
package unnamed;

public interface LocalBox {
}
