/*
 * Combines several flows into a stream of merged snapshots. One EmitterBlock is launched per flow,
 * all sharing one channel. Each indexed value read back from that channel is stored as its flow's
 * latest value. Once every flow has delivered at least one value, merger is called with collector
 * and the whole array. A generation counter groups queued values into batches, so several updates
 * lead to one merger call; the label records the suspension point and the fields carry local state
 * across it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergeFlowsCollector(
    continuation: Continuation<Any?>?,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val merger: Handler2,
    @JvmField val flows: Array<Flow<Any?>>
) : SuspendLambda(2, continuation), ConfigFactory {
    @JvmField var channel: Channel? = null
    @JvmField var seenFlags: ByteArray? = null
    @JvmField var remaining = 0
    @JvmField var generation = 0
    @JvmField var label: Byte = 0

    // Holds the coroutine scope until the first run, then the latest value of every flow.
    @JvmField var scopeOrValues: Any? = null

    /**
     * Builds a fresh collector holding the scope and runs it from label 0, so each call starts
     * with new state.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(continuation as Continuation<Any?>, coroutineScope) as MergeFlowsCollector).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val collector = MergeFlowsCollector(continuation, collector, merger, flows)
        collector.scopeOrValues = value
        return collector
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val uninitialized = NullSurrogate.UNINITIALIZED
        val label = this.label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var remaining: Int
        var seenFlags: ByteArray
        var channel: Channel
        var values: Array<Any?>
        var generation: Int
        var received: Any?
        resume@ do {
            val lastGeneration: Int
            if (label.toInt() != 0) {
                // Label 1 means the coroutine resumed from receiveCatching, so the result is the
                // received ChannelResult and processing skips the receive below.
                if (label.toInt() == 1) {
                    generation = this.generation
                    remaining = this.remaining
                    seenFlags = this.seenFlags!!
                    channel = this.channel!!
                    values = this.scopeOrValues as Array<Any?>
                    ResultUtil.check(result)
                    received = (result as ChannelResult).value
                    break@resume
                }
                if (label.toInt() != 2 && label.toInt() != 3) {
                    Check.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Labels 2 and 3 reload the saved state and fall through to start the next
                // generation and receive again.
                lastGeneration = this.generation
                remaining = this.remaining
                seenFlags = this.seenFlags!!
                channel = this.channel!!
                values = this.scopeOrValues as Array<Any?>
                ResultUtil.check(result)
            } else {
                ResultUtil.check(result)
                val scope = this.scopeOrValues as CoroutineScope
                val flows = this.flows
                remaining = flows.size
                if (remaining == 0) {
                    return Unit
                }
                values = arrayOfNulls(remaining)
                // Every slot starts as the UNINITIALIZED marker rather than null, so a flow that
                // emits null still counts as having delivered its first value.
                ArrayUtils.fill(0, remaining, uninitialized, values)
                val created = Channels.create(remaining, null, null, 6)
                val counter = AtomicInteger(remaining)
                var i = 0
                while (i < remaining) {
                    Coroutines.launch(scope, null, null, EmitterBlock(flows, i, counter, created, null), 3)
                    i++
                }
                seenFlags = ByteArray(remaining)
                channel = created
                lastGeneration = 0
            }
            // Generation is truncated to a byte, so it wraps from 127 to -128.
            generation = (lastGeneration + 1).toByte().toInt()
            this.scopeOrValues = values
            this.channel = channel
            this.seenFlags = seenFlags
            this.remaining = remaining
            this.generation = generation
            this.label = 1
            received = channel.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        } while (false)
        while (true) {
            // A closed or failed channel gives null here, which ends the loop and the whole
            // collection.
            var entry = ChannelResult.getOrNull(received) as IndexedValue<*>? ?: break
            while (true) {
                val index = entry.index
                val previous = values[index]
                values[index] = entry.value
                if (previous === uninitialized) {
                    remaining--
                }
                // Take two flows in generation 1 with (0,a), (1,b) and (0,c) queued. Value a sets
                // seen[0]=1 and drops remaining to 1, and b sets seen[1]=1 and drops it to 0. Then
                // c overwrites values[0], and because seen[0] already equals 1 the batch ends, so
                // merger gets [c, b].
                if (seenFlags[index].toInt() == generation) {
                    break
                }
                seenFlags[index] = generation.toByte()
                entry = ChannelResult.getOrNull(channel.tryReceive()) as IndexedValue<*>? ?: break
            }
            // Merger is only invoked once no slot holds the marker; until then values are stored
            // but nothing is emitted.
            if (remaining == 0) {
                this.scopeOrValues = values
                this.channel = channel
                this.seenFlags = seenFlags
                this.remaining = remaining
                this.generation = generation
                this.label = 2
                if (merger.invoke(collector, values, this) === suspended) {
                    return suspended
                }
            }
            generation = (generation + 1).toByte().toInt()
            this.scopeOrValues = values
            this.channel = channel
            this.seenFlags = seenFlags
            this.remaining = remaining
            this.generation = generation
            this.label = 1
            received = channel.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
