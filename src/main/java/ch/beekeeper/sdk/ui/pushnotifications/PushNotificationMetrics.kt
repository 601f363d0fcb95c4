package ch.beekeeper.sdk.ui.pushnotifications

import com.google.gson.annotations.SerializedName
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * When the event behind a push notification happened and when the backend triggered and sent the
 * push (milliseconds since the epoch); [time] is when the device received it. Each delay is null
 * while one of its two times is unknown.
 */
data class PushNotificationMetrics(
    @SerializedName("origin_event_id")
    val originEventId: String? = null,
    @SerializedName("origin_event_time")
    val originEventTime: Long? = null,
    @SerializedName("origin_event_type")
    val originEventType: String? = null,
    @SerializedName("push_notification_id")
    val pushNotificationId: String? = null,
    @SerializedName("trigger_time")
    val triggerTime: Long? = null,
    @SerializedName("sent_time")
    val sentTime: Long? = null,
    val time: Long? = null
) {
    val backendFlowDelay: Duration? get() = delay(originEventTime, triggerTime)
    val deliveryDelay: Duration? get() = delay(originEventTime, sentTime)
    val fullDelay: Duration? get() = delay(originEventTime, time)
    val pushNotificationFlowDelay: Duration? get() = delay(triggerTime, time)
    val triggerDelay: Duration? get() = delay(sentTime, time)

    private fun delay(from: Long?, to: Long?): Duration? =
        if (from != null && to != null) (to - from).milliseconds else null
}
