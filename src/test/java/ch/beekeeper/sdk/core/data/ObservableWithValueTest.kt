/*
 * Tests toObservableWithValue: the wrapper keeps the latest value while it is watched, shares one
 * subscription to its source, and can be chained through map.
 */
package ch.beekeeper.sdk.core.data

import ch.beekeeper.sdk.core.utils.extensions.toObservableWithValue
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ObservableWithValueTest {

    @Test
    fun `the last value is kept while the source is watched, by one shared subscription`() {
        var sourceSubscriptions = 0
        val subject = PublishSubject.create<List<String>>()
        // doOnSubscribe counts subscriptions to the source. Both the direct subscriber and the
        // counts chain built on items must share one.
        val items = subject.doOnSubscribe { sourceSubscriptions++ }.toObservableWithValue()
        val counts = items.map { it.size }.toObservableWithValue()
        val seen = mutableListOf<List<String>>()

        // No value before the source emits.
        assertNull(items.value)
        val subscription = items.subscribe { seen.add(it) }
        counts.subscribe { }
        subject.onNext(listOf("a", "b"))

        assertEquals(listOf("a", "b"), items.value)
        assertEquals(2, counts.value)
        assertEquals(1, sourceSubscriptions)
        // After the direct subscriber is gone, the counts chain still watches items, so the next
        // value updates items.value but not seen.
        subscription.destroy()
        subject.onNext(listOf("c"))
        assertEquals(listOf(listOf("a", "b")), seen)
        assertEquals(listOf("c"), items.value)
    }

}
