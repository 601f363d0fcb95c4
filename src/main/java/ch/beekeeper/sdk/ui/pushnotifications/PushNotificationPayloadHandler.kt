package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.domains.status.StatusQueries
import ch.beekeeper.sdk.core.utils.extensions.emptySubscribe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * Hands what a push message brings to the app: the unread counts to the stored status, the
 * notification to the tray.
 */
class PushNotificationPayloadHandler(context: Context) {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject
    lateinit var realmTransactionHandler: RealmTransactionHandler

    init {
        context.provideUIComponent().inject(this)
    }

    /**
     * A count the payload lacks (null) leaves the stored one as it is.
     */
    fun handleNotificationCounts(streamNotificationCount: Int?, chatNotificationCount: Int?) {
        if (streamNotificationCount == null && chatNotificationCount == null) return
        realmTransactionHandler.commit { realm ->
            StatusQueries.getStatus(realm).findFirst()?.apply {
                streamNotificationCount?.let { notifications = it }
                chatNotificationCount?.let { unreadMessages = it }
            }
        }.emptySubscribe()
    }

    fun handlePushNotification(pushNotification: PushNotificationDTO) {
        pushNotificationHandler.handlePushNotification(pushNotification)
    }
}
