/*
 * The repository's UI state (CallScreenState) under the name the Kotlin tasks use, with Kotlin's
 * named copy for the properties they change: every property not named keeps its value.
 */
package unnamed

typealias SessionUiState = CallScreenState

fun CallScreenState.copy(
    registerCheck: Any? = this.registerCheck,
    diagnostics: String? = this.diagnostics,
    turnExpiresAt: String? = this.turnExpiresAt,
    networkStatus: NetworkStatus? = this.connectionStatus,
    protocolInfo: ProtocolInfo? = this.protocolInfo,
    devices: List<*> = this.devices,
    blocks: List<*> = this.blocks,
    active: Boolean = this.active,
): CallScreenState = CallScreenState(
    loading, loggedIn, registered, verifying, verification, navigationTarget, navigationFlag, selectedPerson, errorCode,
    notice, accountId, registerCheck, active, ready, incomingCall, ringHadCall, ringPrompt, baseUrl, diagnostics,
    turnExpiresAt, networkStatus, protocolInfo, devices, blocks,
).keeping(this)
