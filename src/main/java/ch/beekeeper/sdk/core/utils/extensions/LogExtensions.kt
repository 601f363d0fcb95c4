package ch.beekeeper.sdk.core.utils.extensions

import android.util.Log
import ch.beekeeper.sdk.core.logging.Logging

/**
 * A prefix that groups related log lines, such as those of one flow across classes.
 */
interface LogTag {
    val tag: String
}

fun Any.logDebug(message: String) = log(Log.DEBUG, this, null, message)

fun Any.logDebug(tag: LogTag, message: String) = log(Log.DEBUG, this, tag, message)

@JvmName("logDebugFrom")
fun logDebug(source: Any, tag: LogTag, message: String) = log(Log.DEBUG, source, tag, message)

fun Any.logInfo(message: String) = log(Log.INFO, this, null, message)

fun Any.logInfo(tag: LogTag, message: String) = log(Log.INFO, this, tag, message)

fun Any.logWarn(message: String) = log(Log.WARN, this, null, message)

fun Any.logWarn(tag: LogTag, message: String) = log(Log.WARN, this, tag, message)

fun Any.logError(message: String) = log(Log.ERROR, this, null, message)

fun Any.logError(tag: LogTag, message: String) = log(Log.ERROR, this, tag, message)

@JvmName("logErrorFrom")
fun logError(source: Any, tag: LogTag, message: String) = log(Log.ERROR, source, tag, message)

fun Any.logException(e: Throwable, withStacktrace: Boolean = false) =
    Logging.exception(logSourceName(this), e, withStacktrace)

private fun log(priority: Int, source: Any, tag: LogTag?, message: String) =
    Logging.log(priority, logSourceName(source), if (tag == null) message else "${tag.tag} $message")

/**
 * The simple name of the class that logs; companion objects and anonymous objects log under the
 * name of the class that holds them.
 */
private fun logSourceName(source: Any): String {
    var type: Class<*> = source.javaClass
    while ((type.isAnonymousClass || type.simpleName == "Companion") && type.enclosingClass != null) {
        type = type.enclosingClass
    }
    return type.simpleName
}
