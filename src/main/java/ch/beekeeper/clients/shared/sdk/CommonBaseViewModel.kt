/*
 * Keeps a view state in a StateFlow seeded lazily by createInitialState and changed only by
 * folding partial states through the reducer, alongside a one-shot event stream. Subclasses push
 * changes through updatePartialViewState, and onCleared cancels the injected scope.
 */
package ch.beekeeper.clients.shared.sdk

import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public abstract class CommonBaseViewModel<ViewState, PartialViewState, Event : Any>(
    public val scope: CoroutineScope,
    public val viewStateReducer: Reducer<ViewState, PartialViewState>
) : KMMViewModel() {

    private val initialState: ViewState by lazy { createInitialState() }
    private val _state: MutableStateFlow<ViewState> by lazy { MutableStateFlow(initialState) }
    public val state: Flow<ViewState> = _state.asStateFlow()

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until collectors take them.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    public val event: Flow<Event> = _event.asSharedFlow()

    public val currentState: ViewState
        get() = _state.value

    protected fun updatePartialViewState(vararg partialStates: PartialViewState) {
        // Partials apply left to right from the latest state at once, so currentState read right
        // after holds them. Passing none leaves the state unchanged.
        _state.update { latestState ->
            partialStates.fold(latestState) { currentState, state ->
                viewStateReducer.reduce(currentState, state)
            }
        }
    }

    public abstract fun createInitialState(): ViewState

    override fun onCleared() {
        super.onCleared()
        // The scope comes from outside, so cancelling it also stops any other work sharing it.
        scope.cancel()
    }
}
