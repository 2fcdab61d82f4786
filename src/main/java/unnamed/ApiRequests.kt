/*
 * ApiClient's suspend requests in the further forms the contact tasks call them: with a body built
 * by BodyBuilder.of (JsonObjectValue), and requestString, which gives the response body.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** One authorized request with body (its JSON object); the response body. */
suspend fun ApiClient.request(method: String, path: String, body: JsonObjectValue): String =
    request(method, path, body.kotlinx(), true)

/** request under the name the contacts sync uses: the response body. */
suspend fun ApiClient.requestString(method: String, path: String, body: JsonObject?, authorized: Boolean): String =
    request(method, path, body, authorized)
