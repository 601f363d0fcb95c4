package ch.beekeeper.features.chat.xmpp

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The wait before a new attempt to connect or send: it doubles with each failed attempt, from
 * [INITIAL_DELAY] up to [MAX_DELAY].
 */
object ReconnectionUtil {

    private val INITIAL_DELAY = 2.seconds
    private val MAX_DELAY = 300.seconds

    fun getDelay(retryCount: Int): Duration =
        (INITIAL_DELAY * (1 shl retryCount.coerceIn(0, 8))).coerceAtMost(MAX_DELAY)
}
