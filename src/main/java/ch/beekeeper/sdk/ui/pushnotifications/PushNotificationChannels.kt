/*
 * Registers four Android notification channels, one for each ChannelType, and maps channel ids
 * back to the priority values that older Android versions use instead of channels. setup passes
 * every enum value to createNotificationChannelIfNeeded. That method returns early below API 26;
 * otherwise it builds the channel with the matching private factory and registers it with the
 * notification manager. The id constants are shared by channel creation and
 * getLegacyPriorityForChannel, so a new channel needs entries in both.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.color

object PushNotificationChannels {

    const val CHANNEL_ID_STREAMS = "streams"
    const val CHANNEL_ID_CHATS = "conversations"
    const val CHANNEL_ID_OTHER = "other"
    const val CHANNEL_ID_SYSTEM = "system"

    enum class ChannelType {
        STREAMS,
        CHATS,
        OTHER,
        SYSTEM
    }

    fun setup(context: Context) {
        ChannelType.values().forEach { channel ->
            createNotificationChannelIfNeeded(context, channel)
        }
    }

    fun createNotificationChannelIfNeeded(context: Context, channelType: ChannelType) {
        // Notification channels exist only from API 26, so older devices skip registration and
        // rely on getLegacyPriorityForChannel. This check is also what makes calling the
        // @RequiresApi factories below allowed.
        if (Build.VERSION.SDK_INT < VERSION_CODES.O) {
            return
        }

        // The when covers every enum value with no else branch, so adding a ChannelType fails to
        // compile until a factory branch is added here.
        val channel = when (channelType) {
            ChannelType.STREAMS -> createStreamChannel(context)
            ChannelType.CHATS -> createChatChannel(context)
            ChannelType.OTHER -> createOtherChannel(context)
            ChannelType.SYSTEM -> createSystemChannel(context)
        }

        // When no manager is returned, nothing is registered and no error is raised. Android keeps
        // the user-visible settings of an id that is already registered, so changes to sound,
        // vibration or importance below only take effect on fresh installs or under a new id.
        context.getNotificationManager()?.createNotificationChannel(channel)
    }

    @RequiresApi(VERSION_CODES.O)
    private fun createStreamChannel(context: Context): NotificationChannel {
        val id = CHANNEL_ID_STREAMS
        val name = context.getString(R.string.title_notification_settings_stream)
        val importance = NotificationManager.IMPORTANCE_HIGH

        return NotificationChannel(id, name, importance).apply {
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
            lightColor = color(context, R.color.cl_primary)
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
    }

    @RequiresApi(VERSION_CODES.O)
    private fun createChatChannel(context: Context): NotificationChannel {
        val id = CHANNEL_ID_CHATS
        val name = context.getString(R.string.title_notification_settings_chats)
        val importance = NotificationManager.IMPORTANCE_HIGH

        return NotificationChannel(id, name, importance).apply {
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
            lightColor = color(context, R.color.cl_primary)
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
    }

    @RequiresApi(VERSION_CODES.O)
    private fun createOtherChannel(context: Context): NotificationChannel {
        val id = CHANNEL_ID_OTHER
        val name = context.getString(R.string.title_notification_settings_other)
        val importance = NotificationManager.IMPORTANCE_HIGH

        return NotificationChannel(id, name, importance).apply {
            // Passing null as the sound leaves this channel silent, even though it keeps high
            // importance.
            setSound(null, null)
            enableLights(false)
            enableVibration(false)
            setShowBadge(true)
            lightColor = color(context, R.color.cl_primary)
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
    }

    @RequiresApi(VERSION_CODES.O)
    private fun createSystemChannel(context: Context): NotificationChannel {
        val id = CHANNEL_ID_SYSTEM
        val name = context.getString(R.string.title_notification_settings_system)
        // Low importance with no sound, lights, vibration or badge keeps system notifications
        // unobtrusive.
        val importance = NotificationManager.IMPORTANCE_LOW

        return NotificationChannel(id, name, importance).apply {
            setSound(null, null)
            enableLights(false)
            enableVibration(false)
            setShowBadge(false)
            lightColor = color(context, R.color.cl_primary)
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
    }

    /**
     * This mirrors the channel importances for devices without channels: OTHER stays HIGH like its
     * channel and SYSTEM stays LOW. Any unrecognised id, for example "foo", falls through to
     * PRIORITY_MIN.
     */
    fun getLegacyPriorityForChannel(channelId: String): Int =
        when (channelId) {
            CHANNEL_ID_STREAMS -> NotificationCompat.PRIORITY_HIGH
            CHANNEL_ID_CHATS -> NotificationCompat.PRIORITY_HIGH
            CHANNEL_ID_OTHER -> NotificationCompat.PRIORITY_HIGH
            CHANNEL_ID_SYSTEM -> NotificationCompat.PRIORITY_LOW
            else -> NotificationCompat.PRIORITY_MIN
        }
}
