/*
 * Checks Destroyer: destroying it disposes the subscriptions and cancels the jobs it owns, also
 * through a child Destroyer it owns. Both destroyers can own new items afterwards. The file also
 * covers destroyableLazy, which computes its value again after each destroy, and a single owned
 * item destroyed on its own.
 */
package ch.beekeeper.sdk.core.utils.destroyer

import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DestroyerTest {

    @Test
    fun `destroying releases what is owned, also through an owned destroyer, and the destroyer can own again`() {
        val destroyer = Destroyer()
        val childDestroyer = Destroyer().ownedBy(destroyer)
        val subject = PublishSubject.create<Int>()
        val subscription = subject.subscribe { }
        subscription.ownedBy(childDestroyer)
        val job = Job().ownedBy(destroyer)

        destroyer.destroy()

        assertTrue(subscription.isDisposed)
        assertTrue(job.isCancelled)
        // The child was destroyed through its parent, but it still accepts a new subscription and
        // releases it later.
        val later = subject.subscribe { }.also { it.ownedBy(childDestroyer) }
        childDestroyer.destroy()
        assertTrue(later.isDisposed)
    }

    @Test
    fun `a destroyable lazy value is made again after its destroyer is destroyed`() {
        val destroyer = Destroyer()
        var created = 0
        // created counts the computations, so each read shows which run produced the value.
        val value by destroyableLazy(destroyer) { ++created }

        assertEquals(1, value)
        assertEquals(1, value)
        destroyer.destroy()
        assertEquals(2, value)
        destroyer.destroy()
        assertEquals(3, value)
    }

    @Test
    fun `a subscription destroyed early stays disposed and its destroyer still works`() {
        val destroyer = Destroyer()
        val subject = PublishSubject.create<Int>()
        val first = subject.subscribe { }
        // ownedBy returns a handle that destroys only this subscription.
        val destroyable = first.ownedBy(destroyer)

        destroyable.destroy()

        assertTrue(first.isDisposed)
        val second = subject.subscribe { }.also { it.ownedBy(destroyer) }
        // Destroying the handle left the destroyer untouched, so a new subscription stays live
        // until the destroyer runs.
        assertFalse(second.isDisposed)
        destroyer.destroy()
        assertTrue(second.isDisposed)
    }
}
