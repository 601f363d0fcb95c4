/*
 * Reports a switch between accounts to analytics. The report carries the set of account domains,
 * the installation id, the domain switched from, and whether both sides share a domain. Account
 * names missing from Params are filled in from the last and the previous logged-in account. Any
 * thrown failure is logged and returned as a failed Result instead of propagating.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Tracks a switch between the accounts of the device. Without a given account left, the previous
 * logged-in account is the one switched from.
 */
class TrackAccountSwitchUseCase @Inject constructor(
    private val loadAllAccountsUseCase: LoadAllAccountsUseCase,
    private val loadLastLoggedInAccountUseCase: LoadLastLoggedInAccountUseCase,
    private val previousLoggedInAccountUseCase: FindPreviousLoggedInAccountUseCase,
    private val appPreferences: AppPreferences,
    private val userSessionAnalytics: UserSessionAnalytics,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<TrackAccountSwitchUseCase.Params, Result<Unit>>(dispatcher) {

    override suspend fun buildUseCase(params: Params): Result<Unit> = suspendRunCatching {
        // The fallback also applies when a given name has a null domainName. For example, Params()
        // with no names compares the last logged-in account's domain with the previous one's; if
        // both are the same domain, isFromTheSameTenant becomes true.
        val toDomain = params.toAccountName?.domainName
            ?: AccountName.fromString(loadLastLoggedInAccountUseCase().name).domainName
        val fromDomain = params.fromAccountName?.domainName
            ?: AccountName.fromString(previousLoggedInAccountUseCase().name).domainName

        // Mapping into a set drops repeats, so two accounts on one domain are sent once. An
        // exception in any lookup above skips this call entirely.
        userSessionAnalytics.trackMultiLoginAccountSwitched(
            accountDomains = loadAllAccountsUseCase().map { it.accountName.domainName }.toSet(),
            installationId = appPreferences.installationId,
            isFromTheSameTenant = toDomain == fromDomain,
            previousDomain = fromDomain,
        )
    }.onFailure {
        // onFailure only logs; the failed Result still goes back to the caller.
        logError(AuthTag, "Failed to track account switch: ${it.message}")
    }

    data class Params(
        val toAccountName: AccountName? = null,
        val fromAccountName: AccountName? = null,
    )
}
