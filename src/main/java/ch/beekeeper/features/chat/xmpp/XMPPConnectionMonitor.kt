package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.sdk.core.network.ConnectivityMonitor
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

@ChatScope
class XMPPConnectionMonitor @Inject constructor(
    private val clock: Clock,
    private val connectivityService: ConnectivityService,
) : ConnectivityMonitor {

    /** Emits connection changes (true = connected, false = disconnected) */
    private val connectivityChangesSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var shouldBeConnected: Boolean = false
        set(value) {
            val changed = field != value

            field = value

            // Reset disconnected time on transition to true (value changed and not connected).
            // If the value does not change, allow the time to accumulate even if the app is not connected.
            if (changed && value && !isConnected) {
                resetDisconnectedTime()
            }
        }

    override var isConnected: Boolean = false
        private set

    var sessionId: String? = null
        private set

    /** Time from [Clock.elapsedRealtime] when the session was last known to be disconnected. */
    override var lastDisconnectedTime: Long = clock.elapsedRealtime()

    override val connectivityChanges: Observable<Boolean>
        get() = connectivityChangesSubject.distinctUntilChanged()

    fun waitForConnection(
        scheduler: Scheduler,
        clock: Clock = Clock.DefaultClock,
    ): Completable {
        // Fails at once when the device has no connectivity instead of waiting out the 15 second
        // timeout.
        return if (connectivityService.isConnected) {
            waitForConnection(WAIT_FOR_CONNECTION_DEFAULT_TIMEOUT, scheduler, clock)
        } else {
            Completable.error(TimeoutException("XMPP session cannot be established, because the device is not connected to the internet."))
        }
    }

    fun updateSessionState(isConnected: Boolean, sessionId: String?) {
        // The session id is set before the change is emitted, so subscribers see the new id when
        // notified.
        this.sessionId = sessionId
        setConnected(isConnected)
    }

    private fun setConnected(value: Boolean) {
        // Repeated states are ignored. lastDisconnectedTime is therefore reset only on a
        // connected-to-disconnected transition, not on every disconnected report.
        if (isConnected != value) {
            isConnected = value

            // Reset disconnected time when transitioning to not connected.
            if (!value) resetDisconnectedTime()
            connectivityChangesSubject.onNext(value)
        }
    }

    private fun resetDisconnectedTime() {
        lastDisconnectedTime = clock.elapsedRealtime()
    }

    companion object {
        private val WAIT_FOR_CONNECTION_DEFAULT_TIMEOUT = 15.seconds
    }
}
