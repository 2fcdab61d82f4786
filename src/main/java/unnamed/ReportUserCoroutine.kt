/*
 * Reports a contact to the server, and may block them afterwards. Guard failures on server config,
 * system contacts or self return Unit quietly, while bad input throws ValidationException with
 * bad_request. The block request runs only after the report succeeds, onReported runs and the UI
 * error key is set.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class ReportUserCoroutine(
    private val viewModel: SessionRepository,
    private val contact: ContactInfo,
    private val reason: String,
    private val comment: String,
    private val onReported: () -> Unit,
    private val alsoBlock: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val current = viewModel.uiStateReader.stateFlow.value
        val serverConfig = current.serverConfig
        if (serverConfig == null || !serverConfig.reportsEnabled) return Unit
        if (contact.isSystem) return Unit

        val contactId = contact.id
        val self = viewModel.uiStateReader.stateFlow.value.currentUser
        if (contactId == self?.id) return Unit

        val allowedReasons = setOf("photo", "name", "spam", "other")
        if (reason !in allowedReasons) throw ValidationException(0L, "bad_request", 0)

        val trimmedComment = comment.trim()
        // Counts code points rather than UTF-16 units, so an emoji stored as a surrogate pair
        // counts once toward the 500 limit, measured after trimming.
        if (trimmedComment.codePointCount(0, trimmedComment.length) > 500) {
            throw ValidationException(0L, "bad_request", 0)
        }
        // Rejects control characters and the Unicode line and paragraph separators anywhere in the
        // trimmed comment.
        if (trimmedComment.any { ch ->
                Character.isISOControl(ch) || ch == '\u2028' || ch == '\u2029'
            }
        ) {
            throw ValidationException(0L, "bad_request", 0)
        }

        try {
            viewModel.createApiClient().request(
                "POST",
                "/reports",
                JsonBody(
                    "user_id" to contactId,
                    "reason" to reason,
                    "comment" to trimmedComment.ifEmpty { null },
                ),
            )
        } catch (e: ValidationException) {
            // A 429 is rethrown under its own key, keeping retryAfter and status; other failures
            // propagate unchanged, so onReported never runs for them.
            if (e.status == 429) throw ValidationException(e.retryAfter, "reports_rate_limited", e.status)
            throw e
        }

        onReported()
        viewModel.mutableUiState.update { state -> state.copy(errorKey = "report_sent") }

        // Skips blocking when it was not requested or the contact is already blocked.
        if (!alsoBlock || contact.isBlocked) return Unit

        viewModel.createApiClient().request(
            "POST",
            "/blocks",
            JsonBody("user_id" to contact.id),
        )
        // Only the selected contact is replaced with a blocked copy, so it shows the block before
        // the refresh completes.
        val blocked = viewModel.uiStateReader.stateFlow.value.selectedContact
        if (blocked?.id == contact.id) {
            viewModel.setSelectedContact(contact.copy(isBlocked = true))
        }
        viewModel.refresh()
        return Unit
    }
}
