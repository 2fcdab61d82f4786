/*
 * Three private suspend helpers each take the repository and a string value and call the API
 * through a fresh client. deleteInvite deletes an invite, reloads the invite list and writes it
 * into the UI state. saveContact checks the name, then creates or renames the contact in the
 * composer, selects the result and refreshes the account. verifyPhone either goes straight to
 * handleAuthAction, when a token or pending flag is already held, or submits the code, stores the
 * returned token, sets pendingCode and then calls handleAuthAction.
 */
package unnamed

/** Runs one of the three helpers below with the repository and the value: 0 deleteInvite, 1 saveContact, 2 verifyPhone. */
class ContactActionCoroutine(val kind: Int, val repo: SessionRepository, val value: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> deleteInvite(repo, value)
        1 -> saveContact(repo, value)
        else -> verifyPhone(repo, value)
    }
}

private suspend fun deleteInvite(repo: SessionRepository, value: String) {
    repo.createApiClient().send("DELETE", "/api/v1/invites/$value")
    val response = repo.createApiClient().request("GET", "/api/v1/invites", authenticated = true)
    val invites = JsonConfig.json.decodeFromString(InviteInfo.serializer(), response)
    // Retry until the state update wins the compare-and-set.
    while (true) {
        val current = repo.mutableUiState.value
        // The latest status is kept unless its id is the deleted one; deleting "a1" while the
        // status has id "a1" clears it to null.
        val ws = current.latestInviteStatus?.takeIf { it.id != value }
        if (repo.mutableUiState.compareAndSet(
                current,
                current.copy(latestInviteShare = invites, latestInviteStatus = ws)
            )
        ) {
            break
        }
    }
}

private suspend fun saveContact(repo: SessionRepository, value: String) {
    // Nothing is sent when no contact is being composed.
    val contact = repo.mutableUiState.value.selectedPerson ?: return
    val userId = contact.userId
    // A blank name is allowed; otherwise 1..40 code points without control or line/paragraph separators.
    if (!value.isBlank()) {
        val trimmed = value.trim()
        // Counting code points means one emoji made of a surrogate pair counts as 1, so 40 such
        // emoji (80 chars) still pass.
        val length = trimmed.codePointCount(0, trimmed.length)
        if (length !in 1..40 ||
            trimmed.any { Character.isISOControl(it) || it == '\u2028' || it == '\u2029' }
        ) {
            throw ApiException(0L, "name_invalid", 0)
        }
    }
    // An unsaved contact is created with its user id; a saved one is updated by user id with only
    // the name.
    val updated = if (!contact.inContacts) {
        val response = repo.createApiClient().request(
            "POST",
            "/api/v1/contacts",
            jsonObjectOf(
                "user_id" to userId,
                "name" to value.trim().takeIf { it.isNotEmpty() }
            ),
            true
        )
        JsonConfig.json.decodeFromString(ContactInfo.serializer(), response)
    } else {
        val response = repo.createApiClient().request(
            "PATCH",
            "/api/v1/contacts/$userId",
            jsonObjectOf("name" to value.trim().takeIf { it.isNotEmpty() }),
            true
        )
        JsonConfig.json.decodeFromString(ContactInfo.serializer(), response)
    }
    repo.selectPerson(updated)
    repo.refreshAccount()
}

private suspend fun verifyPhone(repo: SessionRepository, value: String) {
    val code = repo.codeSent
    val pending = repo.pendingCode
    // When only the pending flag is set, code may be null and is passed on as it is.
    if (code != null || pending) {
        repo.handleAuthAction(code)
        return
    }
    val req = repo.mutableUiState.value.challenge
    // Input that is not a full numeric code is ignored.
    if (req == null || value.length != req.codeLength || value.any { it !in '0'..'9' }) return
    // The check is inclusive, so a code entered exactly at challengeExpiresAt is already rejected.
    if (System.currentTimeMillis() >= repo.mutableUiState.value.challengeExpiresAt) {
        throw ApiException(0L, "verification_invalid", 0)
    }
    val response = repo.createApiClient().request(
        "POST",
        "/api/v1/phone/verify",
        jsonObjectOf(
            "request_id" to req.requestId,
            "code" to value
        ),
        false
    )
    // With the token stored here, a later call with codeSent set skips re-verifying.
    repo.codeSent = JsonConfig.json.decodeFromString(VerifyPhoneResponse.serializer(), response).token
    // Retry until the state update wins the compare-and-set.
    while (true) {
        val current = repo.mutableUiState.value
        if (repo.mutableUiState.compareAndSet(current, current.copy(pendingCode = true))) {
            break
        }
    }
    val v = repo.codeSent
    repo.handleAuthAction(v)
}
