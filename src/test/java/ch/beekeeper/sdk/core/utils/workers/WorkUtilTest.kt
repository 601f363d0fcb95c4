/*
 * Checks WorkUtil.scheduleOnce against a WorkManager that is reset for each test's application.
 * Work scheduled under one name accumulates, unless a call asks to replace, which cancels
 * everything under that name. Enforced uniqueness keeps one pending request per tag. IdleWorker
 * only returns success, since the tests read queue state and never run the work.
 */
package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Before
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

    private val context: Context = RuntimeEnvironment.getApplication()
    private val workUtil = WorkUtil(context)

    @Before
    fun startWorkManager() {
        // Must run before any WorkUtil call, so that getInstance returns the instance bound to
        // this test's application.
        TestWorkManager.start(context)
    }

    /**
     * Requests scheduled with a work name are found by that name as a tag.
     */
    private fun infosByTag(tag: String) = WorkManager.getInstance(context).getWorkInfosByTag(tag).get()

    @Test
    fun `a replacing schedule cancels what stands under its name, a plain one adds to it`() {
        workUtil.scheduleOnce(IdleWorker::class.java, workName = "send", validateNetworkConstraint = true, delayDuration = 1.hours, replaceExisting = true)
        workUtil.scheduleOnce(IdleWorker::class.java, workName = "send", delayDuration = 2.hours)
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), infosByTag("send").map { it.state })

        workUtil.scheduleOnce(IdleWorker::class.java, workName = "send", validateNetworkConstraint = true, delayDuration = 1.hours, replaceExisting = true)

        val infos = infosByTag("send")
        // The two earlier requests are cancelled, and only the new one is enqueued.
        assertEquals(2, infos.count { it.state == WorkInfo.State.CANCELLED })
        assertEquals(1, infos.count { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun `enforced uniqueness keeps the pending request`() {
        workUtil.scheduleOnce(IdleWorker::class.java, tag = "extensions", isNetworkConnected = true, requestUniquenessEnforced = true)
        // The second call finds the pending request and adds nothing.
        workUtil.scheduleOnce(IdleWorker::class.java, tag = "extensions", isNetworkConnected = true, requestUniquenessEnforced = true)

        assertEquals(1, infosByTag("extensions").size)
    }
}
