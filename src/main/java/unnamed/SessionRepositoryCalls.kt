/*
 * SessionRepository's call joins: the messages of the signalling socket reach the call sessions
 * through their router (EventHandler kind 1, which routes by type and call id).
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Hands every message that arrives on the socket to the call sessions' router, for the app's life. */
fun SessionRepository.routeSignals(): Job = scope.launch {
    val router = EventHandler(1, sessions, ActiveSessionHolder::class.java, "onMessage", "onMessage(Lunnamed/pc2;)V", 0, 1)
    connections.messages.collect { router.dispatch(element(it as JsonElement)) }
}

/** The message as the router reads it (pc2 and the other JSON tree classes). */
private fun element(json: JsonElement): ac2 = when (json) {
    is JsonObject -> pc2(json.mapValues { element(it.value) })
    is JsonArray -> nb2(json.map { element(it) })
    JsonNull -> mc2.INSTANCE
    is JsonPrimitive -> jc2(json.content, json.isString)
}
