/*
 * The app's JSON format (JsonConfig.json) under the names the Kotlin tasks use, the decode calls
 * they make on it, and JsonBody, which builds a request body from (name, value) pairs.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy as KDeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** The holder of the app's JSON format (json). */
typealias JsonHolder = JsonConfig

/** The holder of the app's JSON format (json), as the contacts sync names it. */
typealias CallJson = JsonConfig

/** The kotlinx JSON format under the name the lookup declares it by. */
typealias JsonFormat = Json

/** Reads string as the value that deserializer reads (decodeFromString). */
fun <T> Json.parse(deserializer: KDeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** parse under the name the lookup uses. */
fun <T> Json.decode(deserializer: KDeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** A request body: a JSON object of the pairs in order (see jsonObjectOf); a null value is JSON null. */
fun JsonBody(vararg pairs: kotlin.Pair<String, Any?>): JsonObject = jsonObjectOf(*pairs)
