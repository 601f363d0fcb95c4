/*
 * Reads the last successful inbox sync date from the repository and logs which date the delta sync
 * will use.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.DateUtil
import ch.beekeeper.sdk.core.utils.extensions.logDebug

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class GetLastInboxSyncDateUseCase @Inject constructor(
    private val inboxSyncInfoRepository: InboxSyncInfoRepository,
) : UseCase<Single<Date>>() {

    /**
     * Any read error is replaced by DateUtil.BASE_DATE, so this Single does not fail on a
     * repository error, and the log runs after the date is emitted.
     */
    override fun buildUseCase(): Single<Date> =
        inboxSyncInfoRepository.getLastSuccessfulSyncDate()
            .onErrorReturnItem(DateUtil.BASE_DATE)
            .doAfterSuccess { logDebug(SyncTag, "Getting date for delta sync: $it.") }

}
