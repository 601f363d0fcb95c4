package ch.beekeeper.sdk.core.authentication

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Observes the whole app (ProcessLifecycleOwner). While the app is in the foreground it checks
 * every [ClientConfig.MAX_CACHE_AGE], starting when the app comes to the foreground, whether the
 * stored client config is outdated, and refreshes it when the user is signed in and online. After
 * a new config is stored, the feature flags are read anew.
 */
@CoreScope
class PeriodicClientConfigUpdater @Inject constructor(
    context: Context,
    ioDispatcher: CoroutineDispatcher,
    private val featureFlags: FeatureFlags,
    private val userSession: UserSession,
    private val connectivityService: ConnectivityService,
    private val fetchAndStoreClientConfigUseCase: Provider<FetchAndStoreClientConfigUseCase>,
) : DefaultLifecycleObserver {

    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    private var updates: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        updates?.cancel()
        updates = scope.launch {
            while (isActive) {
                if (userSession.isFullyAuthenticated() && connectivityService.isConnected) {
                    update()
                }
                delay(ClientConfig.MAX_CACHE_AGE)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        updates?.cancel()
        updates = null
    }

    private suspend fun update() {
        fetchAndStoreClientConfigUseCase.get()()
            .onSuccess { stored -> if (stored) featureFlags.clearCachedFlags() }
            .onFailure { logException(it) }
    }
}
