/*
 * Forwards push notification clicks and receipts to the Itly tracking library and keeps no state
 * of its own. For a receipt event, it flattens an optional metrics object into separate arguments
 * and turns each duration into whole milliseconds as a Double.
 */
package ch.beekeeper.sdk.ui.analytics

import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationMetrics
import javax.inject.Inject
import ly.iterative.itly.Itly

class PushNotificationsAnalytics @Inject constructor() {

    fun trackPushNotificationClicked(trackingType: String) {
        Itly.pushNotificationClicked(trackingType)
    }

    /**
     * When metrics is null, every metric argument is passed as null. A 1.5 second delay becomes
     * 1500.0, and any sub-millisecond part is dropped.
     */
    fun trackPushNotificationReceived(beekeeperDeviceId: String, trackingType: String, metrics: PushNotificationMetrics?) {
        Itly.pushNotificationReceived(
            beekeeperDeviceId,
            trackingType,
            metrics?.backendFlowDelay?.inWholeMilliseconds?.toDouble(),
            metrics?.deliveryDelay?.inWholeMilliseconds?.toDouble(),
            metrics?.fullDelay?.inWholeMilliseconds?.toDouble(),
            metrics?.originEventId,
            metrics?.originEventTime?.toDouble(),
            metrics?.originEventType,
            metrics?.pushNotificationFlowDelay?.inWholeMilliseconds?.toDouble(),
            metrics?.pushNotificationId,
            metrics?.triggerDelay?.inWholeMilliseconds?.toDouble(),
        )
    }
}
