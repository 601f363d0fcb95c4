/*
 * Drives ConnectivityService through the network callbacks of Robolectric's ConnectivityManager
 * shadow. It checks both the service's connected state and a DataFetchRetrier built on that
 * service. The retrier's single-thread worker is a TestScheduler, so its work runs only when the
 * test triggers or advances it, while the other schedulers run inline. One item fails its first
 * fetch, waits through an offline phase, and is fetched once the network comes back.
 */
package ch.beekeeper.sdk.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConnectivityServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val service = ConnectivityService(context, Clock.DefaultClock)
    private val network = ShadowNetwork.newInstance(1)
    /**
     * Time on this scheduler moves only through triggerActions or advanceTimeBy, which makes the
     * retry timing controllable.
     */
    private val scheduler = TestScheduler()
    private val schedulerProvider = object : SchedulerProvider {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun mainThread(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun createSingleThreadWorker(destroyer: Destroyer): Scheduler = scheduler
    }

    private fun networkChanges(available: Boolean) {
        // Calls every callback registered with the shadow ConnectivityManager, as the system would
        // on a network change.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
            if (available) it.onAvailable(network) else it.onLost(network)
        }
        // Idling the main looper runs whatever the callbacks posted there before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the service follows the network, and the retrier fetches again what failed once it is back`() {
        val changes = service.connectivityChanges.test()
        networkChanges(available = true)
        assertTrue(service.isConnected)

        val fetched = mutableListOf<String>()
        var failNext = true
        val retrier = DataFetchRetrier<String>(schedulerProvider, service)
        retrier.initialize { item, _ ->
            Completable.defer {
                if (failNext) {
                    failNext = false
                    Completable.error(IllegalStateException("offline"))
                } else {
                    Completable.fromAction { fetched += item }
                }
            }
        }

        retrier("profile-7")
        // Runs the first attempt, which fails because failNext is still true, and from then on the
        // item waits for a retry.
        scheduler.triggerActions()
        networkChanges(available = false)
        assertFalse(service.isConnected)
        // While offline the queued item waits, even past the retry delay.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(emptyList<String>(), fetched)

        networkChanges(available = true)
        // With the network back, the queued retry runs and succeeds because failNext is now false.
        scheduler.triggerActions()

        assertEquals(listOf("profile-7"), fetched)
        changes.assertValues(true, false, true)
    }
}
