/*
 * Awaits a task obtained through the FirebaseMessaging instance and returns its String? result.
 * The current coroutine is parked on a SuspendedCall. Listeners on the task resume that call with
 * the value or the error. On resume the delivered value is returned after a failure check.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FcmTokenFetcher(
    arity: Int,
    completion: Continuation<String?>?,
) : SuspendLambda(arity, completion), Action {
    var invoked: Boolean = false

    /** Runs a fresh fetch bound to the caller's continuation and returns the token; a null token fails. */
    suspend fun fetchToken(): String =
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> invoke(c) } as String?
            ?: throw IllegalStateException("No push token")

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<String?>?
        return FcmTokenFetcher(1, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(invocation: Any?): Any? {
        val suspendReturn: Any? = CoroutineState.COROUTINE_SUSPENDED
        val invoked = this.invoked
        if (invoked) {
            if (invoked) {
                ResultHolder.throwOnFailure(invocation)
                // The value the listeners resumed with is this coroutine's result.
                return invocation
            }
            Assertions.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultHolder.throwOnFailure(invocation)
        // The shared instance is fetched while holding the class lock.
        val instance: FirebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(AppContextHolder.firebaseApp())
        }
        instance.setAutoInitEnabled(true)
        // Set before registering listeners, so a resume from either listener takes the resume
        // branch.
        this.invoked = true
        // The call wraps the intercepted continuation, so resumption goes through this coroutine's
        // dispatcher.
        val call = SuspendedCall(1, IntrinsicsJvm.intercepted(this))
        call.prepare()
        val task: PendingTask
        // When this check is true, the task is created already failed with an
        // IllegalStateException, and the await rethrows it. Otherwise a TaskSource is completed by
        // a runnable on the instance's executor.
        if (instance.d.isTokenApiDisabled()) {
            task = TaskFactory.forFailure(IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."))
        } else {
            val source = TaskSource()
            instance.g.execute(DispatchRunnable(instance, source, 22.toByte()))
            task = source.task
        }
        // Resume the suspended call from the task's success or failure
        val callback = ResumeCallback(call, 0.toByte())
        val listener = SuccessAdapter(callback)
        val executor = TaskDispatch.DEFAULT
        task.onSuccess(executor, listener)
        task.onFailure(executor, FailureResumer(call, 6.toByte()))
        // Returns the suspend marker if the task is still pending, or the result directly if a
        // listener already resumed the call.
        val result = call.awaitResult()
        if (result === suspendReturn) {
            return suspendReturn
        }
        return result
    }
}
