/*
 * ServerClient's requests as suspend calls: request runs execute on the IO dispatcher and
 * returns the response body; body is sent as its JSON text.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

suspend fun ServerClient.request(method: String, path: String, body: JsonObject?, authorized: Boolean): String =
    withContext(Dispatchers.IO) { execute(method, path, body?.toString(), authorized) }
