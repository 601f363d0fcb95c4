/*
 * Stream storage by id: a one-time read, an observed read, a staleness check, saving one stream or
 * a list, and the subscription flag on its own.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface StreamDAO {
    fun getStream(streamId: Int): Single<StreamRealmModel>

    fun getObservableStream(streamId: Int): Observable<StreamRealmModel>

    fun shouldUpdateStream(streamId: Int): Single<Boolean>

    fun storeStream(newStream: StreamRealmModel): Completable

    fun storeStreams(streams: List<StreamRealmModel>): Completable

    /**
     * StreamRepository sets this before its server call and sets it again when that call fails.
     */
    fun setStreamSubscription(streamId: Int, subscribed: Boolean): Completable
}
