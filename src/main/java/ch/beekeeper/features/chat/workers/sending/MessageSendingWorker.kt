/*
 * Sends pending chat messages while an XMPP connection is held, then either schedules another
 * attempt or removes old sent messages. It reads the retry count from its input data, and on retry
 * passes that count plus one to MessageSendingSchedulerUseCase. Starter enqueues this worker under
 * a unique name with that count as input.
 */
package ch.beekeeper.features.chat.workers.sending

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.workers.XMPPBoundWorker
import ch.beekeeper.features.chat.workers.sending.usecases.CleanUpSentMessagesUseCase
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessagesUseCase
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class MessageSendingWorker(
    context: Context,
    params: WorkerParameters
) : XMPPBoundWorker(context, params) {

    @Inject
    lateinit var cleanUpSentMessagesUseCase: CleanUpSentMessagesUseCase

    @Inject
    lateinit var messageSendingSchedulerUseCase: MessageSendingSchedulerUseCase

    @Inject
    lateinit var processOutgoingMessagesUseCase: ProcessOutgoingMessagesUseCase

    init {
        // Injection runs in init so the lateinit use cases are set before executeWorkWithXMPP
        // reads them; reading one earlier would throw UninitializedPropertyAccessException.
        provideChatServiceSubcomponent(context).inject(this)
    }

    override fun executeWorkWithXMPP(): Single<Result> {
        // Both branches end with Result.success(); an error from processing, scheduling or cleanup
        // comes out as an error of the returned Single.
        return processOutgoingMessagesUseCase()
            .flatMapCompletable { retryNeeded ->
                if (retryNeeded) {
                    Completable.fromAction {
                        // A missing count reads as 0, so a run started with retry count 2
                        // schedules retry 3. The call sits in fromAction, so scheduling happens
                        // only when the Completable is subscribed.
                        scheduleRetry(retryCount = inputData.getInt(DATA_RETRY_COUNT, 0) + 1)
                    }
                } else {
                    // Old sent messages are deleted only when this pass needs no retry.
                    cleanUpSentMessagesUseCase()
                }
            }
            .toSingleDefault(Result.success())
    }

    private fun scheduleRetry(retryCount: Int) {
        messageSendingSchedulerUseCase(
            MessageSendingSchedulerUseCase.Params(retryCount = retryCount)
        )
    }

    class Starter @Inject constructor(
        private val workUtil: WorkUtil
    ) {

        fun start(retryCount: Int = 0) {
            with(workUtil) {
                // The retry count goes in as input data under DATA_RETRY_COUNT, which
                // executeWorkWithXMPP reads back. With replaceExisting false, an existing run
                // under TAG is not replaced.
                scheduleUnique(
                    workerClass = MessageSendingWorker::class.java,
                    workName = TAG,
                    mapOf(DATA_RETRY_COUNT to retryCount),
                    bypassBatteryOptimization = true,
                    replaceExisting = false
                )
            }
        }

        private companion object {
            const val TAG = "message-sending-worker"
        }
    }

    private companion object {
        const val DATA_RETRY_COUNT = "retry_count"
    }

}
