package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration

class WorkUtil @Inject constructor(private val context: Context) {

    fun <T : ListenableWorker> scheduleOnce(
        workerClass: Class<T>,
        tag: String,
        data: Map<String, Any?>? = null,
        requireNetwork: Boolean = false,
        delay: Duration? = null,
        cancelPreviouslyScheduled: Boolean = false
    ) {
        val request = createOneTimeWorkRequest(workerClass, tag, data, requireNetwork, delay)
        val instance = WorkManager.getInstance(context)
        // This cancels every request with this tag, including ones other callers enqueued under
        // the same tag, before the new request is queued.
        if (cancelPreviouslyScheduled) instance.cancelAllWorkByTag(tag)
        instance.enqueue(request)
    }

    fun <T : ListenableWorker> scheduleUnique(
        workerClass: Class<T>,
        uniqueName: String,
        data: Map<String, Any?>? = null,
        requireNetwork: Boolean = false,
        delay: Duration? = null,
        ignoreIfAlreadyScheduled: Boolean = false,
        expedited: Boolean = false
    ) {
        // No tag is set because unique work is addressed by uniqueName.
        val request = createOneTimeWorkRequest(workerClass, data = data, requireNetwork = requireNetwork, delay = delay, expedited = expedited)
        WorkManager.getInstance(context).enqueueUniqueWork(
            uniqueName,
            if (ignoreIfAlreadyScheduled) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.APPEND_OR_REPLACE,
            request
        )
    }

    fun cancelById(id: UUID) {
        WorkManager.getInstance(context).cancelWorkById(id)
    }

    private fun <T : ListenableWorker> createOneTimeWorkRequest(
        workerClass: Class<T>,
        tag: String? = null,
        data: Map<String, Any?>? = null,
        requireNetwork: Boolean = false,
        delay: Duration? = null,
        expedited: Boolean = false
    ): OneTimeWorkRequest {
        var workRequest = OneTimeWorkRequest.Builder(workerClass).apply {
            if (requireNetwork) setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            tag?.also { addTag(it) }
            // Data only accepts primitives, strings and their arrays; values of any other type
            // make putAll throw IllegalArgumentException.
            data?.also { setInputData(Data.Builder().putAll(it).build()) }
            // The delay is truncated to whole milliseconds, so 1.9 ms becomes 1 ms.
            delay?.also { setInitialDelay(it.inWholeMilliseconds, TimeUnit.MILLISECONDS) }
        }
        return when (expedited) {
            // When the expedited quota is used up, the request runs as normal work instead of
            // being rejected.
            true -> workRequest.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            false -> workRequest
        }.build()
    }
}
