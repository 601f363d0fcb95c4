/*
 * Checks withBackOff with DefaultBackOffConfiguration on Single and Completable. A call that fails
 * once succeeds on its second subscription. A call that always fails ends with the error of its
 * second and last attempt.
 */
package ch.beekeeper.sdk.core.utils

import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class BackOffTest {

    @Test
    fun `the default back-off subscribes once more after a failure`() {
        var attempts = 0
        val result = Single.fromCallable { if (++attempts == 1) throw IOException("offline") else "page" }
            .withBackOff(DefaultBackOffConfiguration())
            .blockingGet()

        assertEquals("page", result)
        assertEquals(2, attempts)
    }

    @Test
    fun `the default back-off gives up with the error of the last attempt`() {
        var attempts = 0
        val error = Completable.fromAction { throw IOException("attempt ${++attempts}") }
            .withBackOff(DefaultBackOffConfiguration())
            .blockingGet()

        // On a Completable, blockingGet returns the error instead of throwing it, so the message
        // can be read directly.
        assertEquals("attempt 2", error?.message)
    }
}
