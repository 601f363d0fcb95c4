package ch.beekeeper.sdk.ui.controllers

import android.content.Context

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.APIResponse
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.data.ListData
import ch.beekeeper.sdk.core.data.ListenerToken
import ch.beekeeper.sdk.core.data.SingleItemData
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.ProcessedResult
import ch.beekeeper.sdk.core.utils.RepositoryUtil
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.isOutdated
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

import javax.inject.Inject

import kotlin.NotImplementedError
import kotlin.time.Duration

import retrofit2.Call

@Deprecated(message = "Use MVI pattern instead and create a Repository / DAO for your domain")
abstract class BaseController(protected val context: Context) : Destroyable {

    @Inject
    lateinit var apiManager: APIManager

    @Inject
    lateinit var client: BeekeeperClient

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var realmFactory: RealmFactory

    @Inject
    lateinit var realmTransactionHandler: RealmTransactionHandler


    init {
        // Injection runs in the base init, so the lateinit fields are set before any subclass
        // property initializer or init block uses them.
        context.provideUIComponent().inject(this)
    }


    /**
     * Used to determine whether an update is needed for a [SingleItemData] object. Returns false
     * if a connection is unavailable.
     *
     * @param data The [SingleItemData] for which the check must be performed.
     * @param maxAge The maximum age of the data object, in case it implements the [Updatable]
     *               interface.
     * @param predicate If provided and evaluates to `true`, the method will return `true`. Useful
     *                  when additional checks on the loaded data object are necessary.
     * @return A single with the result.
     */
    fun <T> shouldUpdate(
        data: SingleItemData<T>,
        maxAge: Duration? = null,
        predicate: ((T) -> Boolean)? = null
    ): Single<Boolean> {
        // Without an updater there is nothing to run, so no update is reported.
        if (data.getUpdater() == null) {
            return Single.just(false)
        }

        if (!data.isLoaded()) {
            // Emits the result of the loaded check once a change finds the data loaded. Changes
            // before that keep the listener registered and emit nothing.
            return Single.create { emitter ->
                var listener: ListenerToken? = null
                listener = data.addChangeListener { _ ->
                    if (emitter.isDisposed) {
                        // The subscriber is gone, so the listener stops without emitting.
                        listener?.stop()
                    } else {
                        val shouldUpdate = shouldUpdateLoaded(data, maxAge, predicate)

                        if (data.isLoaded()) {
                            listener?.stop()
                            emitter.onSuccess(shouldUpdate)
                        }
                    }
                }
            }
        }

        // No waiting necessary, we can take the value immediately
        return Single.just(shouldUpdateLoaded(data, maxAge, predicate))
    }

    /**
     * Determines an update, assuming that the data is loaded.
     */
    private fun <T> shouldUpdateLoaded(
        data: SingleItemData<T>,
        maxAge: Duration?,
        predicate: ((T) -> Boolean)?
    ): Boolean {
        // We obviously can't update if we're not connected to network
        if (!connectivityService.isConnected) {
            return false
        }

        // No item loaded means there is nothing cached, so an update is needed.
        val item = data.getItem() ?: return true

        // If the item doesn't implement Updatable, we show that it always needs an update
        val isUpdateNeeded = (item as? Updatable)?.isOutdated(maxAge) ?: true

        // Let the consumer perform additional checks on the loaded item.
        val predicateResult = predicate?.invoke(item) ?: false

        // Either condition alone is enough. A null predicate never forces an update by itself.
        return isUpdateNeeded || predicateResult
    }

    /**
     * Used to determine whether an update is needed for a [ListData] object.
     */
    fun <T> shouldUpdate(data: ListData<T>): Single<Boolean> {
        // Same rule as the single-item variant: no initial updater means no update.
        if (data.getInitialUpdater() == null) {
            return Single.just(false)
        }

        if (!data.isLoaded()) {
            return Single.create { emitter ->
                var listener: ListenerToken? = null
                listener = data.addChangeListener { _ ->
                    if (emitter.isDisposed) {
                        listener?.stop()
                    } else {
                        val shouldUpdate = shouldUpdateLoaded(data)

                        if (data.isLoaded()) {
                            listener?.stop()
                            emitter.onSuccess(shouldUpdate)
                        }
                    }
                }
            }
        }

        // No waiting necessary, we can take the value immediately
        return Single.just(shouldUpdateLoaded(data))
    }

