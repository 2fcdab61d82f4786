/*
 * Loads the user's contact link from the server, either by POSTing a reset or by GETting the
 * current one, then parses the JSON reply into a ContactLink and stores it in the repository's UI
 * state. Label 1 marks a suspension inside the reset request and label 2 one inside the plain
 * fetch, and each path keeps the serializer in its own field for the resumed branch.
 */
package unnamed

import kotlin.coroutines.Continuation

class ContactLinkLoader(
    @JvmField val resetJson: Boolean,
    @JvmField val repository: SessionRepository,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Action {
    @JvmField var json: JsonSerializer? = null
    @JvmField var apiClient: JsonSerializer? = null
    @JvmField var label: Byte = 0

    /**
     * Each call builds a new instance, so every load starts at label 0 with resetJson deciding the
     * path.
     */
    override fun invoke(continuation: Any?): Any? {
        return ContactLinkLoader(
            resetJson,
            repository,
            continuation as Continuation<Any?>
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val repository = this.repository
        val link: ContactLink
        if (label.toInt() == 0) {
            ResultUtil.check(result)
            val resetJson = this.resetJson
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (resetJson) {
                val api = repository.createApiClient()
                val body = BodyBuilder.build()
                val json = JsonHolder.json
                // Null on this path because the label 1 branch reads the serializer from apiClient
                // instead.
                this.json = null
                this.apiClient = json
                this.label = 1
                val call = ApiClient.request(api, "POST", "/api/v1/me/contact-link/reset", body, true, null, this, 16)
                if (call === suspended) {
                    return suspended
                }
                link = json.parse(ContactLink.Companion.serializer() as DeserializationStrategy, call as String) as ContactLink
            } else {
                val api = repository.createApiClient()
                val json = JsonHolder.json
                this.json = json
                this.label = 2
                val request = ApiClient.request(api, "GET", "/api/v1/me/contact-link", null, true, null, this, 20)
                if (request === suspended) {
                    return suspended
                }
                link = json.parse(ContactLink.Companion.serializer() as DeserializationStrategy, request as String) as ContactLink
            }
        } else if (label.toInt() != 1) {
            if (label.toInt() != 2) {
                Check.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val json = this.json!!
            ResultUtil.check(result)
            // On resume the request's result is the raw response body, cast to String before
            // parsing.
            link = json.parse(ContactLink.Companion.serializer() as DeserializationStrategy, result as String) as ContactLink
        } else {
            val json = this.apiClient!!
            ResultUtil.check(result)
            link = json.parse(ContactLink.Companion.serializer() as DeserializationStrategy, result as String) as ContactLink
        }
        val state = repository.uiState
        // Retries compare-and-set with a fresh read until no concurrent writer changed the state
        // in between, so the link update does not discard another update. The new value is built
        // by SessionState.copy from the current state and the link.
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    SessionState.copy(
                        current as SessionState, false, null, false, null, null, null, null, null, null, null, null,
                        0L, false, null, null, 0L, 0L, null, null, null, null, null, link, false, false, null, null,
                        null, false, false, null, -16777217, 3
                    )
                )
            ) break
        }
        return Unit
    }
}
