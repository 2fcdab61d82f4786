/*
 * SessionRepository's contact jobs, as the contact screens start them: the lookup, saving (adding
 * or renaming) and deleting the selected person, the report, invites, the contact link and the
 * match of the phone's contacts. Each runs as an account action, so a refusal shows as the
 * screen's error text.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * The periodic match of the phone's contacts for a session that has it on: it runs at once and then
 * every contactsSync.interval, until that is turned off (null).
 */
fun SessionRepository.scheduleContactsSync(): Job = scope.launch {
    while (true) {
        val interval = contactsSync.interval ?: break
        runCatching { ContactsSyncCoroutine({ contactsSync.interval != null }, this@scheduleContactsSync, RouteScreenLambda.defaultRegion(), createApiClient())() }
        delay(interval)
    }
}

/** Finds the account that the input names (a contact link, a username or a phone number) and selects it. */
fun SessionRepository.lookup(input: String, onFound: () -> Unit): Job = runAccountAction {
    suspendCoroutineUninterceptedOrReturn<Any?> { LookupCall(input, this, { onFound() }, null).invoke(it) }
}

/** Adds the selected person to the contacts, or renames the contact, under name (blank: no name of one's own). */
fun SessionRepository.saveContact(name: String): Job = runAccountAction(ContactActionCoroutine(1, this, name))

/** Blocks the selected person, or unblocks them when they are blocked. */
fun SessionRepository.toggleBlock(): Job = runAccountAction { BlockContactCoroutine(0, this)() }

/** Removes the selected person from the contacts. */
fun SessionRepository.deleteContact(): Job = runAccountAction { BlockContactCoroutine(1, this)() }

/** Reports the person for reason ("photo", "name", "spam" or "other"), blocking them too when asked. */
fun SessionRepository.report(person: ContactInfo, reason: String, comment: String, alsoBlock: Boolean, onReported: () -> Unit): Job =
    runAccountAction { ReportUserCoroutine(this, person, reason, comment, onReported, alsoBlock)() }

/** Loads the invites (GET /api/v1/invites) for the invites screen. */
fun SessionRepository.loadInvites(): Job = runAccountAction {
    val invites = JsonConfig.json.decodeFromString(InviteInfo.serializer(), createApiClient().request("GET", "/api/v1/invites", authenticated = true))
    mutableUiState.update { it.copy(latestInviteShare = invites) }
}

/** Shows the personal contact link; reset makes a new one, and the old one stops working. */
fun SessionRepository.loadContactLink(reset: Boolean): Job = runAccountAction {
    suspendCoroutineUninterceptedOrReturn<Any?> { ContactLinkLoader(reset, this, null).invoke(it) }
}

/**
 * Matches the phone's contacts against the server's accounts, once the user has turned the match
 * on (the stored session keeps it); onMatched gets the accounts found, their local names in
 * contactNames.
 */
fun SessionRepository.matchPhoneContacts(onMatched: (List<ContactInfo>) -> Unit): Job = runAccountAction {
    preferences.edit().putBoolean("session_contacts", true).apply()
    mutableUiState.update { it.copy(contactsSyncEnabled = true, contactsSyncDisabled = false) }
    @Suppress("UNCHECKED_CAST")
    val matched = ContactsSyncCoroutine({ mutableUiState.value.contactsSyncEnabled }, this,
        RouteScreenLambda.defaultRegion(), createApiClient())() as List<ContactInfo>
    onMatched(matched)
}
