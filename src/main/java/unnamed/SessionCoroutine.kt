/*
 * Runs one of seven suspend tasks behind a single `suspend () -> Any?` value, chosen by `switchId`
 * and fed from four untyped argument slots. Each secondary constructor fixes which slots hold
 * which arguments, and `invoke` casts them back to the types its branch expects. The tasks cover
 * session restore from stored preferences, invite creation, login, answering a call offer, two
 * DataStore read/write steps and avatar upload. Most branches return Unit, and `transformAndWrite`
 * returns the new data.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Several small suspend tasks sharing one class; [switchId] selects which one runs.
 */
class SessionCoroutine private constructor(
    val switchId: Byte,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) : suspend () -> Any? {

    /**
     * Fixes id 6, which `invoke` handles in its `else` branch along with any other id above 5.
     */
    constructor(viewModel: MainViewModel, bitmap: Bitmap, pendingAvatar: MutableState<Bitmap?>) :
        this(6, null, viewModel, bitmap, pendingAvatar)

    constructor(viewModel: MainViewModel) :
        this(1, viewModel, null, null, null)

    constructor(form: AuthForm, viewModel: MainViewModel) :
        this(2, null, null, form, viewModel)

    /**
     * Puts arg0 in `firstArg` and arg1 in `fourthArg`. With id 0 these are (viewModel,
     * application), and with id 3 they are (call, message).
     */
    constructor(arg0: Any?, arg1: Any?, spinner: Byte) :
        this(spinner, arg0, null, null, arg1)

    /**
     * Puts arg1 in `firstArg`, arg0 in `thirdArg` and arg2 in `fourthArg`. So id 4 is built as
     * (dataRef, dataStore, versionRef, 4) and id 5 as (dataStore, context, transform, 5).
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, spinner: Byte) :
        this(spinner, arg1, null, arg0, arg2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        when (this.switchId.toInt()) {
            0 -> restoreSession(this.firstArg as MainViewModel, this.fourthArg as Application)
            1 -> createInvite(this.firstArg as MainViewModel)
            2 -> logIn(this.thirdArg as AuthForm, this.fourthArg as MainViewModel)
            3 -> answerOffer(this.firstArg as CallSession, this.fourthArg as JsonObject)
            4 -> readOrRecover(
                this.thirdArg as Ref.ObjectRef<Any?>,
                this.firstArg as DataStoreCore,
                this.fourthArg as Ref.IntRef
            )
            5 -> transformAndWrite(
                this.thirdArg as DataStoreCore,
                this.firstArg as CoroutineContext,
                this.fourthArg as suspend (Any?) -> Any?
            )
            else -> uploadAvatar(
                this.secondArg as MainViewModel,
                this.thirdArg as Bitmap,
                this.fourthArg as MutableState<Bitmap?>
            )
        }

    private suspend fun restoreSession(viewModel: MainViewModel, application: Application): Any? {
        val server = viewModel.sessionStore.loadServer()
        var session = viewModel.sessionStore.loadSession()
        // A stored session only counts for the server it was created on
        if (session == null || session.server != server) {
            session = null
        }
        // The stored server and session are read first, and all view-model fields are assigned
        // only after the startup task finishes.
        viewModel.startupTask.await()

        viewModel.token = session?.token
        var accountId = session?.accountId
        // An empty account id is stored as null, the same as having no account.
        if (accountId == null || accountId.length <= 0) {
            accountId = null
        }
        viewModel.accountId = accountId
        viewModel.flags.contactsUploaded =
            viewModel.token != null && viewModel.uploadTracker.uploaded(viewModel.accountId)

        // Limits are read only when the preferences' saved server equals the current server.
        val limitPreferences = viewModel.preferences.takeIf { it.getString("server", null) == server }
        var bandwidthLimits: BandwidthLimits? = null
        if (limitPreferences != null) {
            val maxKbps = limitPreferences.getInt("max_kbps", 0)
            val tlsMaxKbps = limitPreferences.getInt("tls_max_kbps", 0)
            bandwidthLimits = BandwidthLimits(maxKbps, tlsMaxKbps)
            // Both limits must be positive. For example, max 500 with tls 0 drops the whole pair
            // to null.
            if (maxKbps <= 0 || tlsMaxKbps <= 0) {
                bandwidthLimits = null
            }
        }
        viewModel.bandwidthLimits = bandwidthLimits
        viewModel.flags.bandwidthLimited = viewModel.bandwidthLimits != null
        for (call in viewModel.sessions.calls) (call as CallSession).bitrateLimits = bandwidthLimits

        val videoPreferences = viewModel.preferences.takeIf { it.getString("server", null) == server }
        var groupVideo: GroupVideoConfig? = null
        val encoded = videoPreferences?.getString("group_video", null)
        if (encoded != null) {
            // Malformed JSON decodes to null instead of throwing, so a bad stored value just
            // disables group video.
            groupVideo = runCatching {
                Json.decodeFromString(GroupVideoConfig.serializer(), encoded)
            }.getOrNull()
            if (groupVideo == null || groupVideo.limit <= 0) {
                groupVideo = null
            }
        }
        viewModel.groupVideoConfig = groupVideo
        viewModel.flags.groupVideoEnabled = viewModel.groupVideoConfig != null

        // 0 is PackageManager.PERMISSION_GRANTED.
        val contactsPermission =
            ContextCompat.checkSelfPermission(application, "android.permission.READ_CONTACTS") == 0
        var contactsSyncEnabled = false
        if (viewModel.token != null) {
            val contactsSync = viewModel.contactsSync
            val interval = viewModel.contactsSyncInterval
            // Sync needs a session for this server with contacts turned on, plus the contacts
            // permission.
            val enabled = session != null && session.server == server &&
                session.contactsEnabled && contactsPermission
            // A null interval turns sync off, and the active interval is reset to match.
            contactsSync.interval = if (enabled) interval else null
            contactsSync.activeInterval = contactsSync.interval
            contactsSyncEnabled = enabled
            if (enabled) {
                viewModel.scheduleContactsSync()
            }
        }

        // Clears loading and publishes the login and sync flags together in one atomic state
        // update.
        viewModel.mutableUiState.update {
            it.copy(
                loading = false,
                baseUrl = server,
                loggedIn = viewModel.token != null,
                contactsSyncDisabled = !contactsSyncEnabled,
                contactsSyncEnabled = contactsSyncEnabled
            )
        }
        // The follow-up sync runs only when a token was restored.
        if (viewModel.token != null) {
            viewModel.launchTask(SessionSyncTask(viewModel, null, 0))
        }
        return Unit
    }

    private suspend fun createInvite(viewModel: MainViewModel): Any? {
        // The POST result becomes `createdInvite`, and the GET that follows returns the refreshed
        // list. Both go into a single state update.
        val created = Json.decodeFromString(
            Invite.serializer(),
            viewModel.api().request("POST", "/api/v1/invites", jsonObjectOf(), true)
        )
        val invites = Json.decodeFromString(
            InviteInfo.serializer(),
            viewModel.api().request("GET", "/api/v1/invites", authenticated = true)
        )
        viewModel.mutableUiState.update { it.copy(latestInviteShare = invites, latestInviteStatus = created) }
        return Unit
    }

    private suspend fun logIn(form: AuthForm, viewModel: MainViewModel): Any? {
        // The phone number is normalized from country code and number before it is sent.
        val phone = Logins.normalize(form.account, form.region, false)
        val api = viewModel.api()
        val body = jsonObjectOf(
            "phone" to phone,
            "password" to form.password,
            "device_name" to Build.MODEL
        )
        val response = Json.decodeFromString(
            LoginResponse.serializer(),
            api.request("POST", "/api/v1/login", body, false)
        )
        viewModel.applyLogin(response, false)
        return Unit
    }

    private suspend fun answerOffer(call: CallSession, message: JsonObject): Any? {
        val peer = call.createPeerConnection()
        // Local tracks are prepared before the answer is created, so the answer can include them.
        call.updateLocalCamera()
        val remoteSdp = message.getValue("sdp").jsonPrimitive.content
        // The remote offer must be set before `createAnswer`. Under WebRTC rules, queued ICE
        // candidates can only be added once a remote description exists, which is why they are
        // drained afterward.
        peer.setRemoteSdp(remoteSdp, true)
        val answer = peer.createSdp(false, false)
        call.sendSignal("answer", "sdp" to answer)
        call.flushLocalCandidates()
        call.updatePeerVideo(remoteSdp)
        // With no local description yet, an empty string is logged, which gives an empty stream
        // list.
        val localSdp = peer.peerConnection.localDescription?.description ?: ""
        call.logState(
            "streams local=" + SdpStreams.streamIds(localSdp).joinToString(",") +
                " remote=" + SdpStreams.streamIds(remoteSdp).joinToString(",")
        )
        return Unit
    }

    private suspend fun readOrRecover(
        data: Ref.ObjectRef<Any?>,
        dataStore: DataStoreCore,
        version: Ref.IntRef
    ): Any? {
        // Results leave through the Ref holders, because `invoke` only returns Unit.
        try {
            data.element = dataStore.storage.value.read(ReadBlock(3, null))
            version.element = dataStore.coordinator().version()
        } catch (e: DataCorruptionException) {
            // Unreadable on disk: persist the data we already have instead
            version.element = dataStore.writeData(data.element, true)
        }
        return Unit
    }

    private suspend fun transformAndWrite(
        dataStore: DataStoreCore,
        callerContext: CoroutineContext,
        transform: suspend (Any?) -> Any?
    ): Any? {
        val current = dataStore.readState(true)
        // The transform runs in the caller's context, not the store's.
        val newData = withContext(callerContext) { transform(current.value) }
        // The hash taken at read time is compared after the transform. If the transform changed
        // the current object in place, for example by appending to a mutable list, the hash
        // differs and this throws.
        if ((current.value?.hashCode() ?: 0) != current.valueHash) {
            throw IllegalStateException(
                "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
            )
        }
        // Data equal to the current value is returned without writing, so unchanged updates cost
        // no disk I/O.
        if (current.value == newData) {
            return newData
        }
        dataStore.writeData(newData, true)
        return newData
    }

    private suspend fun uploadAvatar(
        viewModel: MainViewModel,
        bitmap: Bitmap,
        pendingAvatar: MutableState<Bitmap?>
    ): Any? {
        val bytes = ImageEncoder.DEFAULT.encode(bitmap)
        viewModel.uploadAvatar(bytes)
        // The pending preview is cleared only after the upload returns. If encoding or the upload
        // throws, it stays set.
        pendingAvatar.value = null
        return Unit
    }
}
