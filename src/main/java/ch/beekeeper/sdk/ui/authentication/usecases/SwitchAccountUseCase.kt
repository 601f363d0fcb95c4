/*
 * Switches the active account by fetching the target account's session details, unregistering this
 * device from push notifications and recording a login timestamp, then clearing the previous
 * account's data, storing the target's client config and initialising analytics for its domain.
 * buildUseCase runs these steps in that order inside suspendRunCatching, so any failure stops the
 * remaining steps, is logged, and comes back as a failed Result. finalizeSwitchProcess calls
 * userSession.onUserNotAuthenticated on both its success and failure paths.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import ch.beekeeper.sdk.ui.authentication.exceptions.UnregisterDeviceException
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

public class SwitchAccountUseCase @Inject constructor(
    private val updateAccountLoginTimestampUseCase: UpdateAccountLoginTimestampUseCase,
    private val accountExitCleanUpUseCase: AccountExitCleanUpUseCase,
    private val pushNotificationTokenManager: PushNotificationTokenManager,
    private val getAccountSessionDetailsUseCase: GetAccountSessionDetailsUseCase,
    private val trackAccountSwitchUseCase: TrackAccountSwitchUseCase,
    private val storeClientConfigUseCase: StoreClientConfigUseCase,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val userSession: UserSession,
    dispatcher: CoroutineDispatcher
) : SuspendParamsUseCase<SwitchAccountUseCase.Params, Result<Unit>>(dispatcher) {

    /**
     * previousAccountName is optional and is only passed on as fromAccountName when the switch is
     * tracked.
     */
    public data class Params(
        val accountExitReason: AccountExitReason,
        val switchAccountName: AccountName,
        val previousAccountName: AccountName? = null
    )

    override suspend fun buildUseCase(params: Params): Result<Unit> =
        suspendRunCatching {
            /**
             * getOrThrow turns a failed lookup into an exception caught by the outer block, so
             * nothing else runs for an unknown or unreadable account.
             */
            val accountSessionDetails = getAccountSessionDetailsUseCase(
                GetAccountSessionDetailsUseCase.Params(params.switchAccountName)
            ).getOrThrow()

            val details = accountSessionDetails.configDetails

            /**
             * A push unregistration failure is rethrown wrapped in UnregisterDeviceException, so
             * the outer handler sees that type, and the timestamp update and cleanup are skipped.
             */
            suspendRunCatching {
                pushNotificationTokenManager.unregisterDevice()
            }.onFailure {
                throw UnregisterDeviceException(it)
            }

            updateAccountLoginTimestampUseCase(UpdateAccountLoginTimestampUseCase.Params(params.switchAccountName))

            finalizeSwitchProcess(details.config, params)
        }.onFailure {
            logError(AuthTag, "Error while switching account: ${it.message}")
            logException(it)
        }

    private suspend fun finalizeSwitchProcess(
        config: ClientConfig,
        params: Params
    ) {
        try {
            // Clean up the data of the previous account first
            accountExitCleanUpUseCase().getOrThrow()

            // Store the config of the account being switched to
            storeClientConfigUseCase(StoreClientConfigUseCase.Params(clientConfig = config)).getOrThrow()

            initAnalyticsUseCase(InitAnalyticsUseCase.Params(domain = params.switchAccountName.domainName))

            if (params.accountExitReason.shouldTrackAccountSwitch()) {
                trackAccountSwitchUseCase(
                    TrackAccountSwitchUseCase.Params(
                        toAccountName = params.switchAccountName,
                        fromAccountName = params.previousAccountName
                    )
                )
            }
        } catch (throwable: Throwable) {
            // The session is told the user is no longer authenticated even when a step fails, and
            // the throwable is then rethrown to buildUseCase's handler.
            userSession.onUserNotAuthenticated(params.accountExitReason)
            throw throwable
        }

        // On the success path this runs only after every step in the try block has completed.
        userSession.onUserNotAuthenticated(params.accountExitReason)
    }

    /**
     * Only AccountSwitch and Logout return true; any other exit reason skips
     * trackAccountSwitchUseCase.
     */
    private fun AccountExitReason.shouldTrackAccountSwitch(): Boolean {
        return this == AccountExitReason.AccountSwitch || this == AccountExitReason.Logout
    }
}
