/*
 * Every overload builds its request through createOneTimeWorkRequest, which turns the flags into
 * constraints, a tag, input data, a delay and expedited status. Each overload then picks its own
 * enqueue strategy: plain, keep, cancel-by-tag then enqueue, or append/replace by unique name. The
 * reified overloads only forward to the Class-based ones with fewer options.
 */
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

/**
 * Schedules the app's workers. Each overload serves one way in which the workers ask to be started.
 */
class WorkUtil @Inject constructor(private val context: Context) {

    /**
     * Tagged one-off work. With requestUniquenessEnforced, a request under the same tag that is
     * still pending or running is kept and this one dropped.
     */
    fun <T : ListenableWorker> scheduleOnce(
        workerClass: Class<T>,
        tag: String,
        isNetworkConnected: Boolean = false,
        requestUniquenessEnforced: Boolean = false,
        requireUnmeteredNetwork: Boolean = false,
        requireBatteryNotLow: Boolean = false
    ) {
        val request = createOneTimeWorkRequest(
            workerClass,
            tag = tag,
            networkType = networkType(isNetworkConnected, requireUnmeteredNetwork),
            requireBatteryNotLow = requireBatteryNotLow
        )
        val instance = WorkManager.getInstance(context)
        // The tag doubles as the unique name, and with KEEP a second call while the first request
        // is still pending returns without adding work.
        if (requestUniquenessEnforced) instance.enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request)
        else instance.enqueue(request)
    }

    /**
     * This resolves to the tag-based overload because it names tag, so it never enforces
     * uniqueness, and the network is constrained only when unmetered is required.
     */
    inline fun <reified T : ListenableWorker> scheduleOnce(
        tag: String,
        requireUnmeteredNetwork: Boolean = false,
        requireBatteryNotLow: Boolean = false
    ) = scheduleOnce(
        T::class.java,
        tag = tag,
        requireUnmeteredNetwork = requireUnmeteredNetwork,
        requireBatteryNotLow = requireBatteryNotLow
    )

    /**
     * One-off work under the tag workName, after delayDuration if given.
     */
    fun <T : ListenableWorker> scheduleOnce(
        workerClass: Class<T>,
        workName: String,
        data: Map<String, Any?>? = null,
        validateNetworkConstraint: Boolean = false,
        delayDuration: Duration? = null,
        replaceExisting: Boolean = false
    ) {
        val request = createOneTimeWorkRequest(
            workerClass,
            tag = workName,
            data = data,
            networkType = if (validateNetworkConstraint) NetworkType.CONNECTED else null,
            delay = delayDuration
        )
        val instance = WorkManager.getInstance(context)
        // Cancelling and enqueueing are two separate calls, so the new request is already tagged
        // workName and is not cancelled by this line.
        if (replaceExisting) instance.cancelAllWorkByTag(workName)
        instance.enqueue(request)
    }

    /**
     * Unique work under workName. A new request is appended behind one that is pending or running
     * under the same name, unless replaceExisting, which cancels that one. Work that runs as a
     * foreground service or bypasses battery optimisation is expedited, unless it requires the
     * battery not to be low.
     */
    fun <T : ListenableWorker> scheduleUnique(
        workerClass: Class<T>,
        workName: String,
        data: Map<String, Any?>? = null,
        requireNetwork: Boolean = false,
        runForegroundService: Boolean = false,
        bypassBatteryOptimization: Boolean = false,
        replaceExisting: Boolean = false,
        requireUnmeteredNetwork: Boolean = false,
        requireBatteryNotLow: Boolean = false
    ) {
        val request = createOneTimeWorkRequest(
            workerClass,
            data = data,
            networkType = networkType(requireNetwork, requireUnmeteredNetwork),
            requireBatteryNotLow = requireBatteryNotLow,
            expedited = runForegroundService || bypassBatteryOptimization
        )
        // No tag is set because unique work is addressed by workName.
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            if (replaceExisting) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.APPEND_OR_REPLACE,
            request
        )
    }

    /**
     * makeForeground maps to runForegroundService and so expedites the request, unless
     * requireBatteryNotLow is also true.
     */
    inline fun <reified T : ListenableWorker> scheduleUnique(
        tag: String,
        requireUnmeteredNetwork: Boolean = false,
        requireBatteryNotLow: Boolean = false,
        makeForeground: Boolean = false
    ) = scheduleUnique(
        T::class.java,
        workName = tag,
        requireUnmeteredNetwork = requireUnmeteredNetwork,
        requireBatteryNotLow = requireBatteryNotLow,
        runForegroundService = makeForeground
    )

    fun cancelById(id: UUID) {
        WorkManager.getInstance(context).cancelWorkById(id)
    }

    /**
     * Unmetered takes precedence, so (true, true) gives UNMETERED; (false, false) gives null,
     * which means no network constraint.
     */
    private fun networkType(requireNetwork: Boolean, requireUnmeteredNetwork: Boolean): NetworkType? = when {
        requireUnmeteredNetwork -> NetworkType.UNMETERED
        requireNetwork -> NetworkType.CONNECTED
        else -> null
    }

    private fun <T : ListenableWorker> createOneTimeWorkRequest(
        workerClass: Class<T>,
        tag: String? = null,
        data: Map<String, Any?>? = null,
        networkType: NetworkType? = null,
        requireBatteryNotLow: Boolean = false,
        delay: Duration? = null,
        expedited: Boolean = false
    ): OneTimeWorkRequest {
        var workRequest = OneTimeWorkRequest.Builder(workerClass).apply {
            // Constraints are attached only when there is a network type or the battery flag is
            // set; otherwise the request runs unconstrained.
            if (networkType != null || requireBatteryNotLow) setConstraints(
                Constraints.Builder().apply {
                    networkType?.let { setRequiredNetworkType(it) }
                    setRequiresBatteryNotLow(requireBatteryNotLow)
                }.build()
            )
            tag?.also { addTag(it) }
            data?.also { setInputData(Data.Builder().putAll(it).build()) }
            // The Duration is cut to whole milliseconds, so 1.5 ms becomes 1 ms.
            delay?.also { setInitialDelay(it.inWholeMilliseconds, TimeUnit.MILLISECONDS) }
        }
        // Expedited requests may carry only network and storage constraints, so the battery flag
        // turns expediting off. For example, foreground plus requireBatteryNotLow gives a normal
        // request. When the quota is exhausted, an expedited request falls back to normal work.
        return when (expedited && !requireBatteryNotLow) {
            true -> workRequest.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            false -> workRequest
        }.build()
    }
}
