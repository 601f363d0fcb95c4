/*
 * Starts and ends the guidance SDK's session for the signed-in user. It is scoped to the core
 * component, so one instance serves that component.
 */
package ch.beekeeper.sdk.core.analytics

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import sdk.pendo.io.Pendo
import javax.inject.Inject

/**
 * Keeps the in-app guidance session on the signed-in user: the user is the visitor and their
 * tenant the account.
 */
@CoreScope
class PendoWrapper @Inject constructor(
    private val featureFlags: FeatureFlags,
    languageUtils: LanguageUtils,
    private val context: Context,
) {

    /**
     * Each call starts a session anew with the current values. A missing role is sent as an empty
     * string, and the tenant name serves as both the account id and the account name.
     */
    fun update(user: User, tenantConfig: TenantConfig) {
        Pendo.startSession(
            visitorId = user.id,
            accountId = tenantConfig.general.name,
            visitorData = mapOf(
                "role" to user.role.orEmpty(),
                "language" to LanguageUtils.getAppLanguage(context),
            ),
            accountData = mapOf(
                "name" to tenantConfig.general.name,
                "freeTrial" to featureFlags.isFreeTrial(),
            ),
        )
    }

    /**
     * Ends the session that update started.
     */
    fun endSession() {
        Pendo.endSession()
    }
}
