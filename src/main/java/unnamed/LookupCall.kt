/*
 * Sends one lookup request built from free-form input, decodes the reply into a LookupResult,
 * applies it to the repository and then calls onComplete. invoke starts a fresh copy with the
 * given continuation. The started, client and pending fields carry state across the single
 * suspension at the network call, so a resumed call goes straight to decoding.
 */
package unnamed

class LookupCall(
    val input: String,
    val initialClient: SessionRepository,
    val onComplete: BooleanPredicate,
    continuation: CoroutineContinuation?,
) : SuspendFunctionBase(1, continuation), Action {
    var pending: JsonSerializer? = null
    var client: SessionRepository? = null
    var started: Boolean = false

    override fun invoke(p1: Any?): Any? {
        return LookupCall(
            input,
            initialClient,
            onComplete,
            p1 as CoroutineContinuation,
        ).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var response = result
        val c: SessionRepository
        val codec: JsonFormat
        if (started) {
            c = client!!
            codec = pending!!
            ResultChecks.throwOnFailure(response)
        } else {
            ResultChecks.throwOnFailure(response)
            val raw = input
            // The input is a link carrying a code, a username, or a phone number.
            val body = if (UriParams.query(raw, "c") != null) {
                CommonOps.mapOf(arrayOf(KeyValue("link_code", UriParams.query(raw, "c"))))
            } else {
                // A c query parameter takes priority. Otherwise the trimmed text counts as a phone
                // number when it starts with + or a digit. So " +1 555" and "0123" are sent as
                // phone, while "alice" is sent as username.
                val trimmed = TextOps.trim(raw).toString()
                val looksLikePhone = StringChecks.startsWith(trimmed, "+", false) || (
                    trimmed.isNotEmpty() && trimmed[0].isDigit()
                )
                val looksLikeUsername = !looksLikePhone
                if (looksLikeUsername) {
                    CommonOps.mapOf(arrayOf(KeyValue("username", TextOps.trim(raw).toString())))
                } else {
                    val current = (initialClient.store.state.value as SessionState).profile
                    // The dial code comes from the stored profile's country and falls back to the
                    // default when there is no profile or country. The untrimmed input is what
                    // gets formatted.
                    val dial = current?.country?.let { PhoneNumbers.dialCodeFor(it) } ?: PhoneNumbers.defaultDialCode()
                    val formatted = PhoneNumbers.format(raw, dial, false)
                    CommonOps.mapOf(arrayOf(KeyValue("phone", formatted)))
                }
            }
            val apiClient = initialClient.api()
            val json = JsonCodecs.DEFAULT
            // The codec and client are stored, and started is set, before sending, because a
            // suspended send resumes through the started branch, which reads them back.
            pending = json
            client = initialClient
            started = true
            val result2 =
                ApiClient.request(apiClient, "POST", "/api/v1/lookup", body, true, null, this, 16)
            if (result2 == SuspendMarker.COROUTINE_SUSPENDED) return result2
            codec = json
            c = initialClient
            response = result2
        }
        return handleResponse(response as String, c, codec)
    }

    private fun handleResponse(response: String, client: SessionRepository, codec: JsonFormat): Any? {
        // If decoding or applyLookup throws, onComplete is never called.
        val profile = codec.decode(LookupResult.Companion.serializer(), response)
        client.applyLookup(profile as LookupResult)
        onComplete.invoke()
        return UnitValue.INSTANCE
    }
}
