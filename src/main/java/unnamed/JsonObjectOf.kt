/*
 * Builds a kotlinx JSON object from (name, value) pairs in order. A String becomes a string, a
 * Number or Boolean a literal, null JSON null; JSON elements are kept as they are.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun jsonObjectOf(vararg pairs: kotlin.Pair<String, Any?>): JsonObject {
    val content = LinkedHashMap<String, JsonElement>()
    for ((name, value) in pairs) {
        content[name] = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> throw IllegalArgumentException("Cannot put a " + value.javaClass.name + " into JSON")
        }
    }
    return JsonObject(content)
}
