/*
 * ApiClient's requests in the form the state machines call them, with named arguments and their
 * own continuation: request gives the response body, send only waits for the request to succeed
 * (Unit). Both return the result or the suspend marker and resume the continuation later.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject

fun ApiClient.request(
    method: String,
    path: String,
    body: JsonObject? = null,
    authorized: Boolean = true,
    continuation: Continuation<Any?>,
): Any? {
    val requested: suspend () -> Any? = { call(method, path, body, authorized) }
    return requested.startCoroutineUninterceptedOrReturn(continuation)
}

fun ApiClient.send(
    method: String,
    path: String,
    body: JsonObject? = null,
    authorized: Boolean = true,
    continuation: Continuation<Any?>,
): Any? {
    val sent: suspend () -> Any? = {
        call(method, path, body, authorized)
        Unit
    }
    return sent.startCoroutineUninterceptedOrReturn(continuation)
}
