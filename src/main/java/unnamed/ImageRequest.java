/*
 * An image request (coil's ImageRequest) as a model key holds it: a value whose equality the
 * key's ModelEqualityDelegate decides.
 */
package unnamed;

public interface ImageRequest {
}
