/*
 * SessionRepository's settings jobs, as the settings screens start them: the account's devices and
 * their removal, the blocked people and unblocking, the call log and its older pages, the
 * diagnostics run and the profile photo. Each runs as an account action, so a refusal shows as the
 * screen's error text; the removals and the diagnostics are ApiRequestCoroutine's variants 1 to 3.
 */
package unnamed

import java.net.URLEncoder
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** How many calls one page of the call log asks for. */
const val HISTORY_PAGE = 50

/** Loads the account's devices (GET /api/v1/devices) into uiState's devices. */
fun SessionRepository.loadDevices(): Job = runAccountAction {
    val text = createApiClient().request("GET", "/api/v1/devices", authenticated = true)
    val devices = JsonConfig.json.decodeFromString(DeviceListResponse.serializer(), text).devices
    mutableUiState.update { it.copy(devices = devices) }
}

/**
 * Removes the device from the account (ApiRequestCoroutine variant 2): another device leaves the
 * reloaded list; this device is signed out, its stored session dropped too.
 */
fun SessionRepository.removeDevice(device: DeviceInfo): Job = runAccountAction {
    suspendCoroutineUninterceptedOrReturn<Any?> { ApiRequestCoroutine(this, device, null, 2).invoke(it) }
    if (device.isCurrent) {
        signOut()
    }
}

/** Loads the blocked people (GET /api/v1/blocks) into uiState's blocks. */
fun SessionRepository.loadBlocks(): Job = runAccountAction {
    val text = createApiClient().request("GET", "/api/v1/blocks", authenticated = true)
    val blocks = JsonConfig.json.decodeFromString(BlockListResponse.serializer(), text).blocks
    mutableUiState.update { it.copy(blocks = blocks) }
}

/** Unblocks the person (ApiRequestCoroutine variant 3); the reloaded list no longer has them. */
fun SessionRepository.unblock(entry: BlockEntry): Job = runAccountAction {
    suspendCoroutineUninterceptedOrReturn<Any?> { ApiRequestCoroutine(this, entry, null, 3).invoke(it) }
}

/**
 * Loads the call log (GET /api/v1/calls), newest first, into history: the first page, or with more
 * the next older page after the ones shown (nothing when there is none).
 */
fun SessionRepository.loadHistory(more: Boolean): Job = runAccountAction {
    val before = if (more) historyNextBefore ?: return@runAccountAction Unit else null
    val query = "?limit=$HISTORY_PAGE" + (before?.let { "&before=" + URLEncoder.encode(it, "UTF-8") } ?: "")
    val page = JsonConfig.json.parseToJsonElement(createApiClient().request("GET", "/api/v1/calls$query", authenticated = true)).jsonObject
    val records = page["calls"]?.jsonArray.orEmpty().map {
        JsonConfig.json.decodeFromJsonElement(CallRecordSerializer.INSTANCE, it) as CallRecord
    }
    historyNextBefore = (page["next_before"] as? JsonPrimitive)?.contentOrNull
    @Suppress("UNCHECKED_CAST")
    history.value = if (more) (history.value as List<Any?>) + records else records
}

/**
 * Runs the diagnostics (ApiRequestCoroutine variant 1: health, protocol, TURN and the relay checks)
 * into uiState's report; enabledFlag is set meanwhile, and lastCheckedAt says when it ran.
 */
fun SessionRepository.runDiagnostics(): Job = runAccountAction {
    enabledFlag.set(true)
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { ApiRequestCoroutine(this, null).invoke(it) }
    } finally {
        enabledFlag.set(false)
        val checked = Instant.now().toString()
        mutableUiState.update { state -> state.copy(diagnostics = state.diagnostics).also { it.lastCheckedAt = checked } }
    }
}

/**
 * Uploads the image as the profile photo (POST /api/v1/me/photo); the reloaded profile has the
 * photo the server gave it. onDone is told whether the server took it.
 */
fun SessionRepository.uploadPhoto(bytes: ByteArray, onDone: (Boolean) -> Unit): Job = runAccountAction {
    var taken = false
    try {
        uploadAvatar(bytes)
        loadProfile()
        taken = true
    } finally {
        onDone(taken)
    }
}

/**
 * Chooses the server the app signs in to (Server settings): the address must answer the config
 * request as a server does, else the refusal is server_invalid; then it is stored under "server",
 * where sign-in, sign-up and the socket find it. onSaved runs once it is.
 */
fun SessionRepository.chooseServer(address: String, onSaved: () -> Unit): Job = runAccountAction {
    val server = address.trim().trimEnd('/')
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { fetchServerConfig(ApiClient(ServerClient(null, server)), it) }
    } catch (e: Exception) {
        throw ApiException(0L, "server_invalid", 0)
    }
    preferences.edit().putString("server", server).apply()
    HostCache.server = server
    mutableUiState.update { it.copy(baseUrl = server) }
    onSaved()
}

/** Changes the account's name ("display_name") or username (PATCH /api/v1/me with that field); the profile is reloaded. */
fun SessionRepository.saveProfile(field: String, value: String): Job = runAccountAction {
    createApiClient().send("PATCH", "/api/v1/me", jsonObjectOf(field to value))
    loadProfile()
}

/** Sets who may call the account or see a part of it (PATCH /api/v1/me/privacy); the profile is reloaded. */
fun SessionRepository.savePrivacy(setting: String, visibility: String): Job = runAccountAction {
    createApiClient().send("PATCH", "/api/v1/me/privacy", jsonObjectOf(setting to visibility))
    loadProfile()
}

/** Changes the password (POST /api/v1/me/password with the current one); onChanged runs once it is. */
fun SessionRepository.changePassword(current: String, password: String, onChanged: () -> Unit): Job = runAccountAction {
    createApiClient().send("POST", "/api/v1/me/password", jsonObjectOf("current_password" to current, "password" to password))
    onChanged()
}

/** Deletes the account with all its devices (DELETE /api/v1/me); this one is signed out. */
fun SessionRepository.deleteAccount(): Job = runAccountAction {
    createApiClient().send("DELETE", "/api/v1/me")
    signOut()
}
