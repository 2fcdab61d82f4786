/*
 * Stand-in for the Compose layout direction: left-to-right or right-to-left.
 */
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
