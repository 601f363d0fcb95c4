/*
 * Keeps user-level state in step with the client config: the stored tenant JSON, theme colors, the
 * logging user id, analytics and Pendo sessions, and account credentials. init registers
 * onConfigUpdated as a preliminary config update operation, so no updates happen before init is
 * called. A null config clears the tenant and ends the user in analytics and Pendo. A non-null
 * config stores the tenant if one is present, then runs onUserUpdated and finally sets tracking
 * properties. onUserUpdated is public, so callers can also pass a user directly.
 */
package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.PendoWrapper
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.toJson
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@UIScope
class AppStateHelper
@Inject
constructor(
    private val clientConfigObserver: ClientConfigObserver,
    private val userSession: UserSession,
    private val preferences: UserPreferences,
    private val colors: BeekeeperColors,
    private val analytics: Analytics,
    private val pendoWrapper: PendoWrapper,
    private val updateAccountCredentialsUseCase: UpdateAccountCredentialsUseCase,
    private val ioScope: CoroutineScope,
) {

    fun init() {
        clientConfigObserver.addPreliminaryConfigUpdateOperation { onConfigUpdated(it) }
    }

    private fun onConfigUpdated(clientConfig: ClientConfig?) {
        if (clientConfig == null) {
            onConfigRemoved()
        } else {
            onNewConfig(clientConfig)
        }
    }

    private fun onConfigRemoved() {
        // Clears the stored tenant before the colors refresh, then handles the user as absent.
        preferences.tenantConfigJson = null
        colors.update()
        onUserUpdated(user = null)
    }

    private fun onNewConfig(clientConfig: ClientConfig) {
        // A config without a tenant leaves the stored tenant JSON and the colors as they were.
        clientConfig.tenant?.let { tenant ->
            preferences.tenantConfigJson = tenant.toJson()
            colors.update()
        }

        onUserUpdated(user = clientConfig.user)

        // Runs after onUserUpdated, so these properties are set after analytics.identify.
        // Properties without a value are not set.
        clientConfig.userTrackingProperties?.let { properties ->
            analytics.setUserProperties(properties.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
        }
    }

    fun onUserUpdated(user: User?) {
        Logging.setUserId(user?.id)
        // With no user, an empty id is stored rather than null.
        preferences.userId = user?.id ?: ""
        if (user == null) {
            analytics.reset()
            pendoWrapper.endSession()
        } else {
            analytics.identify(user)
            // This reads preferences.tenantConfig, which is why onNewConfig stores the tenant JSON
            // before it calls onUserUpdated.
            pendoWrapper.update(user, preferences.tenantConfig)
            updateCredentialsWithNewUser(user)
        }
    }

    private fun updateCredentialsWithNewUser(user: User) {
        // Failures while refreshing the stored credentials are ignored.
        ioScope.launch { suspendRunCatching { updateAccountCredentialsUseCase.invoke() } }
        // Runs at once, without waiting for the credential refresh launched on ioScope to finish.
        userSession.onUserUpdated(user)
    }
}
