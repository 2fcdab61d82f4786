/*
 * Runs one suspendable action on a telecom connection, chosen by variant. The actions are: emit
 * the dialing or ringing phase, disconnect locally, hold, reject, activate, or wait until the
 * dialing or ringing phase is reached. Each variant is a two-pass state machine keyed on started.
 * The first pass sets started, calls a suspending action and returns the suspension marker if that
 * action suspends. The resumed pass only rethrows any failure, and then both passes finish the
 * same trailing work. invoke always goes through create, so started begins false.
 */
package unnamed

import android.telecom.Connection
import android.telecom.DisconnectCause
import android.util.Log

class ConnectionActionCoroutine(
    val connection: TelecomConnection,
    completion: CoroutineContinuation?,
    val variant: Byte,
) : SuspendLambdaBase(2, completion), BiAction {

    /**
     * Set just before the suspending call so that a resume skips straight to the trailing work.
     */
    var started: Boolean = false

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as TaskScope?
        val completion = second as CoroutineContinuation?
        return (create(completion, scope) as ConnectionActionCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Example: variant 3 stays 3 and runs the reject branch; variant 9 becomes 7 and runs the else
     * branch.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        // Variants outside 0..6 fall back to variant 7.
        return ConnectionActionCoroutine(connection, completion, if (variant in 0..6) variant else 7.toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val connection = this.connection
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    // An outgoing connection emits DIALING; every other direction emits RINGING.
                    val phase = if (connection.callDetails.direction == TelecomConnection.DIRECTION_OUTGOING) ConnectionPhase.DIALING else ConnectionPhase.RINGING
                    val phaseUpdates = connection.phaseUpdates
                    started = true
                    if (phaseUpdates.emit(phase, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                // finished is completed on both the normal path and the failing path, so waiters
                // are released even when the disconnect action throws.
                val finished = connection.finished
                val resumed = started
                if (!resumed) {
                    ResultUtil.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        val disconnectAction = connection.disconnectAction
                        val cause = DisconnectCause(DisconnectCause.LOCAL)
                        started = true
                        if (disconnectAction.invoke(cause, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The cause is applied and finished is completed before the rethrow, in the
                    // same order as on the success path.
                    connection.applyDisconnect(DisconnectCause(DisconnectCause.LOCAL))
                    finished.complete(unit)
                    throw e
                }
                connection.applyDisconnect(DisconnectCause(DisconnectCause.LOCAL))
                finished.complete(unit)
                return unit
            }
            2 -> {
                // Failures of the hold action go to reportFailure instead of propagating, so the
                // connection is still put on hold afterward.
                if (started) {
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Exception) {
                        connection.reportFailure(e)
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    try {
                        val holdAction = connection.holdAction
                        started = true
                        if (holdAction.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        connection.reportFailure(e)
                    }
                }
                // Failures in setOnHold or updatePhase are reported instead of thrown.
                try {
                    connection.setOnHold()
                    connection.updatePhase(ConnectionPhase.INACTIVE)
                    return unit
                } catch (e: Exception) {
                    connection.reportFailure(e)
                }
            }
            // Variants 3, 4 and 5 share the reject path.
            3, 4, 5 -> {
                val finished = connection.finished
                val resumed = started
                if (!resumed) {
                    ResultUtil.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else if (connection.state == Connection.STATE_RINGING) {
                        // Only a ringing connection is rejected through the action.
                        val disconnectAction = connection.disconnectAction
                        val cause = DisconnectCause(DisconnectCause.REJECTED)
                        started = true
                        if (disconnectAction.invoke(cause, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    connection.applyDisconnect(DisconnectCause(DisconnectCause.REJECTED))
                    finished.complete(unit)
                    throw e
                }
                // A connection that is not in state 2 skips the action but still gets the cause
                // applied and finished completed.
                connection.applyDisconnect(DisconnectCause(DisconnectCause.REJECTED))
                finished.complete(unit)
                return unit
            }
            6 -> {
                // As with hold, activation failures are reported, and setActive still runs
                // afterward.
                if (started) {
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Exception) {
                        connection.reportFailure(e)
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    try {
                        val activateAction = connection.activateAction
                        started = true
                        if (activateAction.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        connection.reportFailure(e)
                    }
                }
                try {
                    connection.setActive()
                    connection.updatePhase(ConnectionPhase.ACTIVE)
                    return unit
                } catch (e: Exception) {
                    connection.reportFailure(e)
                }
            }
            else -> {
                // Default variant: it waits on phaseReached and logs before and after. It returns
                // the Int from Log.i, not Unit.
                val logTag = connection.logTag
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    Log.i(logTag, "setConnectionActive: mDialingOrRingingStateReached BEFORE")
                    val phaseReached = connection.phaseReached
                    started = true
                    // If await returns without suspending, the AFTER log is written in the same
                    // pass.
                    if (phaseReached.await(this) === suspended) {
                        return suspended
                    }
                }
                return Log.i(logTag, "setConnectionActive: mDialingOrRingingStateReached AFTER")
            }
        }
        return unit
    }
}
