/*
 * When multi-login is enabled, this looks up the domain names of the last logged-in account, every
 * stored account and the previously logged-in account, then reports an account-added analytics
 * event tagged with the installation id. Any exception from these steps is captured in the
 * returned Result and logged instead of being thrown.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class TrackMultiLoginAccountAddedUseCase @Inject constructor(
    private val loadAllAccountsUseCase: LoadAllAccountsUseCase,
    private val loadLastLoggedInAccountUseCase: LoadLastLoggedInAccountUseCase,
    private val previousLoggedInAccountUseCase: FindPreviousLoggedInAccountUseCase,
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags,
    private val userSessionAnalytics: UserSessionAnalytics,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Result<Unit>>(dispatcher) {

    override suspend fun buildUseCase(): Result<Unit> = suspendRunCatching {
        // With the flag off the block returns Unit, so the caller gets a success and no event is
        // sent.
        if (!featureFlags.isMultiLoginEnabled()) return@suspendRunCatching

        val lastLoggedInAccountDomain = getCurrentAccountDomainName()
        val allAccountsDomains = loadAllAccountsDomains()
        val previousLoggedInAccountDomain = findPreviousAccountDomainName()

        // isReLogin is true when the previous and current domains match. accountExists counts
        // duplicates: stored domains [a, b, a] with current a give a count of 2, so it is true.
        // The set sent as accountDomains is then {a, b}.
        userSessionAnalytics.trackMultiLoginAccountAdded(
            accountDomains = allAccountsDomains.toSet(),
            installationId = appPreferences.installationId,
            isReLogin = previousLoggedInAccountDomain == lastLoggedInAccountDomain,
            accountExists = allAccountsDomains.count { it == lastLoggedInAccountDomain } > 1,
            previousDomain = previousLoggedInAccountDomain,
        )
    }.onFailure {
        // The failure is only logged here. The failed Result is still returned to the caller.
        logError(AuthTag, "Failed to track multi-login event: ${it.message}")
    }

    private suspend fun loadAllAccountsDomains() = loadAllAccountsUseCase()
        .map { it.accountName.domainName }

    /**
     * Any exception raised while loading or parsing the name ends up in the failed Result, not in
     * a crash.
     */
    private suspend fun getCurrentAccountDomainName() = AccountName
        .fromString(loadLastLoggedInAccountUseCase().name).domainName

    private suspend fun findPreviousAccountDomainName() = AccountName
        .fromString(previousLoggedInAccountUseCase().name).domainName
}
