/*
 * Helpers over a peer connection's statistics entries: picking entries by type and summarizing a
 * poll into ConnectionStats (route, round trip, bitrates against the previous summary).
 */
package unnamed

/** Every entry of the given type, in report order. */
fun allOfType(type: String, reports: List<StatsReport>): List<StatsReport> = reports.filter { it.type == type }

/** The first entry of the given type, or null. */
fun findOfType(type: String, reports: List<StatsReport>): StatsReport? = reports.firstOrNull { it.type == type }

/**
 * Summarizes one poll. The route comes from the selected candidate pair's local candidate
 * (fallbackRoute when no pair is selected); bitrates are the byte deltas since previous over the
 * elapsed time, null without a previous summary or elapsed time.
 */
fun summarizeStats(reports: List<StatsReport>, previous: ConnectionStats?, fallbackRoute: CandidateRoute?): ConnectionStats {
    val byId = reports.associateBy { it.id }
    val pairId = reports.firstOrNull { it.type == "transport" }?.text("selectedCandidatePairId")
    val pair = byId[pairId]?.takeIf { it.type == "candidate-pair" }
        ?: reports.firstOrNull { it.type == "candidate-pair" && it.text("state") == "succeeded" && it.text("nominated") == "true" }
    val local = byId[pair?.text("localCandidateId")]
    val route = if (local != null) {
        CandidateRoute(local.text("candidateType"), local.text("relayProtocol"))
    } else {
        fallbackRoute
    }
    val timestamp = reports.maxOfOrNull { it.timestampUs } ?: 0.0
    val roundTrip = pair?.number("currentRoundTripTime")?.let { it * 1000.0 }
    val sent = allOfType("outbound-rtp", reports).sumOf { it.number("bytesSent") ?: 0.0 }
    val received = allOfType("inbound-rtp", reports).sumOf { it.number("bytesReceived") ?: 0.0 }
    val seconds = if (previous != null) (timestamp - previous.timestampUs) / 1_000_000.0 else 0.0
    val sendKbps = if (previous != null && seconds > 0.0) (sent - previous.bytesSent) * 8.0 / 1000.0 / seconds else null
    val receiveKbps = if (previous != null && seconds > 0.0) (received - previous.bytesReceived) * 8.0 / 1000.0 / seconds else null
    return ConnectionStats(timestamp, route, roundTrip, sent, received, sendKbps, receiveKbps)
}
