package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
class WorkUtilTest {

    class IdleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @Test
    fun `unique work is kept once when asked to ignore a scheduled one`() {
        val context: Context = RuntimeEnvironment.getApplication()
        // What the merged manifest's androidx.startup provider does when the app starts.
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
        val workUtil = WorkUtil(context)

        workUtil.scheduleUnique(IdleWorker::class.java, "sync", mapOf("chatId" to "42"), delay = 1.hours, ignoreIfAlreadyScheduled = true)
        workUtil.scheduleUnique(IdleWorker::class.java, "sync", mapOf("chatId" to "43"), delay = 1.hours, ignoreIfAlreadyScheduled = true)

        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("sync").get()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)
    }
}
