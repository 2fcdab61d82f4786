/*
 * Maps the value in a ValueHolder through ValueMapper and sends the result to the host's channel,
 * as a two-argument suspending block. invoke builds a fresh instance through create and runs
 * invokeSuspend with the unit value. The first entry to invokeSuspend does the mapping and
 * sending. If the send suspends, the later resumption only checks the result. Both variant
 * branches do the same work.
 */
package unnamed

class FloatDispatchContinuation(
    @JvmField val host: ValueChannelHost,
    @JvmField val holder: ValueHolder,
    completion: SuspendContinuation,
    @JvmField val variant: Byte
) : CoroutineLambda(2, completion), TwoArgFunction {
    // Set once the mapped value has been handed to the channel
    @JvmField
    var started = false

    /**
     * The first argument is cast to the scope and the second to the caller's continuation. Each
     * call gets a new instance, so this instance's started flag is never reused across calls.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as ScopeHandle
        val completion = second as SuspendContinuation
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as FloatDispatchContinuation).invokeSuspend(unit)
            else -> return (create(completion, scope) as FloatDispatchContinuation).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored. The copy shares host and holder, and its tag is 0 only when
     * this tag is 0; any other tag, for example 5, becomes 1.
     */
    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation {
        val variant = this.variant
        val holder = this.holder
        val host = this.host
        when (variant.toInt()) {
            0 -> return FloatDispatchContinuation(host, holder, completion, 0)
            else -> return FloatDispatchContinuation(host, holder, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.INSTANCE
        val holder = this.holder
        val host = this.host
        // Compared by identity with what send returns, to tell a real suspension apart from an
        // immediate completion.
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // Reached on resumption after a suspended send: a failure passed in by the
                        // channel is rethrown, otherwise the unit value is returned.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // On first entry, a failed result is thrown here before anything is read or
                    // sent.
                    ResultChecks.throwOnFailure(result)
                    val channel = host.channel
                    val value = holder.value
                    // The holder's value is read when the block first runs, not when the
                    // continuation was created.
                    val mapped = ValueMapper.INSTANCE.map(value)
                    // Must be set before send. If send suspends, the next invokeSuspend takes the
                    // started branch instead of sending the value a second time.
                    this.started = true
                    if (channel.send(this, mapped) === suspended) {
                        outcome = suspended
                    }
                }
                // The unit value when send finished at once, or the suspension marker so the
                // caller waits for resumption.
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Same check, map, mark and send sequence as variant 0.
                    ResultChecks.throwOnFailure(result)
                    val channel = host.channel
                    val value = holder.value
                    val mapped = ValueMapper.INSTANCE.map(value)
                    this.started = true
                    if (channel.send(this, mapped) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
