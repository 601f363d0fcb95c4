/*
 * Keeps streams in the local Realm database, serving single streams as one-shot or live results
 * and writing fetched streams back. Each write runs inside a commitTransaction block, so the
 * lookup of existing rows and the save happen in the same transaction. The stored localPosition
 * field sets the order in which StreamQueries.getStreams returns streams: a full list save numbers
 * streams by their list index, while a single save keeps whatever position the stream already had.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class StreamDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), StreamDAO {

    override fun getStream(streamId: Int): Single<StreamRealmModel> =
        queryItem { StreamQueries.getStreamById(it, streamId) }

    override fun getObservableStream(streamId: Int): Observable<StreamRealmModel> =
        queryItemWithLiveUpdating { StreamQueries.getStreamById(it, streamId) }

    override fun shouldUpdateStream(streamId: Int): Single<Boolean> =
        shouldUpdate { StreamQueries.getStreamById(it, streamId) }

    /**
     * Carries the stored localPosition over to the incoming model, so refreshing one stream does
     * not move it in the ordered list. Example: a stored stream at position 3 is saved again with
     * position 3, and a stream not yet stored gets 0. The caller's model object is changed.
     */
    override fun storeStream(newStream: StreamRealmModel): Completable =
        commitTransaction { realm ->
            val currentStream = StreamQueries.getStreamById(realm, newStream.id).findFirst()
            newStream.localPosition = currentStream?.localPosition ?: 0
            CreateOrUpdateTransaction(newStream).execute(realm)
        }

    override fun storeStreams(streams: List<StreamRealmModel>): Completable =
        commitTransaction { realm ->
            streams.forEachIndexed { index, stream -> stream.localPosition = index }
            ReplaceTransaction(streams) { StreamQueries.getStreams(it) }.execute(realm)
        }

    /**
     * Changes only the local row. If no stream has this id, or its self is null, the safe calls
     * stop and nothing is written.
     */
    override fun setStreamSubscription(streamId: Int, subscribed: Boolean): Completable =
        commitTransaction { realm ->
            StreamQueries.getStreamById(realm, streamId).findFirst()?.self?.subscribed = subscribed
        }
}
