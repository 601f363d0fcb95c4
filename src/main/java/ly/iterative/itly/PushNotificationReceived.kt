package ly.iterative.itly

/**
 * Only the device ID and the notification type are required. Each of the nine nullable arguments
 * adds its key only when non-null, so the map holds 2 to 11 entries. The delays and
 * originEventTime are Doubles stored as given, with no unit conversion or range check.
 */
class PushNotificationReceived(
  /** The ID of the device on which the notification was received. */
  beekeeperDeviceId: String,
  /** The type of the Push Notification */
  pushNotificationType: String,
  /** The delay since the related backend Event occurred */
  backendFlowDelay: Double? = null,
  /** The delay since the related Event occurred (at the time of delivery) */
  deliveryDelay: Double? = null,
  /** The delay since the related Event occurred (at the time of this Event) */
  fullDelay: Double? = null,
  /** The ID of the Event that triggered the Push Notification */
  originEventId: String? = null,
  /** The time the Event that triggered the Push Notification was sent */
  originEventTime: Double? = null,
  /** The type of the Event that triggered the Push Notification */
  originEventType: String? = null,
  /** The delay since the Push Notification was triggered, including the time before it was sent */
  pushNotificationFlowDelay: Double? = null,
  /** The ID of the Push Notification */
  pushNotificationId: String? = null,
  /** The delay since the Push Notification was triggered */
  triggerDelay: Double? = null
) : Event(name = "Push Notification Received", id = "6ffb329c-cec2-4d45-8ee8-eb37e78c2e9c", version = "2.0.0", properties = mapOf(
  *(if (backendFlowDelay != null) arrayOf("Backend Flow Delay" to backendFlowDelay) else arrayOf()),
  "Beekeeper Device ID" to beekeeperDeviceId,
  *(if (deliveryDelay != null) arrayOf("Delivery Delay" to deliveryDelay) else arrayOf()),
  *(if (fullDelay != null) arrayOf("Full Delay" to fullDelay) else arrayOf()),
  *(if (originEventId != null) arrayOf("Origin Event Id" to originEventId) else arrayOf()),
  *(if (originEventTime != null) arrayOf("Origin Event Time" to originEventTime) else arrayOf()),
  *(if (originEventType != null) arrayOf("Origin Event Type" to originEventType) else arrayOf()),
  *(if (pushNotificationFlowDelay != null) arrayOf("Push Notification Flow Delay" to pushNotificationFlowDelay) else arrayOf()),
  *(if (pushNotificationId != null) arrayOf("Push Notification Id" to pushNotificationId) else arrayOf()),
  "Push Notification Type" to pushNotificationType,
  *(if (triggerDelay != null) arrayOf("Trigger Delay" to triggerDelay) else arrayOf())
))
