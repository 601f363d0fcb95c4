/*
 * Checks that bindLoadingIndicator keeps a shared LoadingIndicator busy while any bound
 * Completable or Single is running, and that onChanged reports each switch between idle and busy.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class RxExtensionsTest {

    @Test
    fun `the indicator stays busy until every bound operation has ended, failed or been disposed`() {
        val indicator = LoadingIndicator()
        val changes = indicator.onChanged.test()
        val first = CompletableSubject.create()
        val second = CompletableSubject.create()

        // The error handler receives first's failure, so RxJava does not report it as unhandled.
        first.bindLoadingIndicator(indicator).subscribe({}, {})
        val secondSubscription = second.bindLoadingIndicator(indicator).subscribe()
        first.onError(IllegalStateException("offline"))
        assertEquals(true, indicator.isInProgress)

        secondSubscription.dispose()
        assertEquals(false, indicator.isInProgress)

        Single.just(1).bindLoadingIndicator(indicator).subscribe()
        Completable.complete().bindLoadingIndicator(indicator).subscribe()
        // Traced: idle when test() subscribes, busy once first is bound, idle after the dispose,
        // then busy and idle again for each of the two one-shot sources.
        changes.assertValues(false, true, false, true, false, true, false)
    }
}
