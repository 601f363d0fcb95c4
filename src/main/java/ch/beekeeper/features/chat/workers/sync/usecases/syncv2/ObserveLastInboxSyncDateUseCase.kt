/*
 * Exposes InboxSyncInfoRepository's observable of the last successful inbox sync date as a use
 * case, so callers subscribe through it instead of the repository.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class ObserveLastInboxSyncDateUseCase @Inject constructor(
    private val inboxSyncInfoRepository: InboxSyncInfoRepository,
) : UseCase<Observable<Optional<Date>>>() {

    override fun buildUseCase(): Observable<Optional<Date>> {
        // No mapping is applied, so each subscriber gets exactly what the repository's observable
        // emits.
        return inboxSyncInfoRepository.observableLastSuccessfulSyncDate
    }
}
