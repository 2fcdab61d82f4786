/*
 * SessionRepository's group call starters: startGroupCall begins a group call with the chosen
 * people (CallContext.start with an outgoing, joined state, its invitees, then group_call), and
 * uploadDeviceKey puts this device's public key (SuspendTaskLambda variant 1) on the server, so
 * that other members' devices can wrap the call's frame key for it.
 */
package unnamed

import android.content.pm.PackageManager
import rs.belsania.dozvon.R
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Calls the people as one group call and makes it the call the app shows (its banner opens its
 * screen): the call id, or null when a group
 * call is already running, nobody is chosen, the app may not record audio or the audio cannot start.
 */
fun SessionRepository.startGroupCall(people: List<ContactInfo>, video: Boolean): String? {
    val group = sessions.callContext
    if (group.isActive || people.isEmpty()
        || context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
        return null
    }
    val id = UUID.randomUUID().toString()
    // The caller is in the call from the start (joined), with no inviter, no title and no members yet;
    // the server's group_state fills them in.
    if (!group.start(GroupUi(id, "connecting", true, null, null, null, null, 0, video, false, 67109808))) {
        return null
    }
    // start clears the invitees, so they are filled only now: sendGroupCall names them in "to".
    for (person in people) {
        val invitee = UserInfo(person.userId, person.displayName, person.contactName, person.phone)
        invitee.handle = person.username
        group.invitees[person.userId] = invitee
    }
    group.sendGroupCall()
    // As for an accepted call: the remote videos are watched while the call runs.
    group.restartWatch()
    focus(id)
    return id
}

/**
 * Puts this device's group call public key on the server (PUT /api/v1/devices/me/key) once the
 * socket has named the device (auth_ok), unless the key store says it is there already.
 */
fun SessionRepository.uploadDeviceKey(): Job = scope.launch {
    val group = sessions.callContext
    var deviceId = group.deviceId
    while (deviceId == null) {
        delay(50)
        deviceId = group.deviceId
    }
    if (keyStore.uploaded(deviceId)) {
        return@launch
    }
    val publicKey = withContext(IoDispatcher.instance) {
        SuspendTaskLambda(this@uploadDeviceKey, deviceId, null, 1.toByte()).invoke(this, null) as String
    }
    runCatching {
        createApiClient().request("PUT", "/devices/me/key", BodyBuilder.of(KeyValue("public_key", publicKey)))
    }.onSuccess { keyStore.markUploaded(deviceId, publicKey) }
}

/** Where a member of a group call is, as its row says it: in the call, invited, left, declined, busy. */
fun memberStatus(member: Participant, composer: Composer): String = StringResources.string(
    when (member.status) {
        "joined" -> R.string.group_status_in_call
        "ringing" -> R.string.group_status_invited
        "declined" -> R.string.group_status_declined
        "busy" -> R.string.group_status_busy
        else -> R.string.group_status_left
    }, composer)
