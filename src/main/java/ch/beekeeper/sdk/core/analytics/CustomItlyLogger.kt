/*
 * Forwards each of the four log levels of the tracking library's logger to the matching app log
 * helper, one to one, with the message unchanged.
 */
package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ly.iterative.itly.Logger

/**
 * Writes the tracking SDK's messages to the app's log.
 */
internal class CustomItlyLogger : Logger {
    override fun debug(message: String) = logDebug(message)
    override fun info(message: String) = logInfo(message)
    override fun warn(message: String) = logWarn(message)
    override fun error(message: String) = logError(message)
}
