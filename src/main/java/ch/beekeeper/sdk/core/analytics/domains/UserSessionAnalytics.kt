package ch.beekeeper.sdk.core.analytics.domains

import javax.inject.Inject
import ly.iterative.itly.Itly

/**
 * Logout and multi-login events. The installation id is sent as the tracking plan's device id.
 */
class UserSessionAnalytics @Inject constructor() {

    fun trackLogOutPromptConfirmed() = Itly.logOutPromptConfirmed()

    fun trackLogOutPromptAborted() = Itly.logOutPromptAborted()

    /**
     * An expired session is the case where the user was forced out rather than logged out.
     */
    fun trackUserLoggedOut(sessionExpired: Boolean) = Itly.userLoggedOut(forced = sessionExpired)

    fun trackMultiLoginAppLoaded(accountDomains: Set<String>, installationId: String, accountCount: Int) =
        Itly.multiLoginAppLoaded(
            allAccountsTenantDomains = accountDomains.toTypedArray(),
            beekeeperDeviceId = installationId,
            numberOfAccounts = accountCount,
        )

    fun trackMultiLoginAccountSwitched(
        accountDomains: Set<String>,
        installationId: String,
        isFromTheSameTenant: Boolean,
        previousDomain: String,
    ) = Itly.multiLoginAccountSwitched(accountDomains.toTypedArray(), installationId, isFromTheSameTenant, previousDomain)

    /**
     * A re-login is an account added on the same tenant as the last one used; accountExists tells
     * that the tenant already held another of the user's accounts.
     */
    fun trackMultiLoginAccountAdded(
        accountDomains: Set<String>,
        installationId: String,
        isReLogin: Boolean,
        accountExists: Boolean,
        previousDomain: String,
    ) = Itly.multiLoginAccountAdded(
        allAccountsTenantDomains = accountDomains.toTypedArray(),
        beekeeperDeviceId = installationId,
        hasAnotherAccountInThisTenant = accountExists,
        isFromTheSameTenant = isReLogin,
        previousAccountDomain = previousDomain,
    )
}
