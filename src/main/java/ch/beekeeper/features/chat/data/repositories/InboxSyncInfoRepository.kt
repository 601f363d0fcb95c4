/*
 * Reads, observes and stores the date of the last successful inbox sync by passing every call on
 * to InboxSyncInfoDAO.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDAO
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class InboxSyncInfoRepository @Inject constructor(
    private val inboxSyncInfoDAO: InboxSyncInfoDAO,
) {

    /**
     * Each access builds a new Observable from the DAO; dates arrive wrapped in Optional, since
     * RxJava streams cannot carry null.
     */
    val observableLastSuccessfulSyncDate: Observable<Optional<Date>>
        get() = inboxSyncInfoDAO.getObservableLastSuccessfulSyncDate()

    fun getLastSuccessfulSyncDate(): Single<Date> = inboxSyncInfoDAO.getLastSuccessfulSyncDate()

    fun storeLastSuccessfulSyncDate(date: Date): Completable = inboxSyncInfoDAO.storeLastSuccessfulSyncDate(date)
}
