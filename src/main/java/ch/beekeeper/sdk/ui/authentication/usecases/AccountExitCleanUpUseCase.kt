/*
 * Wipes per-user local state when an account is left: app lock, cached feature flags, analytics,
 * cookies, Realm files, preferences, notification permission state and shown push notifications.
 * All steps run in one block in a fixed order, and the outcome is logged and returned as a
 * Result<Unit>.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import ch.beekeeper.sdk.ui.pincode.AppLockController
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner
import ch.beekeeper.sdk.ui.utils.CookieHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dependencies are injected, and the dispatcher is passed to the base class that runs
 * buildUseCase.
 */
class AccountExitCleanUpUseCase @Inject constructor(
    private val appLockController: AppLockController,
    private val pushNotificationCleaner: PushNotificationCleaner,
    private val userPreferences: UserPreferences,
    private val featureFlags: FeatureFlags,
    private val analytics: Analytics,
    private val realmFileManager: RealmFileManager,
    private val notificationPermissionRepository: NotificationPermissionRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Result<Unit>>(dispatcher) {

    /**
     * The steps run one after another. A throw stops the rest, so a failure at discardRealmFiles
     * leaves preferences, permission state and notifications untouched.
     */
    override suspend fun buildUseCase() =
        suspendRunCatching {
            appLockController.reset()
            featureFlags.clearCachedFlags()
            analytics.reset()
            CookieHelper.clearCookies()
            realmFileManager.discardRealmFiles()
            userPreferences.clearData()
            notificationPermissionRepository.reset()
            pushNotificationCleaner.cancelAll()
        }.onSuccess {
            logInfo(AuthTag, "User account data cleared.")
        }.onFailure {
            // Only the exception message is logged, not the stack trace.
            logError(AuthTag, "Failed to clear user account data: ${it.message}")
        }
}
