/*
 * Schedules a delayed restart of message sending as two one-time jobs under one name. Each job
 * runs StartMessageSendingWorker, which injects MessageSendingWorker.Starter and enqueues the
 * sending worker with the carried retry count.
 */
package ch.beekeeper.features.chat.workers.sending.usecases

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.features.chat.xmpp.ReconnectionUtil
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes

class MessageSendingSchedulerUseCase @Inject constructor(
    private val workUtil: WorkUtil
) : ParamsUseCase<MessageSendingSchedulerUseCase.Params, Unit>() {

    override fun buildUseCase(params: Params) {
        val data = mapOf(DATA_RETRY_COUNT to params.retryCount)
        with(workUtil) {
            // The first job waits for network and for ReconnectionUtil's delay for this retry
            // count. replaceExisting true replaces a pending job under TAG, so the newest retry
            // count wins.
            scheduleOnce(
                workerClass = StartMessageSendingWorker::class.java,
                workName = TAG,
                data = data,
                validateNetworkConstraint = true,
                delayDuration = ReconnectionUtil.getDelay(retryCount = params.retryCount),
                replaceExisting = true
            )
            // Fallback run without network constraint after a fixed delay
            scheduleOnce(
                workerClass = StartMessageSendingWorker::class.java,
                workName = TAG,
                data = data,
                delayDuration = OFFLINE_MODE_RETRY_DELAY
            )
        }
    }

    data class Params(
        val retryCount: Int
    )

    /**
     * Only hands off: each firing calls Starter.start, and the messages are sent by
     * MessageSendingWorker.
     */
    class StartMessageSendingWorker(
        private val context: Context,
        private val workerParameters: WorkerParameters
    ) : Worker(context, workerParameters) {

        @Inject
        lateinit var workerStarter: MessageSendingWorker.Starter

        override fun doWork(): Result {
            provideChatComponent(context).inject(this)
            // The count is forwarded unchanged, defaulting to 0 when missing.
            workerStarter.start(retryCount = workerParameters.inputData.getInt(DATA_RETRY_COUNT, 0))
            return Result.success()
        }

    }

    companion object {
        const val TAG = "message_sending_service"
        private const val DATA_RETRY_COUNT = "retry_count"
        /**
         * The fallback delay stays fixed whatever the retry count.
         */
        private val OFFLINE_MODE_RETRY_DELAY = 5.minutes
    }

}
