/*
 * An image loader (coil's ImageLoader): b runs a request and gives its result, an
 * ImageSuccessResult when it succeeded or an ErrorResult when it failed.
 */
package unnamed

interface do3 {
    suspend fun b(request: ImageRequest): Any
}
