/*
 * The websocket loop's listener: on open it sends the auth frame with the session's token, each
 * text frame goes into the session's channel, and the socket's end closes the channel. A close
 * code of 4000 or above is the server ending the session on purpose (signed out, refused): the
 * stop flag is set so the loop does not reconnect.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Set when the server ended the session on purpose. */
class StopFlag {
    @Volatile
    @JvmField
    var stopped: Boolean = false
}

class SocketListener(
    val connection: ConnectionManager,
    val config: ApiClient,
    val incoming: Channel<String>,
    val stopFlag: StopFlag,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        webSocket.send(jsonObjectOf("type" to "auth", "token" to config.sessionToken()).toString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        incoming.trySend(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (code >= 4000) {
            stopFlag.stopped = true
        }
        webSocket.close(1000, null)
        incoming.close()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        incoming.close()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        incoming.close()
    }
}
