package ch.beekeeper.sdk.core.data

import ch.beekeeper.sdk.core.utils.ProcessedResult
import io.reactivex.Single

/**
 * A stored list that may change, with the operations that fetch its pages.
 */
abstract class ListData<T> : AbstractList<T>() {

    private val changeListeners = ChangeListeners<ListData<T>>()
    private var initialUpdater: (() -> Single<ProcessedResult>)? = null

    /**
     * Whether the items have been read; items read at once are always loaded.
     */
    open fun isLoaded(): Boolean = true

    fun getInitialUpdater(): (() -> Single<ProcessedResult>)? = initialUpdater

    fun setInitialUpdater(updater: () -> Single<ProcessedResult>) {
        initialUpdater = updater
    }

    /**
     * A list that pages provides the fetch of its next and previous pages; by default it has
     * none.
     */
    open fun getNextUpdater(): (() -> Single<ProcessedResult>)? = null

    open fun getPrevUpdater(): (() -> Single<ProcessedResult>)? = null

    fun addChangeListener(listener: (ListData<T>) -> Unit): ListenerToken = changeListeners.add(listener)

    /**
     * Tells the change listeners that the items changed.
     */
    protected fun notifyChanged() = changeListeners.dispatch(this)
}
