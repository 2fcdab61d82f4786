/*
 * Turns pointer events into a start and end pair sent to collector. The open start is kept in
 * pending, so each start is matched by at most one end. onPointerEvent launches a PointerEventTask with byte 0
 * for type 4 events and byte 1 for type 5 events. emitStart and emitEnd suspend on collector.emit,
 * while tryEmitEnd, called from R0 and onDetach, sends the end through collector.tryEmit without suspending.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AudioSessionController : ModifierNode(), PointerInputModifierNode {
    lateinit var collector: MutableInteractionSource
    /**
     * The started interaction that has not yet ended; null means none is open.
     */
    var pending: HoverEnter? = null

    override fun onPointerEvent(pf: FlowWrapperEvent, qf: EventPass, l: Long) {
        // Passes other than Main, and event types other than 4 and 5, are ignored.
        if (qf == EventPass.Main) {
            val f = pf.f
            // Type 4 starts the interaction, type 5 ends it
            if (f == 4) {
                CoroutineBuilders.launch(coroutineScope, null, null, PointerEventTask(this, null, 0.toByte()), 3)
                return
            }
            if (f == 5) {
                CoroutineBuilders.launch(coroutineScope, null, null, PointerEventTask(this, null, 1.toByte()), 3)
            }
        }
    }

    override fun onCancelPointerInput() {
        tryEmitEnd()
    }

    fun emitStart(jr: ContinuationImpl): Any? {
        val zy = if (jr is EmitStartFrame && (jr.label and Int.MIN_VALUE) != 0) {
            jr.label -= Int.MIN_VALUE
            jr
        } else {
            EmitStartFrame(this, jr)
        }
        val a0 = zy.result
        val c0 = zy.label
        val wy: HoverEnter
        if (c0 != 0) {
            if (c0 != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            wy = zy.interaction as HoverEnter
            ResultHolder.throwOnFailure(a0)
            pending = wy
        } else {
            ResultHolder.throwOnFailure(a0)
            // A start while one is pending sends nothing, so starts never stack.
            if (pending == null) {
                wy = HoverEnter()
                val k0 = this.collector
                zy.interaction = wy
                zy.label = 1
                val o = k0.emit(wy, zy)
                val us = COROUTINE_SUSPENDED
                if (o === us) {
                    return us
                }
                // pending is set only after collector.emit returns. If the call suspends, the resumed
                // branch sets pending from the frame.
                pending = wy
            }
        }
        return Unit
    }

    fun emitEnd(jr: ContinuationImpl): Any? {
        val az = if (jr is EmitEndFrame && (jr.label and Int.MIN_VALUE) != 0) {
            jr.label -= Int.MIN_VALUE
            jr
        } else {
            EmitEndFrame(this, jr)
        }
        val o = az.result
        val b0 = az.label
        if (b0 != 0) {
            if (b0 != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultHolder.throwOnFailure(o)
            this.pending = null
        } else {
            ResultHolder.throwOnFailure(o)
            val l0 = this.pending
            if (l0 != null) {
                // The end wraps the same object that the start sent, which pairs the two.
                val xy = HoverExit(l0)
                val k0 = this.collector
                az.label = 1
                val o1 = k0.emit(xy, az)
                val us = COROUTINE_SUSPENDED
                if (o1 === us) {
                    return us
                }
                this.pending = null
            }
        }
        return Unit
    }

    /**
     * Sends the end through collector.tryEmit without suspending and clears pending right after. With
     * nothing pending, it does nothing.
     */
    fun tryEmitEnd() {
        val l0 = this.pending
        if (l0 != null) {
            val xy = HoverExit(l0)
            collector.tryEmit(xy)
            this.pending = null
        }
    }

    override fun onDetach() {
        tryEmitEnd()
    }
}
