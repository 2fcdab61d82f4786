/*
 * An image loader (coil's ImageLoader) under the name the model keys use; it is a do3.
 */
package unnamed;

public interface ImageLoader extends do3 {
}
