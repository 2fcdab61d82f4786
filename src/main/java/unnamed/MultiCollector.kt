/*
 * Handles one collected value in a way chosen by the byte label fixed at construction. Label 0
 * mirrors a checked boolean into a holder. Label 1 turns call-state updates into a throttled
 * sound. Labels 2 to 4 forward a value downstream only under a condition: a changed key, once a
 * predicate has failed, or a counter. Label 5 records a selection. Any other label hands the work
 * to CoroutineCalls.withContextUndispatched. Suspending branches keep their progress in frame objects, so a resumed call continues
 * at the step where it stopped.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import rs.belsania.dozvon.R
import kotlin.coroutines.CoroutineContext

/**
 * The three untyped slots mean different things for each label. The casts in emit decide what each
 * slot must hold, so mismatched constructor arguments fail with ClassCastException only when the
 * first value arrives.
 */
class MultiCollector : RawFlowCollector {
    val label: Byte
    val owner: Any?
    val store: Any?
    val continuation: Any?

    constructor(fj: RawFlowCollector, ks: CoroutineContext) {
        // Label 6 has no branch of its own, so these slots reach CoroutineCalls.withContextUndispatched through the else branch of
        // emit.
        this.label = 6
        this.owner = ks
        this.store = ComposableLambdaKt.threadContextElements(ks)
        // The downstream fj is wrapped with a null and the byte 17, and emit passes it to CoroutineCalls.withContextUndispatched as
        // a StateLayerFadeOutOrEmit.
        this.continuation = StateLayerFadeOutOrEmit(fj, null, 17.toByte())
    }

    constructor(o: Any?, o1: Any?, o2: Any?, b: Byte) {
        this.label = b
        this.owner = o
        this.store = o1
        this.continuation = o2
    }

    /**
     * The parameters are stored out of order: the first MutableState goes to continuation and is read as a
     * list holder, and the second goes to owner and receives true.
     */
    constructor(oz: MutableState<*>, oz1: MutableState<Any?>, za: ItemSelectionReceiver) {
        this.label = 5
        this.continuation = oz
        this.owner = oz1
        this.store = za
    }

