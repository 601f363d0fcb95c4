package ch.beekeeper.sdk.ui.viewmodels

import ch.beekeeper.clients.shared.sdk.Reducer

/**
 * Folds a partial view state into the view state, as the shared view models' [Reducer] does.
 */
typealias ViewStateReducer<ViewState, PartialViewState> = Reducer<ViewState, PartialViewState>
