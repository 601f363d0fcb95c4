/*
 * Checks RepositoryUtil.changeStateImmediatelyOrRevert with an archive flag. The new state is set
 * before the API call's result is known, and it is set back to the old state if the call fails.
 */
package ch.beekeeper.sdk.core.utils

import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class RepositoryUtilTest {

    private var archived = false
    private val states = mutableListOf<Boolean>()

    /**
     * states records every setState call in order, so a revert shows up as a second entry.
     */
    private fun archive(apiCall: Completable) = RepositoryUtil.changeStateImmediatelyOrRevert(
        apiCall = apiCall,
        getNewState = { true },
        getOldState = { archived },
        setState = { state -> Completable.fromAction { archived = state; states.add(state) } }
    )

    @Test
    fun `the new state is shown at once and kept when the call succeeds`() {
        archive(Completable.complete()).blockingAwait()

        assertEquals(listOf(true), states)
    }

    @Test
    fun `the old state comes back when the call fails, and the error is passed on`() {
        // The call fails after the new state has already been set, so a second setState with the
        // old value must follow.
        val error = archive(Completable.error(IOException("offline"))).blockingGet()

        assertEquals(listOf(true, false), states)
        assertEquals("offline", error?.message)
    }
}
