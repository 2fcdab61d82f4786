/*
 * SessionRepository's call joins: the messages of the signalling socket reach the call sessions
 * through their router (EventHandler kind 1, which routes by type and call id), and this device's
 * push token reaches the server, so that calls ring it while the app is not running.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Hands every message that arrives on the socket to the call sessions' router, for the app's life. */
fun SessionRepository.routeSignals(): Job = scope.launch {
    val router = EventHandler(1, sessions, ActiveSessionHolder::class.java, "onMessage", "onMessage(Lunnamed/JsonObjectValue;)V", 0, 1)
    connections.messages.collect {
        // auth_ok names this device, which the calls read by_device_id against.
        val message = it as JsonObject
        val device = message["device_id"]?.jsonPrimitive?.contentOrNull
        if (message["type"]?.jsonPrimitive?.contentOrNull == "auth_ok" && device != null) callSession?.userId = device
        router.dispatch(element(message))
    }
}

/** The message as the router reads it (JsonObjectValue and the other JSON tree classes). */
private fun element(json: JsonElement): JsonValue = when (json) {
    is JsonObject -> JsonObjectValue(json.mapValues { element(it.value) })
    is JsonArray -> JsonArrayValue(json.map { element(it) })
    JsonNull -> JsonNullValue.INSTANCE
    is JsonPrimitive -> JsonLiteralValue(json.content, json.isString)
}

/**
 * Registers this device's push token with the server (CallMonitor kind 3); a new attempt
 * supersedes one under way, and pushTracker says how far it got.
 */
fun SessionRepository.registerPush(): Job {
    val generation = ++pushTracker.generation
    pushTracker.state.value = RegistrationState(RegistrationStatus.REGISTERING, pushTracker.registeredAt.value)
    val repository = this
    val registrar = object : PushRegistrar {
        override suspend fun register(token: String) {
            registerPushToken(repository, createApiClient(), epoch, token)
            // The time of the last registration, which the REGISTERED status then carries.
            pushTracker.registeredAt.value = System.currentTimeMillis()
        }
    }
    return scope.launch { CallMonitor(FcmTokenFetcher(1, null), generation, pushTracker, registrar)(this) }
}

/**
 * uiState's active follows the signaling connection: the diagnostics say when it is down, and the
 * tasks that wait for the session (runWhenConnected) run once it is up.
 */
fun SessionRepository.followConnection(): Job = scope.launch {
    connections.state.map { (it as String?)?.startsWith("connected") == true }.distinctUntilChanged()
        .collect { up -> mutableUiState.update { it.copy(active = up) } }
}

/** A new push token (pushTokenVersion) is registered again while a session is signed in. */
fun SessionRepository.followPushToken(): Job = scope.launch {
    pushTokenVersion.drop(1).collect { if (accessToken != null) registerPush() }
}
