/*
 * Drives the XMPP connection monitor with a hand-set clock and a test scheduler, so time moves
 * only when the test moves it. Network availability is reported through the shadowed connectivity
 * manager's callbacks. Session state goes in through updateSessionState. A wait for the session
 * must fail at once without network, complete as soon as the session returns, and otherwise time
 * out after whatever is left of 15 seconds since the drop.
 */
package ch.beekeeper.features.chat.xmpp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class XMPPConnectionMonitorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both the wall clock and the elapsed-realtime clock read this single value, so advancing it
     * moves both at once.
     */
    private var now = 100_000L
    private val clock = object : Clock {
        override fun time(): Long = now
        override fun elapsedRealtime(): Long = now
    }
    private val connectivityService = ConnectivityService(context, clock)
    private val monitor = XMPPConnectionMonitor(clock, connectivityService)
    /**
     * Timeouts scheduled here fire only on advanceTimeBy, which lets the test stop just short of
     * the limit.
     */
    private val scheduler = TestScheduler()

    private fun deviceOnline() {
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
            it.onAvailable(ShadowNetwork.newInstance(1))
        }
        // Idling the main looper lets the connectivity service process the callback before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `without device network a wait for the session fails at once`() {
        // No time is advanced, so the error comes immediately and not from a timer.
        monitor.waitForConnection(scheduler, clock).test().assertError(TimeoutException::class.java)
    }

    @Test
    fun `a wait lasts what is left of 15 seconds since the session dropped, or until it is back`() {
        deviceOnline()
        monitor.updateSessionState(true, "session-1")
        monitor.updateSessionState(false, null)
        // The session has now been down for 5 of the 15 seconds.
        now += 5_000

        val reconnected = monitor.waitForConnection(scheduler, clock).test()
        monitor.updateSessionState(true, "session-2")
        // The wait completes on the session update itself, without any scheduler time passing.
        reconnected.assertComplete()
        assertEquals("session-2", monitor.sessionId)

        monitor.updateSessionState(false, null)
        // Down for 14 seconds leaves 15_000 - 14_000 = 1_000 ms, so the wait is still open at 999
        // ms and fails at 1_000 ms.
        now += 14_000
        val timedOut = monitor.waitForConnection(scheduler, clock).test()
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        timedOut.assertNotTerminated()
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        timedOut.assertError(TimeoutException::class.java)
    }
}
