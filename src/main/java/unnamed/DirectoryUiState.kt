/*
 * What the directory screen shows: the section titles, the listed contacts and the error code to
 * report (null when none).
 */
package unnamed

data class DirectoryUiState(
    val sections: List<String> = emptyList(),
    val items: List<ContactInfo> = emptyList(),
    val error: String? = null,
)
