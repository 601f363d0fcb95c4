/*
 * Background job whose work step runs a chat sync and then prunes old messages, reporting success
 * when both finish; its nested Starter schedules it. Dependencies are field-injected from the chat
 * service subcomponent in init, before any work method runs. This Starter and the one in
 * ChatsSyncWorkerV2 test the same flag in opposite ways, so a given flag value schedules only one
 * of the two sync workers.
 */
package ch.beekeeper.features.chat.workers.sync

import android.content.Context

import androidx.work.WorkerParameters

import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.workers.XMPPBoundWorker
import ch.beekeeper.features.chat.workers.sync.usecases.PruneOldMessagesUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.workers.WorkUtil

import io.reactivex.Single

import javax.inject.Inject

class ChatSyncWorker(appContext: Context, params: WorkerParameters) : XMPPBoundWorker(appContext, params) {

    @Inject
    lateinit var pruneOldMessagesUseCase: PruneOldMessagesUseCase

    @Inject
    lateinit var syncChatsUseCase: SyncChatsUseCase

    init {
        appContext
            .provideChatServiceSubcomponent()
            .inject(this)
    }

    override fun executeWorkWithXMPP(): Single<Result> {
        // Pruning subscribes only after the sync completes; an error in either Completable fails
        // the Single instead of giving success.
        return syncChatsUseCase()
            .andThen(pruneOldMessagesUseCase())
            .toSingleDefault(Result.success())
    }

    class Starter @Inject constructor(
        private val workUtil: WorkUtil,
        private val featureFlags: FeatureFlags,
    ) {
        companion object {
            private const val TAG = "chat-sync-worker"
        }

        fun start() {
            if (featureFlags.isChatsInboxFilterEnabled()) {
                // Schedule workers only if ChatsInboxFilter feature is disabled
                return
            }

            // Runs once under this tag and needs an unmetered network and a battery that is not
            // low.
            workUtil.scheduleOnce<ChatSyncWorker>(
                tag = TAG,
                requireUnmeteredNetwork = true,
                requireBatteryNotLow = true
            )
        }
    }
}
