/*
 * Full support screen state holding the latest form and attachments partials, both empty by
 * default.
 */
package ch.beekeeper.clients.shared.sdk.components.support

data class SupportViewState(
    val form: PartialSupportViewState.Form = PartialSupportViewState.Form(),
    val attachments: PartialSupportViewState.Attachments = PartialSupportViewState.Attachments(),
)