    /**
     * Determines an update, assuming that the data is loaded.
     */
    private fun <T> shouldUpdateLoaded(data: ListData<T>): Boolean {
        return when {
            // Same condition as above, we obviously can't update if we're not connected to network
            !connectivityService.isConnected -> false

            // Only Updatable elements are checked for age; other elements are ignored. Empty data
            // falls through to true.
            data.isNotEmpty() -> {
                data.filterIsInstance<Updatable>().isOutdated()
            }

            else -> true
        }
    }

    /**
     * Used to perform a "root" update operation on the data object.
     */
    fun <T> update(data: ListData<T>): Single<ProcessedResult> {
        // With no initial updater, this reports an empty result with no page in either direction.
        return data.getInitialUpdater()?.invoke() ?: Single.just(ProcessedResult(hasNext = false, hasPrev = false))
    }

    /**
     * Used to fetch the next set of data objects in a paginated scenario.
     */
    fun <T> fetchNext(data: ListData<T>): Single<ProcessedResult> {
        return data.getNextUpdater()?.invoke() ?: Single.just(ProcessedResult(hasNext = false))
    }

    /**
     * Used to fetch the previous set of data objects in a paginated scenario.
     */
    fun <T> fetchPrev(data: ListData<T>): Single<ProcessedResult> {
        return data.getPrevUpdater()?.invoke() ?: Single.just(ProcessedResult(hasPrev = false))
    }

    /**
     * Used to perform the update operation defined in the data object.
     */
    fun <T> update(data: SingleItemData<T>): Completable {
        // Throws at call time rather than returning a failing Completable, so callers see the
        // error before subscribing.
        return data.getUpdater()?.invoke() ?: throw NotImplementedError(
            "This data object does not implement an updater"
        )
    }

    @Deprecated(message = "Use a ServiceProvider class instead")
    protected fun <T> Call<T>.call(retries: Int = 0, handleAuthErrors: Boolean = true): Single<T> {
        return apiManager.call(this, retries, handleAuthErrors)
    }

    @Deprecated(message = "Use a ServiceProvider class instead")
    protected fun <T> callWithResponse(call: Call<T>, retries: Int = 0, handleAuthErrors: Boolean = true): Single<APIResponse<T>> {
        return apiManager.callWithResponse(call, retries, handleAuthErrors)
    }

    /**
     * The API call uses call() defaults: no retries and auth errors handled.
     */
    protected fun <T, U> changeStateImmediatelyOrRevert(
        apiCall: Call<T>,
        handleResponse: (T) -> Completable,
        getNewState: (U?) -> U,
        getOldState: () -> U,
        setState: (U) -> Completable
    ): Completable = RepositoryUtil.changeStateImmediatelyOrRevert(
        apiCall = apiCall.call().flatMapCompletable(handleResponse),
        getNewState = getNewState,
        getOldState = getOldState,
        setState = setState
    )

    private var _temporaryRealm: Realm? = null
    /**
     * Created on first access and reused until destroy().
     */
    protected val temporaryRealm: Realm
        get() {
            if (_temporaryRealm == null) {
                _temporaryRealm = realmFactory.createInstance(RealmType.TEMPORARY)
            }

            return _temporaryRealm!!
        }

    private var _persistedRealm: Realm? = null
    /**
     * Opens the default realm type on first access and reuses it until destroy().
     */
    protected val persistedRealm: Realm
        get() {
            if (_persistedRealm == null) {
                _persistedRealm = realmFactory.createInstance()
            }

            return _persistedRealm!!
        }

    /**
     * Nulling after close makes a later access open a fresh instance instead of returning a closed
     * realm.
     */
    override fun destroy() {
        _persistedRealm?.close()
        _persistedRealm = null
        _temporaryRealm?.close()
        _temporaryRealm = null
    }

}
