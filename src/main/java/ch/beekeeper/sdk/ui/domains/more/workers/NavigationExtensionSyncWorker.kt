/*
 * Runs a background job that calls the update use case and, only once that succeeds, fetches
 * navigation extensions. The nested Starter puts this worker in the queue through WorkUtil. Both
 * use cases come from the UI service subcomponent when the worker is constructed, so they are set
 * before executeWork reads them.
 */
package ch.beekeeper.sdk.ui.domains.more.workers

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.utils.workers.BaseRxWorker
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase
import ch.beekeeper.sdk.ui.utils.extensions.provideUIServiceSubcomponent
import io.reactivex.Single
import javax.inject.Inject

class NavigationExtensionSyncWorker(
    context: Context,
    params: WorkerParameters
) : BaseRxWorker(context, params) {

    init {
        // Injection must happen here, before executeWork is called. Both use cases are lateinit,
        // and reading one that was never set throws.
        provideUIServiceSubcomponent(context).inject(this)
    }

    @Inject
    lateinit var fetchNavigationExtensionsUseCase: FetchNavigationExtensionsUseCase

    @Inject
    lateinit var updateNavigationExtensionsIfNeededUseCase: UpdateNavigationExtensionsIfNeededUseCase

    override fun executeWork(): Single<Result> {
        // The fetch starts only after the update step succeeds; an error fails the Single, which
        // the base worker logs and turns into a failure result.
        return updateNavigationExtensionsIfNeededUseCase()
            .flatMapCompletable { fetchNavigationExtensionsUseCase() }
            .toSingleDefault(Result.success())
    }

    class Starter @Inject constructor(private val workUtil: WorkUtil) {
        /**
         * Asks for a single run tagged TAG, with the network-connection and request-uniqueness
         * flags both set.
         */
        fun start() = workUtil.scheduleOnce(
            NavigationExtensionSyncWorker::class.java,
            tag = TAG,
            isNetworkConnected = true,
            requestUniquenessEnforced = true
        )

        companion object {
            private const val TAG = "navigation-extension-sync"
        }
    }
}
