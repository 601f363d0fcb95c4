/*
 * Receives the broadcast built by getDismissIntent and asks the push notification handler to
 * forget that tray notification.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * Hears that the user dismissed a tray notification.
 */
class PushNotificationDismissReceiver : BroadcastReceiver() {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    override fun onReceive(context: Context, intent: Intent) {
        // The system creates receivers with no arguments, so the handler is injected on each
        // broadcast before use.
        context.provideUIComponent().getUiBroadcastReceiverSubcomponent().inject(this)
        // Without the extra nothing happens, so the 0 default is never passed on.
        if (intent.hasExtra(PushNotificationExtras.EXTRA_NOTIFICATION_ID)) {
            pushNotificationHandler.removeNotification(intent.getIntExtra(PushNotificationExtras.EXTRA_NOTIFICATION_ID, 0))
        }
    }

    companion object {

        fun getDismissIntent(context: Context, notificationId: Int): Intent =
            Intent(context, PushNotificationDismissReceiver::class.java)
                .putExtra(PushNotificationExtras.EXTRA_NOTIFICATION_ID, notificationId)
    }
}
