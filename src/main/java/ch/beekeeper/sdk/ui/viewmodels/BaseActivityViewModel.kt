package ch.beekeeper.sdk.ui.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * View model of a screen: a view state folded from partial states by [viewStateReducer], and the
 * [BaseActivityEvent]s that the screen handles. Both can be observed as Rx ([viewState],
 * [events]) or as Flows ([viewStateFlow], [eventsFlow]).
 */
abstract class BaseActivityViewModel<ViewState : Any, PartialViewState>(
    application: Application
) : AndroidViewModel(application) {

    abstract val viewStateReducer: ViewStateReducer<ViewState, PartialViewState>

    abstract fun initNewViewState(): ViewState

    /**
     * Destroyed when the view model is cleared.
     */
    protected val destroyer = Destroyer()

    val context: Context get() = getApplication()

    // Lazy, so initNewViewState runs once the subclass is constructed.
    private val viewStateSubject by lazy { BehaviorSubject.createDefault(initNewViewState()) }
    private val eventsSubject = PublishSubject.create<BaseActivityEvent>()

    val viewState: Observable<ViewState> get() = viewStateSubject.hide()
    val events: Observable<BaseActivityEvent> get() = eventsSubject.hide()
    val viewStateFlow: Flow<ViewState> get() = viewState.asFlow()
    val eventsFlow: Flow<BaseActivityEvent> get() = events.asFlow()

    val currentViewState: ViewState get() = viewStateSubject.value!!

    /**
     * Applies the partial states left to right and emits the result once.
     */
    @Synchronized
    protected fun updatePartialViewState(vararg partialStates: PartialViewState) {
        viewStateSubject.onNext(partialStates.fold(currentViewState, viewStateReducer::reduce))
    }

    fun emitEvent(event: BaseActivityEvent) = eventsSubject.onNext(event)

    protected fun sendIntent(intent: Intent) = emitEvent(BaseActivityEvent.ActionIntent(intent))

    protected fun openLink(url: String) = emitEvent(BaseActivityEvent.HandleLink(url))

    protected fun showSnackbar(@StringRes message: Int) =
        emitEvent(BaseActivityEvent.ShowSnackbar(StringResLocalizable(message)))

    protected fun hideWindow() = emitEvent(BaseActivityEvent.HideWindow)

    /**
     * Logs the error and tells the user with [message].
     */
    protected fun handleError(throwable: Throwable, @StringRes message: Int = R.string.error_message_generic_error) {
        logException(throwable)
        showSnackbar(message)
    }

    override fun onCleared() {
        super.onCleared()
        destroyer.destroy()
    }
}
