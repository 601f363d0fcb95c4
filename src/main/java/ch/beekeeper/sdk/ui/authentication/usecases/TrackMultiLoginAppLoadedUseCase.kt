/*
 * When multi-login is enabled, this loads every stored account and reports an app-loaded analytics
 * event with their distinct domains, the installation id and the account count. Unlike the
 * account-added tracker, it returns failures in the Result without logging them.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class TrackMultiLoginAppLoadedUseCase @Inject constructor(
    private val loadAllAccountsUseCase: LoadAllAccountsUseCase,
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags,
    private val userSessionAnalytics: UserSessionAnalytics,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Result<Unit>>(dispatcher) {

    override suspend fun buildUseCase(): Result<Unit> = suspendRunCatching {
        // With the flag off the block returns Unit, giving a success with no event.
        if (!featureFlags.isMultiLoginEnabled()) return@suspendRunCatching

        val allAccountsDomains = loadAllAccountsUseCase()
            .map { it.accountName.domainName }

        // accountCount uses the list size before duplicates are removed. Two accounts on one
        // domain therefore give a count of 2 but a one-element domain set.
        userSessionAnalytics.trackMultiLoginAppLoaded(
            accountDomains = allAccountsDomains.toSet(),
            installationId = appPreferences.installationId,
            accountCount = allAccountsDomains.size,
        )
    }
}
