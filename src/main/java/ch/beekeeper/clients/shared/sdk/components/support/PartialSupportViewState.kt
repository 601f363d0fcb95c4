/*
 * Partial updates, each carrying one slice of the support screen state, defaulting to empty.
 */
package ch.beekeeper.clients.shared.sdk.components.support

sealed interface PartialSupportViewState {
    data class Form(val data: SupportForm = SupportForm()) : PartialSupportViewState
    data class Attachments(val data: List<SupportAttachment> = emptyList()) : PartialSupportViewState
}
