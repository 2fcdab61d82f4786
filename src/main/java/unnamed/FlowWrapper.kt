/*
 * Implements several flow operators in one DataFlow, chosen by kind inside collect. Kind 0 runs a
 * start action and then collects another flow, kind 1 collects upstream and hands any terminal
 * error to a handler, and kind 2 collects through a TransformCollector. Kind 3 collects until its
 * own forwarding collector aborts, and any other kind forwards through a transform. Kinds 0, 1 and
 * 3 are hand-written state machines: a frame continuation's label says where to resume, and its
 * fields hold what must survive a suspension.
 */
package unnamed

import java.util.Objects

class FlowWrapper(
    val upstream: Any?,
    val block: Any?,
    val kind: Byte,
) : DataFlow {
    /**
     * Swaps the arguments, so the transform becomes upstream and the flow becomes block, with kind
     * 2.
     */
    constructor(flow: DataFlow, transform: ConfigFactory) : this(transform, flow, 2)

    override fun collect(collector: DataCollector, continuation: CoroutineContinuation): Any? {
        val done: Any? = UnitValue.INSTANCE
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        var target = collector
        when (kind.toInt()) {
            0 -> {
                // Runs the start action on a checked collector, then collects the flow held in block.
                val frame: StartFrame
                // A frame that comes back with the sign bit of its label set is a resumption and
                // is reused once the bit is cleared. Example: Int.MIN_VALUE + 1 becomes 1, so
                // collection continues after the start action. Any other continuation is wrapped
                // in a new frame.
                if (continuation is StartFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = StartFrame(this, continuation)
                }
                val state = frame.result
                val owner: FlowWrapper
                val safe: ContinuationFrame
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(state)
                        // The start action emits through a CheckedCollector bound to the frame's
                        // context rather than through the raw collector. requireNonNull throws if
                        // that context is null.
                        val checked = CheckedCollector(target, Objects.requireNonNull(frame.context))
                        val outcome = try {
                            val action = upstream as StartAction
                            frame.owner = this
                            frame.collector = target
                            frame.safeCollector = checked
                            // Owner, collector and checked collector are saved in the frame before
                            // the call, so the label 1 branch can restore them after a suspension.
                            frame.label = 1
                            action.invoke(checked, frame)
                        } catch (e: Throwable) {
                            checked.release()
                            throw e
                        }
                        if (outcome == suspended) return suspended
                        owner = this
                        safe = checked
                    }
                    1 -> {
                        safe = frame.safeCollector
                        target = frame.collector
                        owner = frame.owner
                        try {
                            ResultChecks.throwOnFailure(state)
                        } catch (e: Throwable) {
                            safe.release()
                            throw e
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(state)
                        return done
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After the release, the frame fields are cleared so the frame holds no references
                // while the second flow runs. Label 2 then makes a resumption only check for
                // failure and return.
                safe.release()
                val flow = owner.block as DataFlow
                frame.owner = null
                frame.collector = null
                frame.safeCollector = null
                frame.label = 2
                if (flow.collect(target, frame) == suspended) return suspended
                return done
            }
            1 -> {
                // Collects the upstream flow and hands an error it ended with to the handler in block.
                val frame: CatchFrame
                if (continuation is CatchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CatchFrame(this, continuation)
                }
                var state = frame.result
                var owner = this
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(state)
                        val flow = upstream as FlowWrapper
                        frame.owner = this
                        frame.collector = target
                        frame.label = 1
                        // The value that comes back here, directly or later as frame.result, is
                        // read below as the Throwable the upstream ended with, or null.
                        state = CommonOps.catchErrors(flow, target, frame)
                        if (state == suspended) return suspended
                    }
                    1 -> {
                        target = frame.collector
                        owner = frame.owner
                        ResultChecks.throwOnFailure(state)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(state)
                        return done
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a non-null error reaches the handler, which receives the downstream
                // collector together with the error.
                val error = state as Throwable?
                if (error != null) {
                    val handler = owner.block as ErrorHandler
                    frame.owner = null
                    frame.collector = null
                    frame.label = 2
                    if (handler.invoke(target, error, frame) == suspended) return suspended
                }
                return done
            }
            2 -> {
                // Each collect call gives its TransformCollector a new ValueRef.
                val ref = ValueRef()
                val outcome = (block as DataFlow).collect(
                    TransformCollector(ref, target, upstream as ConfigFactory, 3),
                    continuation,
                )
                // Any direct result other than the suspend marker is turned into Unit.
                return if (outcome == suspended) outcome else done
            }
            3 -> {
                // Collects upstream until the forwarding collector aborts the collection.
                val frame: AbortFrame
                if (continuation is AbortFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = AbortFrame(this, continuation)
                }
                val state = frame.result
                val forwarding: ForwardingCollector
                // A FlowAbort from the upstream, whether thrown directly or on resumption, is
                // caught and kept here instead of propagating.
                var aborted: FlowAbort? = null
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(state)
                        val flow = upstream as FlowWrapper
                        forwarding = ForwardingCollector(block as FlowPredicate, target, 5)
                        try {
                            frame.forwarding = forwarding
                            frame.label = 1
                            if (flow.collect(forwarding, frame) == suspended) return suspended
                        } catch (e: FlowAbort) {
                            aborted = e
                        }
                    }
                    1 -> {
                        forwarding = frame.forwarding
                        try {
                            ResultChecks.throwOnFailure(state)
                        } catch (e: FlowAbort) {
                            aborted = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (aborted != null) {
                    // An abort owned by a different collector is rethrown. Only an abort from this
                    // forwarding collector ends collection normally, and only after
                    // ContextChecks.ensureActive runs on the frame's context.
                    if (aborted.owner !== forwarding) {
                        throw aborted
                    }
                    ContextChecks.ensureActive(frame.context)
                }
                return done
            }
            else -> {
                // Every kind not matched above lands here, where a ForwardingCollector in front of
                // the target applies the transform held in block.
                val outcome = (upstream as UpstreamFlow).collect(
                    ForwardingCollector(target, block as FlowTransform, 7),
                    continuation,
                )
                return if (outcome == suspended) outcome else done
            }
        }
    }
}
