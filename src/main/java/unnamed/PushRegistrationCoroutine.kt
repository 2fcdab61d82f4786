/*
 * Runs one of several sources into a shared handle and counts down a shared AtomicInteger so the
 * last finisher closes it. Also sends the push token for the current session.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

internal class PushRegistrationCoroutine(
    private val input: Array<Flow<Any?>>,
    private val index: Int,
    private val context: AtomicInteger,
    private val handle: SendChannel<IndexedValue<Any?>>,
) {
    suspend operator fun invoke() {
        try {
            // The finally block below runs even when this call fails or is cancelled.
            input[index].collect(ChannelCollector(handle, index))
        } finally {
            // The last source to finish closes the shared channel.
            if (context.decrementAndGet() == 0) {
                handle.close(null)
            }
        }
    }
}

internal suspend fun registerPushToken(
    session: SessionRepository,
    apiClient: ApiClient,
    index: Int,
    input: String,
) {
    // Stale epoch or logged-out session throws, e.g. index 3 after epoch became 4.
    if (index != session.epoch || session.accessToken == null) throw CancellationException("Session changed")
    apiClient.request(
        "PUT",
        "/devices/me/push",
        BodyBuilder.of(
            KeyValue("provider", "fcm"),
            KeyValue("token", input),
        ),
    )
}
