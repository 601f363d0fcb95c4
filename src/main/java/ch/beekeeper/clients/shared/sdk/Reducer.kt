package ch.beekeeper.clients.shared.sdk

/**
 * Folds a partial view state into the current view state.
 */
public interface Reducer<ViewState, PartialViewState> {
    public fun reduce(state: ViewState, partialState: PartialViewState): ViewState
}
