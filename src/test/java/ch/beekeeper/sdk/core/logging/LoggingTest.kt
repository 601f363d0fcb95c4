/*
 * Checks the line format of logInfo and logException. A Timber tree is planted that records each
 * line as tag and message. The session's user id and tenant domain are set before logging, so the
 * exception line can be checked for both.
 */
package ch.beekeeper.sdk.core.logging

import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import timber.log.Timber

class LoggingTest {

    private val lines = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            lines.add("$tag: $message")
        }
    }

    /**
     * Timber's planted trees are global, so uprooting after each test stops this tree from
     * collecting lines from later tests.
     */
    @After
    fun removeTree() = Timber.uproot(tree)

    @Test
    fun `lines carry their class and tag, and exceptions the session's details`() {
        Timber.plant(tree)
        Logging.setUserId("42")
        Logging.setTenantDomain("acme.example.com")

        Sample().run()

        // The tag is the calling class's simple name, and AuthTag puts the [AUTH] prefix before
        // the message.
        assertEquals("Sample: [AUTH] Storing credentials", lines[0])
        assertTrue(lines[1], lines[1].startsWith("Sample: java.lang.IllegalStateException: no account"))
        assertTrue(lines[1], lines[1].contains("user_id=42") && lines[1].contains("tenant=acme.example.com"))
    }

    private class Sample {
        fun run() {
            logInfo(AuthTag, "Storing credentials")
            logException(IllegalStateException("no account"))
        }
    }
}
