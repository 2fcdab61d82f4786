/*
 * Blocks or unblocks the selected contact when mode is 0, otherwise removes it from contacts, then
 * stores the changed contact and refreshes the account.
 */
package unnamed

internal class BlockContactCoroutine(
    private val mode: Byte,
    private val session: SessionRepository,
) {
    suspend operator fun invoke() {
        // Does nothing when no contact is selected.
        val contact = session.uiStateReader.state.value.selectedContact ?: return
        val userId = contact.userId
        if (mode == 0.toByte()) {
            session.createApiClient().run {
                // The current flag picks the call, so repeated runs alternate between unblocking
                // and blocking.
                if (contact.blocked) {
                    request("DELETE", ContextRestorer.joinPath("/blocks/", userId), null)
                } else {
                    request("POST", "/blocks", BodyBuilder.of(KeyValue("user_id", userId)))
                }
            }
            // Runs after the request call, so the stored flag mirrors whichever call was sent.
            session.setSelectedContact(contact.copy(blocked = !contact.blocked))
            session.refreshAccount()
        } else {
            session.createApiClient().request("DELETE", ContextRestorer.joinPath("/contacts/", userId), null)
            // The contact stays selected, with its contact id cleared.
            session.setSelectedContact(contact.copy(contactId = null, isContact = false))
            session.refreshAccount()
        }
    }
}
