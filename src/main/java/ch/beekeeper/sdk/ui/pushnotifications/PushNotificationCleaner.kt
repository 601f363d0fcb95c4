/*
 * Clears every notification this app has posted, using a manager looked up once at construction;
 * it does nothing when that lookup returns null.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.app.NotificationManager
import android.content.Context
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import javax.inject.Inject

@UIScope
class PushNotificationCleaner @Inject constructor(
    context: Context
) {

    private val notificationManager: NotificationManager? = context.getNotificationManager()

    fun cancelAll() {
        notificationManager?.cancelAll()
    }
}
