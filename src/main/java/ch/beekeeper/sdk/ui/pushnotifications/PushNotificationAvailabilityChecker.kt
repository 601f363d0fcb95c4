/*
 * Holds user preferences and the notification permission repository, both set through field
 * injection after construction.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

class PushNotificationAvailabilityChecker {

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var notificationPermissionRepository: NotificationPermissionRepository
}
