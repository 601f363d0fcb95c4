/*
 * Helpers to fetch the system notification manager, returning null instead of throwing when the
 * service is not one, and to post through it with a permission check.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

fun getNotificationManager(context: Context): NotificationManager? =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

/**
 * Renamed for Java: without it this extension and the function above would both compile to a
 * static getNotificationManager(Context) in the same class.
 */
@JvmName("notificationManagerOf")
fun Context.getNotificationManager(): NotificationManager? = getNotificationManager(this)

/**
 * Posts the notification only while the app may post notifications (from Android 13 on, once the
 * user granted it).
 */
fun NotificationManager.notify(context: Context, id: Int, notification: Notification) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    ) {
        notify(id, notification)
    }
}
