/*
 * Holds string keys for notification extras, each prefixed with this object's qualified name so
 * they cannot clash with other keys.
 */
package ch.beekeeper.sdk.ui.pushnotifications

object PushNotificationExtras {

    const val EXTRA_OPEN_IN_APP = "ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.OpenInApp"
    const val EXTRA_NOTIFICATION_ID = "ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.notificationId"
    const val EXTRA_NOTIFICATION_TRACKING_TYPE = "ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.trackingType"
}
