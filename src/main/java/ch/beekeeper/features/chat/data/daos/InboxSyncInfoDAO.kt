package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface InboxSyncInfoDAO {

    /**
     * Errors while no sync has completed yet.
     */
    fun getLastSuccessfulSyncDate(): Single<Date>

    fun getObservableLastSuccessfulSyncDate(): Observable<Optional<Date>>

    fun storeLastSuccessfulSyncDate(date: Date): Completable
}
