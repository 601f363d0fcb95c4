/*
 * Tests RealmCorruptionHandler as an uncaught-exception handler that wraps a previous handler and
 * is given a discard action.
 */
package ch.beekeeper.sdk.core.database

import io.realm.exceptions.RealmFileException
import org.junit.Assert.assertEquals
import org.junit.Test

class RealmCorruptionHandlerTest {

    @Test
    fun `only a crash caused by an unreadable realm file discards the realm files, every crash goes on`() {
        val events = mutableListOf<String>()
        val previous = Thread.UncaughtExceptionHandler { _, e -> events += "previous: ${e.message}" }
        val handler = RealmCorruptionHandler(previous) { events += "discarded" }

        handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        // The RealmFileException here is only the cause, yet it triggers the discard, which runs
        // before the previous handler is called.
        handler.uncaughtException(Thread.currentThread(), RuntimeException("wrapped", RealmFileException("corrupt")))

        assertEquals(listOf("previous: boom", "discarded", "previous: wrapped"), events)
    }
}
