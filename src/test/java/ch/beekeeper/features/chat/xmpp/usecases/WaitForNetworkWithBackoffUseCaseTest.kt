/*
 * Tests that WaitForNetworkWithBackoffUseCase completes only once the device has a network again,
 * and then only after a delay that doubles with each attempt and goes back to the shortest delay
 * after resetAttempts. The use case runs on a real ConnectivityService, which learns of network
 * changes through the callbacks of Robolectric's shadow ConnectivityManager. It also gets a
 * SchedulerProvider whose every scheduler is one TestScheduler, so no delay passes until the test
 * moves that clock by hand.
 */
package ch.beekeeper.features.chat.xmpp.usecases

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.TestScheduler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WaitForNetworkWithBackoffUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivityService = ConnectivityService(context, Clock.DefaultClock)
    private val timer = TestScheduler()
    /**
     * All four schedulers are the same TestScheduler, so timer.advanceTimeBy alone decides when
     * any delay of the use case ends.
     */
    private val waitForNetwork = WaitForNetworkWithBackoffUseCase(connectivityService, object : SchedulerProvider {
        override fun io(): Scheduler = timer
        override fun mainThread(): Scheduler = timer
        override fun computation(): Scheduler = timer
        override fun createSingleThreadWorker(destroyer: Destroyer): Scheduler = timer
    })

    /**
     * Starts a new wait and checks that it completes exactly at the given second. For waitsFor(4),
     * it advances 3 seconds and asserts the wait is still pending, then advances 1 more second and
     * asserts it completed.
     */
    private fun waitsFor(seconds: Long) {
        val wait = waitForNetwork().test()
        timer.advanceTimeBy(seconds - 1, TimeUnit.SECONDS)
        wait.assertNotComplete()
        timer.advanceTimeBy(1, TimeUnit.SECONDS)
        wait.assertComplete()
    }

    @Test
    fun `each wait after the network is back lasts twice the one before, until the attempts are reset`() {
        val offline = waitForNetwork().test()
        // A whole hour without a network does not complete the wait, so it is the network and not
        // the clock that lets this wait go on.
        timer.advanceTimeBy(1, TimeUnit.HOURS)
        offline.assertNotComplete()
        // Tells every registered network callback that a network is available, as the system
        // would.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
            it.onAvailable(ShadowNetwork.newInstance(1))
        }
        // Runs what the callbacks posted to the main looper before the clock moves on.
        shadowOf(Looper.getMainLooper()).idle()
        // After the network is back, the first attempt waits 2 seconds, the next ones 4 and 8, and
        // after resetAttempts it is 2 again.
        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        offline.assertComplete()

        waitsFor(4)
        waitsFor(8)
        waitForNetwork.resetAttempts()
        waitsFor(2)
    }
}
