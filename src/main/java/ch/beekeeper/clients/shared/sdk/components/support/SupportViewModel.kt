/*
 * Support screen view model that starts from an empty SupportViewState and turns title and body
 * edits into Form partials, which SupportViewStateReducer swaps in. Attachment and submit actions
 * are open no-op hooks for subclasses.
 */
package ch.beekeeper.clients.shared.sdk.components.support

import ch.beekeeper.clients.shared.sdk.CommonBaseViewModel

import kotlinx.coroutines.CoroutineScope

open class SupportViewModel(scope: CoroutineScope) : CommonBaseViewModel<SupportViewState, PartialSupportViewState, SupportViewEvent>(
    scope = scope,
    viewStateReducer = SupportViewStateReducer,
) {
    override fun createInitialState(): SupportViewState {
        return SupportViewState()
    }

    fun onTitleChanged(value: String) {
        // Copying the current form keeps the body and other fields, so only the title changes.
        val form = currentState.form.data.copy(title = value)
        updatePartialViewState(PartialSupportViewState.Form(data = form))
    }

    fun onBodyChanged(value: String) {
        val form = currentState.form.data.copy(body = value)
        updatePartialViewState(PartialSupportViewState.Form(data = form))
    }

    open fun onAddAttachmentClicked() {
    }

    open fun onSubmitRequestClicked() {
    }
}
