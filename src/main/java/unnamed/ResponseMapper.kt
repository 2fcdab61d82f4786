/*
 * Loads a result and wraps it as success or error, resolving its payload.
 */
package unnamed

object ResponseMapper {
    suspend fun mapResult(loader: ImageLoader, request: ImageRequest): Any {
        val result = loader.execute(request)
        if (result is ImageSuccessResult) {
            return MappedSuccess(resolve(result.image, request.context), result)
        }
        if (result is ErrorResult) {
            return MappedError(
                result.image?.let { resolve(it, request.context) },
                result,
            )
        }
        unreachable()
    }
}
