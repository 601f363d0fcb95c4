/*
 * Newer chat sync job: its work step runs ChatSyncUseCase and reports success when that completes.
 * It also overrides getForegroundNotificationId and getForegroundNotification to give an id and a
 * silent ongoing notification on the system channel, titled with the app name. Dependencies are
 * injected from the chat service subcomponent in init, before any override is called. The nested
 * Starter schedules it only when the inbox filter flag is on, the opposite test to
 * ChatSyncWorker.Starter.
 */
package ch.beekeeper.features.chat.workers.sync

import android.app.Notification
import android.content.Context

import androidx.work.WorkerParameters

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.workers.XMPPBoundWorker
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.StringFormatter
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.workers.WorkUtil

import io.reactivex.Single

import javax.inject.Inject

class ChatsSyncWorkerV2(
    appContext: Context,
    params: WorkerParameters
) : XMPPBoundWorker(appContext, params) {

    @Inject
    lateinit var chatSyncUseCase: ChatSyncUseCase

    @Inject
    lateinit var systemNotificationsCreator: SystemNotificationsCreator

    init {
        appContext
            .provideChatServiceSubcomponent()
            .inject(this)
    }

    override fun getForegroundNotificationId(): Int? {
        return -6
    }

    override fun getForegroundNotification(): Notification {
        return systemNotificationsCreator.createOngoingNotification(
            channelId = "system",
            title = getNotificationTitle(),
            smallIcon = R.drawable.ic_sync,
            silent = true
        )
    }

    private fun getNotificationTitle(): String {
        // The syncing title is a format string; the app name is formatted into it, and toString
        // turns the formatted result into a String.
        val titleResource = applicationContext.getString(R.string.notification_title_syncing_chats)
        return applicationContext.getString(R.string.app_name).let {
            StringFormatter.format(titleResource, it)
        }.toString()
    }

    override fun executeWorkWithXMPP(): Single<Result> {
        // Any error from the sync use case fails the Single rather than producing success.
        return chatSyncUseCase()
            .toSingleDefault(Result.success())
    }

    class Starter @Inject constructor(
        private val workUtil: WorkUtil,
        private val featureFlags: FeatureFlags,
    ) {
        companion object {
            private const val TAG = "chats-sync-worker-v2"
        }

        fun start() {
            if (!featureFlags.isChatsInboxFilterEnabled()) {
                // Schedule workers only if ChatsInboxFilter feature is enabled
                return
            }

            logDebug(SyncTag, "Scheduling chats sync...")

            // Unlike ChatSyncWorker, this asks for foreground execution and a unique schedule and
            // does not require a battery that is not low, but still needs an unmetered network.
            workUtil.scheduleUnique<ChatsSyncWorkerV2>(
                tag = TAG,
                requireUnmeteredNetwork = true,
                requireBatteryNotLow = false,
                makeForeground = true,
            )
        }
    }
}
