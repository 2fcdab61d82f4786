/*
 * A kotlinx select built clause by clause: onClause registers a clause with the block that handles
 * its value; selectSuspend (or selectFast) waits for the first clause that is ready, runs its block
 * and returns the block's result or the suspend marker. Kotlin, for the suspending select.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

class SelectBuilder(@JvmField val context: CoroutineContext) {
    /** null while clauses are registered or awaited; a ReadyState once a clause was selected. */
    @Volatile
    @JvmField
    var state: Any? = null

    private class Clause(val clause: SelectClause1<Any?>, val block: Screen)

    private class Chosen(val block: Screen, val value: Any?)

    private val clauses = ArrayList<Clause>()

    /** The clause chosen by the select, with its value; null until one is selected. */
    @Volatile
    private var selected: Chosen? = null

    /** block is invoked with the clause's value and a continuation when the clause is selected. */
    fun onClause(clause: SelectClause1<Any?>, block: Screen) {
        clauses.add(Clause(clause, block))
    }

    /** Completes a select whose clause is already chosen: runs that clause's block. */
    fun selectFast(continuation: Continuation<Any?>): Any? {
        val ready = selected ?: return selectSuspend(continuation)
        return ready.block.invoke(ready.value, continuation)
    }

    fun selectSuspend(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            val chosen: Chosen = select {
                for (registered in clauses) {
                    registered.clause.invoke { value: Any? -> Chosen(registered.block, value) }
                }
            }
            selected = chosen
            state = ReadyState(chosen.value)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> chosen.block.invoke(chosen.value, continuation) }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        /** Where state sits in a SelectBuilder, for volatile reads through Unsafe. */
        @JvmField
        val STATE_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(SelectBuilder::class.java.getDeclaredField("state"))
    }
}
