/*
 * The directory screen's model: the API it loads from, the signed-in session, the last fetched
 * listing with the marker of the load that produced it, the UI state and the rate-limit retry time.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class DirectoryModel(
    @JvmField val api: DirectoryApi,
    private val sessionProvider: () -> ApiSession?,
) {
    /** The listing of the last load that finished while still current; null before that. */
    @JvmField var lastFetched: List<ContactInfo>? = null
    @JvmField val fetchMarker = FetchMarker()
    @JvmField val uiState = MutableStateFlow(DirectoryUiState())
    /** elapsedRealtime (ms) before which no new load should be made; 0 when not rate limited. */
    @JvmField var retryAt = 0L

    /** The signed-in session requests are made for, or null when signed out. */
    fun session(): ApiSession? = sessionProvider()

    /** The sorted first letters of the fetched people's shown names, one section each. */
    fun buildSections(): List<String> =
        (lastFetched ?: emptyList())
            .mapNotNull { it.displayName()?.trim()?.firstOrNull()?.uppercaseChar()?.toString() }
            .distinct()
            .sorted()

    /** The fetched version of item (same user id) when the last listing holds one, else item itself. */
    fun refresh(item: ContactInfo): ContactInfo =
        lastFetched?.firstOrNull { it.userId == item.userId } ?: item

    /** The server refused the session: the fetched listing is dropped. */
    fun handleUnauthorized() {
        lastFetched = null
    }
}
