/*
 * Validates an auth form and moves a session repository through a sign-up, reset or phone-change
 * flow as a resumable state machine. Step 0 normalizes and checks the input, clears pending state,
 * resets fields in uiState and suspends on fetchServerConfig. Step 1 resumes with the server
 * config and stores it in uiState. It then picks finishAuth (steps 2 and 4) or verifyAccount (step
 * 3). Steps 2 to 4 only rethrow failure and return Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class SignUpAction(
    val form: AuthForm,
    val action: String,
    val viewModel: SessionRepository,
    completion: Continuation<Unit>?,
) : SuspendLambda(1, completion), Action {
    /**
     * The login and form built in step 0 are kept here because step 1 needs them after resuming.
     * They are nulled before the final call.
     */
    var credential: String? = null
    var formState: AuthForm? = null
    var step: Byte = 0

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Unit>?
        return SignUpAction(form, action, viewModel, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(invocation: Any?): Any? {
        val form: AuthForm = this.form
        val name = form.displayName
        val password = form.password
        val region = form.region
        val step: Byte = this.step
        val action: String = this.action
        val viewModel: SessionRepository = this.viewModel
        val suspendReturn: Any? = CoroutineState.COROUTINE_SUSPENDED
        val outcome: Any?
        val updatedForm: AuthForm?
        val login: String?

        if (step.toInt() != 0) {
            // Steps 2, 3 and 4 all follow the last suspending call, so nothing is left to do but
            // check its outcome.
            if (step.toInt() != 1) {
                // Any other step value means resume was called on a run that never started.
                if (step.toInt() != 2 && step.toInt() != 3 && step.toInt() != 4) {
                    ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultHolder.throwOnFailure(invocation)
                return UnitValue.INSTANCE
            }
            updatedForm = this.formState
            login = this.credential
            ResultHolder.throwOnFailure(invocation)
            outcome = invocation
        } else {
            ResultHolder.throwOnFailure(invocation)
            // The third argument is true for every action except reset_password.
            login = Logins.normalize(form.account, region, action != "reset_password")
            val contact = ContactFormat.normalize(form.contact)
            updatedForm = AuthForm(login, region, password, name, form.extra, contact, form.resetCode)

            if (action != "change_phone") {
                var valid = false
                // Checked for every action but change_phone. The password needs at least 8 code
                // points and at most 256 bytes in EncodingDefaults.charset, so a 7-code-point password
                // throws password_weak.
                if (password.codePointCount(0, password.length) >= 8) {
                    val bytes: ByteArray = password.toByteArray(EncodingDefaults.charset)
                    if (bytes.size <= 256) {
                        valid = true
                    }
                }
                if (!valid) {
                    throw ValidationException(0L, "password_weak", 0)
                }
            }

            // Only register checks the display name. After trimming it must have 1 to 40 code
            // points and contain no ISO control character or U+2028/U+2029 separator. An all-blank
            // name trims to 0 and throws name_invalid.
            if (action == "register") {
                val trimmed: String = name.trim().toString()
                val codePoints: Int = trimmed.codePointCount(0, trimmed.length)
                var valid = false
                if (1 <= codePoints && codePoints < 41) {
                    valid = true
                    for (i in 0 until trimmed.length) {
                        val ch: Char = trimmed[i]
                        if (Character.isISOControl(ch) || ch == '\u2028' || ch == '\u2029') {
                            valid = false
                            break
                        }
                    }
                }
                if (!valid) {
                    throw ValidationException(0L, "name_invalid", 0)
                }
            }

            // Set before the network call so the repository holds the pending action and form
            // while it waits, with any earlier code cleared.
            viewModel.formState = PendingAuth(action, updatedForm)
            viewModel.codeSent = null
            viewModel.pendingCode = false
            val uiState = viewModel.uiState
            // Retries until compareAndSet succeeds against the value just read, so a concurrent
            // uiState change is never overwritten.
            while (true) {
                val value = uiState.value
                if (uiState.compareAndSet(
                        value,
                        CallScreenState.`copy$default`(
                            value as CallScreenState, false, null, false, null, null, null, null, null, null, null, null, 0L,
                            false, null, null, 0L, 0L, null, null, null, null, null, null, false, false, null, null, null,
                            false, false, null, -67108865, 3
                        )
                    )
                ) {
                    break
                }
            }
            val client = viewModel.createApiClient()
            // Fields and step are written before fetchServerConfig because a resume re-enters
            // through step 1 and reads them back.
            this.credential = login
            this.formState = updatedForm
            this.step = 1
            outcome = viewModel.fetchServerConfig(client, this)
            if (outcome === suspendReturn) {
                return suspendReturn
            }
        }

        // The config is also placed in uiState, using the same retry loop as above.
        val config = outcome as ServerConfig
        val uiState = viewModel.uiState
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(
                    value,
                    CallScreenState.`copy$default`(
                        value as CallScreenState, false, null, false, null, null, null, null, null, null, null, null, 0L,
                        false, config, null, 0L, 0L, null, null, null, null, null, null, false, false, null, null, null,
                        false, false, null, -32769, 3
                    )
                )
            ) {
                break
            }
        }
        // A reset with a non-blank code goes straight to finishAuth, skipping the account check.
        if (action == "reset_password" && !updatedForm!!.resetCode.isNullOrBlank()) {
            this.credential = null
            this.formState = null
            this.step = 2
            if (viewModel.finishAuth(null, this) === suspendReturn) {
                return suspendReturn
            }
        } else {
            val fingerprint = Logins.fingerprint(login)
            // If the server is untrusted and the login's fingerprint is not in knownAccounts, the
            // run ends with finishAuth (step 4). A trusted server or a known fingerprint leads to
            // verifyAccount (step 3).
            if (!config.trusted && !Collections2.contains(config.knownAccounts, fingerprint)) {
                this.credential = null
                this.formState = null
                this.step = 4
                if (viewModel.finishAuth(null, this) === suspendReturn) {
                    return suspendReturn
                }
            } else {
                this.credential = null
                this.formState = null
                this.step = 3
                if (viewModel.verifyAccount(null, this) === suspendReturn) {
                    return suspendReturn
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
