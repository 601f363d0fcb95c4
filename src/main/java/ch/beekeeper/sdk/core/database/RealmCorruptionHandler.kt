package ch.beekeeper.sdk.core.database

import io.realm.exceptions.RealmFileException

/**
 * A crash caused by a realm file that cannot be opened runs onCorrupt first, so the next start
 * gets new files; every crash then goes on to the handler that was installed before.
 */
internal class RealmCorruptionHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val onCorrupt: () -> Unit,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (generateSequence(throwable) { it.cause }.any { it is RealmFileException }) {
            onCorrupt()
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
