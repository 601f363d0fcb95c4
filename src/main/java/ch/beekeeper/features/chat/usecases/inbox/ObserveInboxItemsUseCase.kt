package ch.beekeeper.features.chat.usecases.inbox

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ObserveInboxItemsUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<ObserveInboxItemsUseCase.Params, Observable<List<InboxItem>>>() {

    override fun buildUseCase(params: Params): Observable<List<InboxItem>> =
        inboxRepository.getObservableInboxItems(archive = params.archive)

    data class Params(val archive: Boolean)
}
