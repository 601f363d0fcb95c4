/*
 * Title and body of a support request, both empty by default.
 */
package ch.beekeeper.clients.shared.sdk.components.support

data class SupportForm(
    val title: String = "",
    val body: String = "",
)
