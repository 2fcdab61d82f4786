/*
 * The TURN servers of a call's configuration as the relay probe lists them: each URL with its
 * credentials, the host it names (region), its transport (provider) and a measured latency when
 * there is one.
 */
package unnamed

import java.net.URI

data class RelayEndpoint(
    val credentials: ServerInfo,
    val url: String,
    val region: String,
    val provider: String,
    val latencyMs: Double?,
)

/**
 * The configuration's servers in order. "turn:relay.example.org:3478?transport=tcp" gives region
 * "relay.example.org" and provider "tcp" ("tls" for turns:, "udp" when no transport is named). The
 * TURN reply carries no latency, so latencyMs is null.
 */
fun serverList(config: SessionConfig): List<RelayEndpoint> = config.servers.map { entry ->
    val server = entry as ServerInfo
    val url = server.url
    val scheme = url.substringBefore(':')
    val rest = url.substringAfter(':').substringBefore('?')
    val host = runCatching { URI("turn://" + rest.removePrefix("//")).host }.getOrNull() ?: rest.substringBefore(':')
    val transport = url.substringAfter("transport=", "").substringBefore('&')
    val provider = when {
        transport.isNotEmpty() -> transport
        scheme == "turns" -> "tls"
        else -> "udp"
    }
    RelayEndpoint(server, url, host, provider, null)
}
