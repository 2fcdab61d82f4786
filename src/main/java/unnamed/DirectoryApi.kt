/*
 * Fetches one directory listing from the server for a signed-in session; isCurrent tells whether
 * the caller still wants the answer.
 */
package unnamed

interface DirectoryApi {
    suspend fun fetch(session: ApiSession?, sourceId: String, isCurrent: () -> Boolean): List<ContactInfo>
}
