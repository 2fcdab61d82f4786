/*
 * Loads a result and wraps it as success or error, resolving its payload.
 */
package unnamed

object ResponseMapper {
    suspend fun mapResult(loader: do3, request: v32): Any {
        val result = loader.b(request)
        if (result is ImageSuccessResult) {
            return MappedSuccess(resolve(result.image, request.a), result)
        }
        if (result is ErrorResult) {
            return MappedError(
                result.image?.let { resolve(it, request.a) },
                result,
            )
        }
        unreachable()
    }
}
