/*
 * Content of a support request: its title, body, attached files and free-form string metadata.
 */
package ch.beekeeper.clients.shared.sdk.components.support

data class SupportRequest(
    val identifier: String,
    val title: String,
    val body: String,
    val attachment: List<SupportAttachment>,
    val metadata: Map<String, String>,
)
