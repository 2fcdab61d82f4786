/*
 * The repository's UI state (CallScreenState) under the name the contact tasks use, with the named
 * copies they make of it and of a person (ContactInfo).
 */
package unnamed

typealias SessionState = CallScreenState

/** A copy with another notice (errorKey, such as "report_sent"); everything else keeps its value. */
fun CallScreenState.copy(errorKey: String?): CallScreenState = withError(errorCode, errorKey)

/**
 * A copy of the person with the named properties changed: blocked (isBlocked, which follows
 * blocked unless named), whether they are in the user's contacts (isContact) and their contact
 * entry's name (contactId). The app's own notes on them are kept.
 */
fun ContactInfo.copy(
    blocked: Boolean = this.blocked,
    isBlocked: Boolean = blocked,
    contactId: String? = this.contactName,
    isContact: Boolean = this.inContacts,
): ContactInfo {
    val copy = ContactInfo(userId, displayName, username, contactId, isContact, isBlocked, phone, deleted, photoId)
    copy.self = self
    copy.email = email
    copy.info = info
    copy.notes = notes
    return copy
}

/** The account's contacts again (refreshAccount), as the report task names it. */
suspend fun SessionRepository.refresh() = refreshAccount()
