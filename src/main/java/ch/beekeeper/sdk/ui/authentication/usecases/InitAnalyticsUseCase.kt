/*
 * Sets up analytics for the signed-in user in one suspend call. It fetches the current user, picks
 * the tenant domain, then pushes app and device info, domain, plan flag, user identity and
 * app-lock properties to Analytics. A failure in any step is logged and handed back as a failed
 * Result.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.content.Context
import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.pincode.AppLockController
import ch.beekeeper.sdk.ui.utils.LanguageUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class InitAnalyticsUseCase @Inject constructor(
    private val beekeeperConfig: BeekeeperConfig,
    private val analytics: Analytics,
    private val context: Context,
    private val featureFlags: FeatureFlags,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val session: UserSession,
    private val appLockController: AppLockController,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<InitAnalyticsUseCase.Params, Result<Unit>>(dispatcher) {

    override suspend fun buildUseCase(params: Params): Result<Unit> = suspendRunCatching {
        // The user is awaited before any Analytics call, so if fetching the user fails, none of
        // the calls below run.
        val currentUser = getCurrentUserUseCase().await()
        // A domain passed in Params takes priority. With the default null, the session's stored
        // domain name is used instead.
        val domain = params.domain ?: session.userCredentials.domainName

        analytics.setUpAppAndDeviceInfo(context, beekeeperConfig, LanguageUtils.getAppLanguage(context))
        analytics.setTenantDomain(domain)
        analytics.setTenantPlan(featureFlags.isFreeTrial())
        analytics.identify(currentUser)
        appLockController.updateAnalyticsProperties()
    }.onFailure { exception ->
        logError(tag = AuthTag, "Analytics couldn't be initialized")
        logException(exception)
    }

    data class Params(
        val domain: String? = null,
    )
}
