/*
 * A JSON value: an object (pc2), an array (nb2) or a primitive (tc2, with mc2 for null).
 * toString gives the value as JSON text.
 */
package unnamed;

public abstract class ac2 {
}
