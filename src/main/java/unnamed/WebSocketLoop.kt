/*
 * Runs one coroutine that keeps a websocket session alive and reconnects with backoff. Each pass
 * opens a socket whose listener gets a fresh 64-slot channel and StopFlag. The first frame must be
 * auth_ok within ten seconds. After that, frames go to connection.messages, pongs update
 * connection.status, and a missed pong ends the session. connection.webSocket holds the socket
 * only while a session is open.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Request
import unnamed.JsonConfig.json

/**
 * Keeps a websocket session open while the scope is active, pinging the server when idle,
 * and reconnects with growing delays after the session ends.
 */
internal fun webSocketLoop(connection: ConnectionManager, config: ApiClient): suspend CoroutineScope.() -> Unit = loop@{
    // Reset after each successful auth, so only back-to-back failed connections lengthen the wait.
    var retryAttempt = 0
    while (isActive) {
        // A new channel and flag on each pass keep frames and stop signals from an old socket out
        // of this session.
        val incoming = Channel<String>(64)
        val stopFlag = StopFlag()
        connection.status.value = "connecting"
        val request = Request.Builder()
            .url(config.baseUrl.replace("https://", "wss://") + "/ws")
            .build()
        val webSocket = config.httpClient.newWebSocket(request, SocketListener(connection, config, incoming, stopFlag))
        connection.webSocket = webSocket
        try {
            val first = withTimeout(10_000L) { incoming.receive() }
            val type = json.parseToJsonElement(first).jsonObject["type"]?.jsonPrimitive?.content
            if (type != "auth_ok") throw ApiException(0L, "response_invalid", 0)
            connection.status.value = "connected"
            connection.messages.tryEmit(json.parseToJsonElement(first).jsonObject)
            retryAttempt = 0
            // The next ping is due 20 s after auth or after a matching pong; ordinary messages
            // don't move this deadline.
            var deadline = System.currentTimeMillis() + 20_000L
            var pingSentAt: Long? = null
            while (isActive) {
                val now = System.currentTimeMillis()
                // Wait for the pong of a pending ping, otherwise until the next ping is due.
                val wakeAt = if (pingSentAt != null) pingSentAt + 10_000L else deadline
                // With a ping sent at t, this waits until t+10000; coercing to at least 1 ms keeps
                // an overdue wait positive.
                val text = withTimeoutOrNull((wakeAt - now).coerceAtLeast(1L)) { incoming.receive() }
                if (text == null) {
                    if (pingSentAt != null) throw ApiException(0L, "network", 0)
                    pingSentAt = System.currentTimeMillis()
                    webSocket.send(jsonObjectOf("type" to "ping", "ts" to pingSentAt).toString())
                    continue
                }
                val message = json.parseToJsonElement(text).jsonObject
                val messageType = message["type"]?.jsonPrimitive?.content
                if (messageType == "pong") {
                    val ts = message["ts"]?.jsonPrimitive?.longOrNull
                    // A pong with another ts leaves the ping pending.
                    if (ts == pingSentAt) {
                        connection.status.value = "connected (${System.currentTimeMillis() - pingSentAt!!} ms)"
                        deadline = System.currentTimeMillis() + 20_000L
                        pingSentAt = null
                    }
                } else if (messageType == "new_login") {
                    connection.onNewLogin()
                } else {
                    connection.messages.tryEmit(message)
                }
            }
        } catch (e: CancellationException) {
            // A timeout from withTimeout lands here and starts a reconnect; a real cancellation of
            // the scope is rethrown.
            if (!currentCoroutineContext().isActive) throw e
        } catch (e: Exception) {
            // Any failure ends this session; the loop reconnects below.
        } finally {
            webSocket.cancel()
            incoming.close()
            connection.webSocket = null
        }
        if (stopFlag.stopped) {
            connection.onStopped()
            return@loop
        }
        connection.status.value = "disconnected"
        // The wait is 1, 2, 4 and 8 s, then 15 s from the fifth failure on, because the index is
        // capped at 4.
        delay(listOf(1_000L, 2_000L, 4_000L, 8_000L, 15_000L)[retryAttempt.coerceAtMost(4)])
        retryAttempt++
    }
}
