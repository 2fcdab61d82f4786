/*
 * Stand-in for a navigation router; it also carries a packed text selection (size: the start
 * offset in the high 32 bits, the end in the low 32).
 */
package unnamed;

public final class NavRouter {
    public long size;
}