    /**
     * Returns Unit once the value is handled, or COROUTINE_SUSPENDED when a downstream call
     * suspends.
     */
    override fun emit(a0: Any?, hr: Continuation<Any?>): Any? {
        var cj1 = this
        var o = a0
        val a = Unit
        val lis = label
        when (lis) {
            0.toByte() -> {
                // Label 0: a false flag stores false without running the check. A true flag calls
                // the MutableState value with the source's current value and the state value, then stores
                // the boolean result.
                val booleanValue = a0 as Boolean
                val rn = store as FieldCheck
                (owner as MutableState<Any?>).setValue(
                    if (booleanValue)
                        ((continuation as MutableState<*>).getValue() as (Any?, Any?) -> Any?)(rn.source.current(), rn.state.getValue()) as Boolean
                    else false
                )
                return a
            }
            1.toByte() -> {
                val jo = a0 as Triple<*, *, *>
                val nt1 = owner as JoinSoundPlayer
                val m = jo.first as CallSession?
                val m1 = jo.second as CallSession?
                var aw = jo.third as GroupCall?
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val previews = listOf(m?.status, m1?.status, aw?.status)
                // The any check ignores null and "ended". For example, statuses (null, "ended",
                // "ringing") count as active, while (null, "ended", null) do not.
                val hasActivePreview = !previews.isEmpty() && previews.any { it != null && it != "ended" }

                // The sound pool only lives while at least one call is still going on
                if (hasActivePreview && (nt1.soundPool as SoundPool?) == null) {
                    val attributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                    val pool = SoundPool.Builder()
                        .setMaxStreams(1)
                        .setAudioAttributes(attributes)
                        .build()
                    // SoundPool loads asynchronously, so the id returned by load may not be
                    // playable yet. For that reason, play below also requires nt1.loaded.
                    pool.setOnLoadCompleteListener(SoundLoadListener(nt1))
                    nt1.soundPool = pool
                    nt1.soundId = pool.load(nt1.context as Context, R.raw.notification_1, 1)
                }

                // The three sources become snapshots or null. Their order must match the tracker
                // list in continuation, because each snapshot is paired with a tracker by index.
                val qg = CallMapping.toSnapshot(m)
                val qg1 = CallMapping.toSnapshot(m1)
                var qg2: CallSnapshot? = null
                if (aw != null) {
                    aw = if (aw.active) aw else null
                    if (aw != null) {
                        val list = aw.participants
                        val list1 = ArrayList<CallParticipant>()
                        for (o5 in list) {
                            // Only "joined" participants count, both for the joined set and as
                            // candidates for the flagged set. An inactive group call gives a null
                            // snapshot.
                            if (o5.status == "joined") {
                                list1.add(o5)
                            }
                        }
                        val a1 = aw.id
                        val k = aw.status == "connected"
                        val l = aw.suppressed
                        val f = LinkedHashSet<String>()
                        // The own user is recorded as "me", which the change check treats as
                        // eligible even without having joined.
                        if (aw.selfFlagged) {
                            f.add("me")
                        }
                        val list2 = ArrayList<CallParticipant>()
                        for (o5 in list1) {
                            if (o5.flagged) {
                                list2.add(o5)
                            }
                        }
                        for (o5 in list2) {
                            f.add(o5.user.id)
                        }
                        val f1 = java.util.Collections.unmodifiableSet(f)
                        val list3 = ArrayList<String>(list1.size)
                        for (o5 in list1) {
                            list3.add(o5.user.id)
                        }
                        val set = list3.toSet()
                        qg2 = CallSnapshot(a1, k, l, f1, set)
                    }
                }

                val iterable = listOf(qg, qg1, qg2)
                // The list needs one CallTracker for each of the three positions.
                val list1 = continuation as ArrayList<*>
                val list2 = ArrayList<Boolean>(iterable.size)
                var i1 = 0
                for (o5 in iterable) {
                    val i2 = i1 + 1
                    if (i1 >= 0) {
                        val qg3 = o5 as CallSnapshot?
                        val t = list1[i1] as CallTracker
                        // A missing source resets its tracker and never asks for a sound.
                        val z = if (qg3 == null) {
                            t.id = null
                            t.flaggedIds = emptySet<Any?>()
                            t.joinedIds = t.flaggedIds
                            t.connectedAt = null
                            false
                        } else {
                            val e = qg3.joinedIds
                            val a1 = qg3.id
                            val b1 = qg3.connected
                            val d = qg3.flaggedIds
                            // A new call id resets the tracker from the snapshot and returns
                            // false, so the first update of a call is always silent.
                            if (a1 != t.id) {
                                t.id = a1
                                t.flaggedIds = d
                                t.joinedIds = e
                                t.connectedAt = if (b1) elapsedRealtime else null
                                false
                            } else {
                                if (b1 && t.connectedAt == null) t.connectedAt = elapsedRealtime
                                // A newly flagged id counts only for the own user or someone who had already joined
                                val changed = d.any { it !in t.flaggedIds && (it == "me" || it in t.joinedIds) }
                                // The check above compares against the previous sets, so they are
                                // replaced only after it. Example: previous joined {u1}, new
                                // flagged {u1} counts as a change, while a flagged u2 that only
                                // just joined does not.
                                t.flaggedIds = d
                                t.joinedIds = e
                                // Example: connected at 10000 ms and changed at 11500 ms gives
                                // 1500 < 2000, so no sound. The same change at 12100 ms plays
                                // unless the call is suppressed.
                                val ready = t.connectedAt?.let { elapsedRealtime - it >= 2000L } ?: false
                                changed && b1 && ready && !qg3.suppressed
                            }
                        }
                        list2.add(z)
                        i1 = i2
                    } else {
                        ArrayUtilsKt.throwIndexOverflow()
                        throw NullPointerException()
                    }
                }

                // One throttle covers all three sources, so several trackers changing together
                // play a single sound.
                if (list2.any { it }) {
                    val pg = store as SoundThrottle
                    val a1 = pg.lastPlayedAt
                    // Plays the sound at most once per second
                    if (a1 == null || elapsedRealtime - a1 >= 1000L) {
                        // The timestamp moves even when the pool is missing or not loaded, so that
                        // attempt still uses up the window. Example: played at 5000, a change at
                        // 5800 is skipped, and one at 6000 plays.
                        pg.lastPlayedAt = elapsedRealtime
                        val soundPool = nt1.soundPool as SoundPool?
                        if (soundPool != null && nt1.loaded) {
                            soundPool.play(nt1.soundId, 0.5f, 0.5f, 1, 0, 1.0f)
                        }
                    }
                }

                // With no active status, the pool is released and the sound fields reset, so the
                // next active update builds and loads a new pool.
                if (!hasActivePreview) {
                    (nt1.soundPool as SoundPool?)?.release()
                    nt1.soundPool = null
                    nt1.soundId = 0
                    nt1.loaded = false
                }
                return a
            }
            // Label 2 forwards a value only when its key from g.keySelector.k fails g.areEquivalent.h against the last
            // key in op.element. While op.element is still FlowSentinels.NULL, the value passes without a comparison.
            2.toByte() -> {
                val op = store as Ref.ObjectRef<Any?>
                val g = owner as DistinctFlow
                // A frame with its sign bit set is being resumed, so the bit is cleared and the
                // frame reused. Otherwise a fresh frame wraps hr.
                val f = if (hr is DistinctEmitFrame && (hr.label and Int.MIN_VALUE) != 0) {
                    hr.label -= Int.MIN_VALUE
                    hr
                } else {
                    DistinctEmitFrame(this, hr)
                }
                val o5 = f.result
                val resume = f.label

                if (resume == 0) {
                    ResultHolder.throwOnFailure(o5)
                    val o6 = g.keySelector(a0)
                    val o7 = op.element
                    if (o7 === FlowSentinels.NULL || !(g.areEquivalent(o7, o6) as Boolean)) {
                        // The key is stored before forwarding, so the value counts as seen even if
                        // the forward suspends.
                        op.element = o6
                        val fj = continuation as RawFlowCollector
                        f.label = 1
                        if (fj.emit(a0, f) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return a
                } else if (resume == 1) {
                    ResultHolder.throwOnFailure(o5)
                    return a
                }

                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Label 3 drops values while the Function2 predicate returns true. The first false result
            // sets the BooleanRef flag, and after that every value is forwarded without calling the
            // predicate.
            3.toByte() -> {
                val wj = if (hr is DropEmitFrame && (hr.label and Int.MIN_VALUE) != 0) {
                    hr.label -= Int.MIN_VALUE
                    hr
                } else {
                    DropEmitFrame(this, hr)
                }
                var b0 = wj.result
                val resume = wj.label
                if (resume != 0) {
                    if (resume == 1) {
                        ResultHolder.throwOnFailure(b0)
                        return a
                    }
                    if (resume != 2) {
                        if (resume != 3) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultHolder.throwOnFailure(b0)
                        return a
                    }
                    // Resumed after the predicate suspended: the value and receiver come back from
                    // the frame for the forward below.
                    o = wj.savedValue
                    cj1 = wj.savedThis as MultiCollector
                    ResultHolder.throwOnFailure(b0)
                } else {
                    ResultHolder.throwOnFailure(b0)
                    val kpVar = (owner as Ref.BooleanRef)
                    if (kpVar.element) {
                        val fj = store as RawFlowCollector
                        wj.label = 1
                        if (fj.emit(a0, wj) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return a
                    }
                    val vo = continuation as (Any?, Any?) -> Any?
                    // These are saved because the predicate can suspend, and a later resume reads
                    // them from the frame.
                    wj.savedThis = this
                    wj.savedValue = a0
                    wj.label = 2
                    b0 = vo(a0, wj)
                    if (b0 === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                if (!(b0 as Boolean)) {
                    (cj1.owner as Ref.BooleanRef).element = true
                    val fj = cj1.store as RawFlowCollector
                    wj.savedThis = null
                    wj.savedValue = null
                    wj.label = 3
                    if (fj.emit(o, wj) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return a
            }
            // Label 4 increments the IntRef counter for every value. Once the counter is at least 1,
            // the value goes to DrawAndFlowHelpers.startUndispatched together with continuation; otherwise it goes straight to
            // store.
            4.toByte() -> {
                val zj = if (hr is CountEmitFrame && (hr.label and Int.MIN_VALUE) != 0) {
                    hr.label -= Int.MIN_VALUE
                    hr
                } else {
                    CountEmitFrame(this, hr)
                }
                val o5 = zj.result
                val resume = zj.label
                if (resume != 0) {
                    if (resume == 1 || resume == 2) {
                        ResultHolder.throwOnFailure(o5)
                        return a
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    ResultHolder.throwOnFailure(o5)
                    val mpVar = (owner as Ref.IntRef)
                    mpVar.element = mpVar.element + 1
                    val fj = store as RawFlowCollector
                    if (mpVar.element >= 1) {
                        zj.label = 2
                        DrawAndFlowHelpers.startUndispatched(fj, a0, continuation, zj)
                        // Reports suspension without looking at the result of DrawAndFlowHelpers.startUndispatched; completion
                        // comes back through zj at step 2.
                        return COROUTINE_SUSPENDED
                    }
                    zj.label = 1
                    return if (fj.emit(a0, zj) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else a
                }
            }
            // Label 5 acts only when the list holds two or more entries. It then sets owner to
            // true and passes the event target to store; with 0 or 1 entries the event is ignored.
            5.toByte() -> {
                val gt1 = a0 as ItemEvent
                if (((continuation as MutableState<*>).getValue() as List<*>).size > 1) {
                    (owner as MutableState<Any?>).setValue(true)
                    (store as ItemSelectionReceiver).receive(gt1.target)
                }
                return a
            }
            else -> {
                // The value goes to CoroutineCalls.withContextUndispatched together with all three slots, and only a suspension
                // marker is passed back.
                val o5 = CoroutineCalls.withContextUndispatched(owner as CoroutineContext, a0, store, continuation as StateLayerFadeOutOrEmit, hr)
                return if (o5 === COROUTINE_SUSPENDED) o5 else a
            }
        }
    }
}
