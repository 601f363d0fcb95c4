/*
 * Receives Firebase Cloud Messaging callbacks for the app. A new token is registered through the
 * token manager, and that subscription is held by a Destroyer that is disposed in `onDestroy`. A
 * message's data map first updates the stream and chat unread counts, then is parsed into a
 * notification. That notification is recorded as received for analytics when it carries a tracking
 * type, and is then passed to the payload handler.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.context
import ch.beekeeper.sdk.core.utils.extensions.emptySubscribe
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics
import ch.beekeeper.sdk.ui.utils.extensions.provideUIServiceSubcomponent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

class PushNotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var client: BeekeeperClient

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var pushNotificationTokenManager: PushNotificationTokenManager

    @Inject
    lateinit var pushNotificationsAnalytics: PushNotificationsAnalytics

    @Inject
    lateinit var userSession: UserSession

    /**
     * Lazy, so it is created on first use, after the service has a context.
     */
    private val pushNotificationPayloadHandler by lazy { PushNotificationPayloadHandler(context) }

    private val destroyer: Destroyer by lazy {
        Destroyer()
    }

    override fun onCreate() {
        // Injection runs before `super.onCreate`, so the lateinit fields are set before any
        // callback uses them; touching them earlier would throw.
        applicationContext.provideUIServiceSubcomponent().inject(this)

        super.onCreate()
    }

    override fun onNewToken(token: String) {
        pushNotificationTokenManager.registerPushToken(token)
            .emptySubscribe()
            .ownedBy(destroyer)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.data
        // Counts are read from the same raw map and applied before the notification is parsed.
        handleNotificationCounts(payload)
        handlePushNotification(payload)
    }

    private fun handleNotificationCounts(payload: Map<String?, String?>) {
        val counts = PushNotificationUnreadCounts(payload)
        pushNotificationPayloadHandler.handleNotificationCounts(counts.streamNotificationCount, counts.chatNotificationCount)
    }

    private fun handlePushNotification(payload: Map<String?, String?>) {
        val pushNotification = PushNotificationPayloadParser.parse(payload)
        trackPushNotificationReceived(pushNotification)
        pushNotificationPayloadHandler.handlePushNotification(pushNotification)
    }

    private fun trackPushNotificationReceived(pushNotification: PushNotificationDTO) {
        // Messages without a tracking type skip analytics but are still handed to the payload
        // handler.
        pushNotification.trackingType?.let { type ->
            // Stamp the existing metrics with the time the notification was received
            val metricsIncludingTrackingEventTime = pushNotification.metrics
                ?.copy(time = clock.time())

            // If the payload has no metrics, null is passed along with the installation id and
            // type.
            pushNotificationsAnalytics.trackPushNotificationReceived(
                appPreferences.installationId,
                type,
                metricsIncludingTrackingEventTime
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes the token registration subscriptions still held when the service is torn down.
        destroyer.destroy()
    }
}
