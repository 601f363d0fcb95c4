package ch.beekeeper.sdk.ui.viewmodels

import android.app.Application
import android.content.Context
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A part of a screen's view model with its own view state and events, which the parent view model
 * observes. It lives until the destroyer that owns it is destroyed.
 */
abstract class ChildViewModel<ViewState : Any, Event : Any>(application: Application) : Destroyable {

    protected val destroyer = Destroyer()

    val context: Context = application

    abstract fun initNewViewState(): ViewState

    // Lazy, so initNewViewState runs once the subclass is constructed.
    private val viewStateSubject by lazy { BehaviorSubject.createDefault(initNewViewState()) }
    private val eventsSubject = PublishSubject.create<Event>()

    val viewState: Observable<ViewState> get() = viewStateSubject.hide()
    val events: Observable<Event> get() = eventsSubject.hide()

    fun getCurrentViewState(): ViewState = viewStateSubject.value!!

    protected fun setViewState(viewState: ViewState) = viewStateSubject.onNext(viewState)

    protected fun emitEvent(event: Event) = eventsSubject.onNext(event)

    override fun destroy() = destroyer.destroy()
}
