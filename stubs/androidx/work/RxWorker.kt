// Stand-in for RxWorker of androidx.work:work-rxjava2, which no registry here serves: a worker whose
// work is an RxJava Single, run on the worker's background executor.
package androidx.work

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    abstract fun createWork(): Single<Result>

    open fun getForegroundInfo(): Single<ForegroundInfo> =
        Single.error(IllegalStateException("This worker does not run in the foreground"))

    fun setForeground(foregroundInfo: ForegroundInfo): Completable =
        Completable.fromFuture(setForegroundAsync(foregroundInfo))

    override fun startWork(): ListenableFuture<Result> = createWork().asListenableFuture()

    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> = getForegroundInfo().asListenableFuture()

    private fun <T : Any> Single<T>.asListenableFuture(): ListenableFuture<T> {
        val future = ResolvableFuture.create<T>()
        val disposable = subscribeOn(Schedulers.from(backgroundExecutor))
            .subscribe({ future.set(it) }, { future.setException(it) })
        // A stopped worker cancels the future, which disposes of the work.
        future.addListener({ if (future.isCancelled) disposable.dispose() }, backgroundExecutor)
        return future
    }
}
