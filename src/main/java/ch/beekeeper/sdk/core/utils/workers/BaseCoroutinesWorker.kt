/*
 * Coroutine worker base in which subclasses supply executeWork and, optionally, a notification id
 * and a notification. When both are set, the work is promoted to the foreground before executeWork
 * runs. Any throwable from promotion or from the work is logged and returned as failure instead of
 * reaching WorkManager.
 */
package ch.beekeeper.sdk.core.utils.workers

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.utils.extensions.logError

abstract class BaseCoroutinesWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    open val foregroundNotificationId: Int? = null
    open val foregroundNotification: Notification? = null

    abstract suspend fun executeWork(): Result

    override suspend fun doWork(): Result {
        return try {
            createForegroundInfo()?.let {
                setForeground(it)
            }
            executeWork()
        } catch (e: Throwable) {
            logError("Worker execution failed: ${e.message}")
            Result.failure()
        }
    }

    /**
     * WorkManager can ask for this, for example for expedited work, and it throws unless both the
     * id and the notification are non-null.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo() ?: throw IllegalStateException("Missing foreground info")

    private fun createForegroundInfo(): ForegroundInfo? {
        val notification = foregroundNotification
        val notificationId = foregroundNotificationId
        return if (notificationId != null && notification != null) {
            ForegroundInfo(notificationId, notification)
        } else null
    }
}
