package ch.beekeeper.sdk.core.domains.config.models

/**
 * Where and as whom the chat connects, as the client config delivers it.
 */
data class XMPPConfig(
    val host: String,
    val port: Int,
    val xmppDomain: String,
    val username: String,
    val secret: String,
    val jidPattern: String,
    val mucLightJidPattern: String,
)
