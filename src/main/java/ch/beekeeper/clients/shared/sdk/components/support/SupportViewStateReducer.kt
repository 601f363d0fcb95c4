/*
 * Merges a partial update into the support state by swapping in the slice it carries.
 */
package ch.beekeeper.clients.shared.sdk.components.support

import ch.beekeeper.clients.shared.sdk.Reducer

object SupportViewStateReducer : Reducer<SupportViewState, PartialSupportViewState> {
    override fun reduce(
        state: SupportViewState,
        partialState: PartialSupportViewState,
    ): SupportViewState {
        // The when is exhaustive over the sealed type, so any new partial variant must be handled
        // here; the untouched slice is kept.
        return when (partialState) {
            is PartialSupportViewState.Attachments -> {
                state.copy(
                    attachments = partialState,
                )
            }

            is PartialSupportViewState.Form -> {
                state.copy(
                    form = partialState,
                )
            }
        }
    }
}
