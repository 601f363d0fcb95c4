/*
 * RxJava counterpart of the coroutine worker base. Subclasses return the work as a Single and may
 * supply a notification id and a notification. When both are set, setForeground completes before
 * executeWork is subscribed. createWork is final, so every subclass goes through this promotion
 * step.
 */
package ch.beekeeper.sdk.core.utils.workers

import android.app.Notification
import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.utils.extensions.logException
import io.reactivex.Single

abstract class BaseRxWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    open fun getForegroundNotificationId(): Int? = null
    open fun getForegroundNotification(): Notification? = null

    abstract fun executeWork(): Single<Result>

    /**
     * The elvis applies to the whole let result, so errors are logged and mapped to failure only
     * on the path without foreground info; on the foreground path they reach RxWorker unchanged.
     */
    final override fun createWork(): Single<Result> =
        createForegroundInfo()?.let {
            setForeground(it).andThen(executeWork())
        } ?: executeWork().onErrorReturn { error ->
            logException(error)
            Result.failure()
        }

    /**
     * defer reads the notification getters at subscription time rather than when this method is
     * called.
     */
    override fun getForegroundInfo(): Single<ForegroundInfo> = Single.defer {
        Single.just(createForegroundInfo())
    }

    private fun createForegroundInfo(): ForegroundInfo? {
        val notification = getForegroundNotification()
        val notificationId = getForegroundNotificationId()
        return if (notificationId != null && notification != null) {
            ForegroundInfo(notificationId, notification)
        } else null
    }
}
