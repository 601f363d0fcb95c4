package ly.iterative.itly

/** Called when a user clicks a push notification to open the app */
class PushNotificationClicked(
  /** The type of the URL of the notification */
  pushNotificationType: String
) : Event(name = "Push Notification Clicked", id = "d4bf12b8-2ce0-5f88-8053-a75c5d1eb783", version = "1.0.1", properties = mapOf(
  "Push Notification Type" to pushNotificationType
))
