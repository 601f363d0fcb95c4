package ch.beekeeper.sdk.core.pushnotifications

import android.app.Notification
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * Builds the notifications that the app shows for its own ongoing work, such as uploads and syncs.
 */
@CoreScope
class SystemNotificationsCreator @Inject constructor(private val context: Context) {

    /**
     * An ongoing notification on the given channel. Without a progress value the bar is shown
     * only when indeterminate; a progress value is out of 100.
     */
    fun createOngoingNotification(
        channelId: String,
        title: String,
        text: String? = null,
        @DrawableRes smallIcon: Int?,
        indeterminate: Boolean = false,
        progress: Int? = null,
        action: NotificationCompat.Action? = null,
        silent: Boolean = false
    ): Notification = NotificationCompat.Builder(context, channelId)
        .setContentTitle(title)
        .setContentText(text)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setSilent(silent)
        .apply {
            if (indeterminate || progress != null) setProgress(MAX_PROGRESS, progress ?: 0, indeterminate)
            smallIcon?.let { setSmallIcon(it) }
            action?.let { addAction(it) }
        }
        .build()

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
