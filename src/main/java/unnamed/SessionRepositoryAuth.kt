/*
 * SessionRepository's account-action steps (sign-in, sign-up, password reset, phone change) and the
 * suspend API calls the Kotlin tasks make: the server config, the phone-code request, the final
 * request with its session, the contacts reload, and the typed view of uiState.
 */
package unnamed

import android.os.Build
import java.util.Base64
import kotlin.coroutines.Continuation
import java.io.IOException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** One request as a suspend call: the response body (a status outside 2xx throws ApiException). */
suspend fun ApiClient.request(
    method: String,
    path: String,
    body: JsonObject? = null,
    authenticated: Boolean = true,
): String = call(method, path, body, authenticated) as String

/** One request as a suspend call that only waits for it to succeed. */
suspend fun ApiClient.send(method: String, path: String, body: JsonObject? = null, authenticated: Boolean = true) {
    request(method, path, body, authenticated)
}

/** uiState with its value typed: the CallScreenState the screens show. */
@Suppress("UNCHECKED_CAST")
val SessionRepository.mutableUiState: MutableStateFlow<CallScreenState>
    get() = uiState as MutableStateFlow<CallScreenState>

/** A copy with the account-action and invite properties changed; every property not named keeps its value. */
fun CallScreenState.copy(
    loading: Boolean = this.loading,
    baseUrl: String? = this.baseUrl,
    loggedIn: Boolean = this.loggedIn,
    contactsSyncEnabled: Boolean = this.contactsSyncEnabled,
    contactsSyncDisabled: Boolean = this.contactsSyncDisabled,
    pendingCode: Boolean = this.pendingCode,
    challenge: VerificationChallenge? = this.challenge,
    challengeExpiresAt: Long = this.challengeExpiresAt,
    latestInviteShare: InviteInfo? = this.invites,
    latestInviteStatus: Invite? = this.latestInviteStatus,
): CallScreenState {
    val copy = CallScreenState(
        loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag, selectedPerson,
        errorCode, notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt, baseUrl,
        diagnostics, turnExpiresAt, connectionStatus, protocolInfo, devices, blocks,
    ).keeping(this)
    copy.pendingCode = pendingCode
    copy.challenge = challenge
    copy.challengeExpiresAt = challengeExpiresAt
    copy.invites = latestInviteShare
    copy.latestInviteStatus = latestInviteStatus
    copy.contactsSyncEnabled = contactsSyncEnabled
    copy.contactsSyncDisabled = contactsSyncDisabled
    return copy
}

private fun SessionRepository.updateUi(change: (CallScreenState) -> CallScreenState) {
    while (true) {
        val current = mutableUiState.value
        if (mutableUiState.compareAndSet(current, change(current))) {
            return
        }
    }
}

