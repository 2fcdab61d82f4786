/*
 * An image loader (coil's ImageLoader), also the name the model keys use: execute runs a request
 * and gives its result, an ImageSuccessResult when it succeeded or an ErrorResult when it failed.
 */
package unnamed

interface ImageLoader {
    suspend fun execute(request: ImageRequest): Any
}