/** Reads the server's sign-up configuration (GET /api/v1/config) through client: a ServerConfig. */
fun SessionRepository.fetchServerConfig(client: ApiClient, continuation: Continuation<Any?>): Any? {
    val fetched: suspend () -> Any? = { ServerConfig.parse(client.request("GET", "/api/v1/config", null, false)) }
    return fetched.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Asks the server to send a phone code for the pending action (POST /api/v1/phone/request; with
 * resendOf, the request it replaces; by the channel) and puts the challenge, its expiry, the number
 * and when a new code may be asked (resendAt; retryAt when the server asks to wait) into uiState.
 */
fun SessionRepository.verifyAccount(resendOf: String?, continuation: Continuation<Any?>): Any? {
    val requested: suspend () -> Any? = { requestPhoneCode(resendOf) }
    return requested.startCoroutineUninterceptedOrReturn(continuation)
}

private suspend fun SessionRepository.requestPhoneCode(resendOf: String?, channel: String = "sms") {
    val pending = formState ?: return
    val reply = try {
        createApiClient().request(
            "POST",
            "/api/v1/phone/request",
            jsonObjectOf("phone" to pending.form.account, "purpose" to pending.action, "resend_of" to resendOf, "channel" to channel),
            false,
        )
    } catch (e: ApiException) {
        val retryAt = System.currentTimeMillis() + e.retryAfter * 1000L
        updateUi { state -> state.copy().also { it.retryAt = retryAt } }
        throw e
    }
    val answer = JsonConfig.json.parseToJsonElement(reply).jsonObject
    val requestId = answer["request_id"]?.jsonPrimitive?.contentOrNull ?: throw ApiException(0L, "response_invalid", 0)
    val codeLength = answer["code_length"]?.jsonPrimitive?.intOrNull ?: 6
    val expiresIn = answer["expires_in"]?.jsonPrimitive?.longOrNull ?: 600L
    val expiresAt = System.currentTimeMillis() + expiresIn * 1000L
    val resendAt = System.currentTimeMillis() + (answer["resend_in"]?.jsonPrimitive?.longOrNull ?: 0L) * 1000L
    val challenge = VerificationChallenge(requestId, codeLength, answer["channel"]?.jsonPrimitive?.contentOrNull ?: channel,
        (answer["channels"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty())
    updateUi { state ->
        state.copy(pendingCode = false, challenge = challenge, challengeExpiresAt = expiresAt)
            .also { it.phoneNumber = pending.form.account; it.resendAt = resendAt }
    }
}

/** handleAuthAction in the form the state machines call it, with their own continuation. */
fun SessionRepository.finishAuth(verificationToken: String?, continuation: Continuation<Any?>): Any? {
    val finished: suspend () -> Any? = { handleAuthAction(verificationToken) }
    return finished.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Sends the pending account action with its form (and the verified phone code's token, if any).
 * A reply with a token starts the signed-in session (applyLogin shows it signed in); the pending
 * action and its code are cleared.
 */
suspend fun SessionRepository.handleAuthAction(verificationToken: String?) {
    val pending = formState ?: return
    val form = pending.form
    val path = when (pending.action) {
        "register" -> "/api/v1/register"
        "reset_password" -> "/api/v1/password/reset"
        "change_phone" -> "/api/v1/phone/change"
        else -> "/api/v1/login"
    }
    val body = jsonObjectOf(
        "phone" to form.account,
        "password" to form.password,
        "display_name" to form.displayName?.trim(),
        // A blank username is sent as null, as the registration check sends it.
        "username" to form.extra?.takeIf { it.isNotBlank() },
        "contact" to form.contact,
        "reset_code" to form.resetCode,
        "verification_token" to verificationToken,
        "device_name" to Build.MODEL,
    )
    // Only a phone change belongs to a signed-in account. The action ends with this request, taken
    // or refused: a refused one starts again from its form, not from the code entry.
    val reply = try {
        createApiClient().request("POST", path, body, pending.action == "change_phone")
    } finally {
        formState = null
        codeSent = null
        pendingCode = false
        updateUi { it.copy(pendingCode = false, challenge = null, challengeExpiresAt = 0L) }
    }
    val answer = JsonConfig.json.parseToJsonElement(reply).jsonObject
    val token = answer["token"]?.jsonPrimitive?.contentOrNull
    if (token != null) {
        val userId = answer["user_id"]?.jsonPrimitive?.contentOrNull
        applyLogin(LoginResponse(token, userId, answer["device_id"]?.jsonPrimitive?.contentOrNull), false)
        // A finished sign-up shows its last step (the account-ready screen, for the new account's id)
        // until finishRegistration.
        if (pending.action == "register") updateUi { it.withRegistered(true, userId.orEmpty()) }
    }
    if (pending.action == "change_phone") {
        loadProfile()
    }
}

/**
 * Keeps the server's configuration (which says, among others, whether it takes reports and its
 * protocol, which the settings' extended rows need) in uiState.
 */
suspend fun SessionRepository.loadServerConfig() {
    val reply = createApiClient().request("GET", "/api/v1/config", null, false)
    val config = ServerConfig.parse(reply)
    // The group video setting is stored for this server, where the next start reads it back
    // (SessionCoroutine), and holds for this run too.
    JsonConfig.json.parseToJsonElement(reply).jsonObject["group_video"]?.let { groupVideo ->
        preferences.edit().putString("server", sessionStore.loadServer()).putString("group_video", groupVideo.toString()).apply()
        groupVideoConfig = runCatching { JsonConfig.json.decodeFromJsonElement(GroupVideoConfig.serializer(), groupVideo) }
            .getOrNull()?.takeIf { it.limit > 0 }
        flags.groupVideoEnabled = groupVideoConfig != null
    }
    // So are the bandwidth limits (both or neither), which the call sessions cap sent video by.
    val limits = JsonConfig.json.parseToJsonElement(reply).jsonObject
    val maxKbps = limits["max_kbps"]?.jsonPrimitive?.intOrNull ?: 0
    val tlsMaxKbps = limits["tls_max_kbps"]?.jsonPrimitive?.intOrNull ?: 0
    if (maxKbps > 0 && tlsMaxKbps > 0) {
        preferences.edit().putString("server", sessionStore.loadServer()).putInt("max_kbps", maxKbps).putInt("tls_max_kbps", tlsMaxKbps).apply()
        bandwidthLimits = BandwidthLimits(maxKbps, tlsMaxKbps)
        flags.bandwidthLimited = true
        for (call in sessions.calls) (call as CallSession).bitrateLimits = bandwidthLimits
    }
    updateUi { state -> state.copy(protocolInfo = ProtocolInfo(config.protocol)).also { it.serverConfig = config } }
}

/**
 * (Re)loads the signed-in account's own profile (GET /api/v1/me) into uiState: user for the
 * settings' account rows and header, profile for the own card (whose id marks the user's self),
 * and account, the signed-in account that the contact and call-log rows' actions act for.
 */
suspend fun SessionRepository.loadProfile() {
    val me = JsonConfig.json.parseToJsonElement(createApiClient().request("GET", "/api/v1/me", null, true)).jsonObject
    val text = { key: String -> me[key]?.jsonPrimitive?.contentOrNull }
    val privacy = { key: String -> me["privacy"]?.jsonObject?.get(key)?.jsonPrimitive?.contentOrNull }
    val user = UserResponse(text("user_id"), text("display_name"), text("username"), text("phone"), text("photo_id"),
        privacy("phone"), privacy("last_seen"), privacy("photo"), privacy("about")).also { it.callsVisibility = privacy("calls") }
    updateUi { state ->
        state.copy().also {
            it.user = user
            it.profile = UserProfile(user.id, user.name, user.username, user.photoUrl, state.profile?.tint)
            it.account = LinkedAccount(user.id)
        }
    }
}

/** Reloads the people the user can pick from (GET /api/v1/contacts) into uiState. */
suspend fun SessionRepository.refreshAccount() {
    val reply = createApiClient().request("GET", "/api/v1/contacts", null, true)
    val people = (JsonConfig.json.parseToJsonElement(reply) as JsonArray).map {
        JsonConfig.json.decodeFromJsonElement(ContactInfo.serializer(), it)
    }
    updateUi { state -> state.copy(loggedIn = state.loggedIn).also { it.contacts = people } }
}

/** The repository under the name the session tasks use for it. */
typealias MainViewModel = SessionRepository

/**
 * The signed-in session's token; setting it starts a session with it, for the API requests and the
 * signaling socket (null signs out and closes the socket). The new session's device id is unknown
 * until the login reply or the socket's auth_ok gives it.
 */
var SessionRepository.token: String?
    get() = callSession?.token
    set(value) {
        callSession = if (value == null) null else ApiSession(null, value)
        sessionHolder.session = callSession
        connections.disconnect()
        if (value != null) {
            connections.launchConnect(createApiClient())
        }
    }

/**
 * Runs an account action in the repository's scope. Its refusal shows as the error that the auth
 * screens turn into text: the server's or the check's code, or "network" when the server could not
 * be reached.
 */
fun SessionRepository.runAccountAction(task: suspend () -> Any?): Job = scope.launch {
    try {
        task()
    } catch (e: ApiException) {
        updateUi { it.withError(e.code, null) }
    } catch (e: IOException) {
        updateUi { it.withError("network", null) }
    }
}

/** The account action that submitAuth asked for: a sign-in, or SignUpAction's checked and code-verified steps. */
fun SessionRepository.startAccountAction(action: String, form: AuthForm): Job = runAccountAction(
    if (action == "login") SessionCoroutine(form, this)
    else ({ suspendCoroutineUninterceptedOrReturn<Any?> { SignUpAction(form, action, this, null).invoke(it) } })
)

/** Asks for a new phone code for the pending action by the channel, in place of the one sent before. */
fun SessionRepository.resendPhoneCode(channel: String): Job =
    runAccountAction { requestPhoneCode(mutableUiState.value.challenge?.requestId, channel) }

/** createApiClient under the name the session tasks use. */
fun SessionRepository.api(): ApiClient = createApiClient()

/**
 * Starts the session that a sign-in gave and stores it for the next run (with contact sync on or
 * off), then shows the app signed in.
 */
fun SessionRepository.applyLogin(response: LoginResponse, contactsEnabled: Boolean) {
    token = response.token
    callSession?.userId = response.deviceId
    accountId = response.accountId?.takeIf { it.isNotEmpty() }
    preferences.edit()
        .putString("session_server", sessionStore.loadServer())
        .putString("session_token", response.token)
        .putString("session_account_id", accountId)
        .putBoolean("session_contacts", contactsEnabled)
        .apply()
    updateUi { it.copy(loggedIn = true) }
    launchTask(SessionSyncTask(this, null, 0))
}

/**
 * Signs out on this device: the session ends (its socket closes), the stored one is dropped so the
 * next start does not restore it, and the screens show the sign-in form.
 */
fun SessionRepository.signOut() {
    token = null
    accountId = null
    preferences.edit().remove("session_token").remove("session_account_id").apply()
    updateUi { it.signedOut() }
}

/** Uploads a new profile photo (POST /api/v1/me/photo, the image as base64); the server's reply. */
suspend fun SessionRepository.uploadAvatar(bytes: ByteArray): String =
    createApiClient().request("POST", "/api/v1/me/photo", jsonObjectOf("photo" to Base64.getEncoder().encodeToString(bytes)), true)
