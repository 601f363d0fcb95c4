package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.utils.RepositoryUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class StreamRepository @Inject internal constructor(
    private val streamDAO: StreamDAO,
    private val streamService: StreamServiceProvider,
) {

    fun getStream(streamId: Int): Single<StreamRealmModel> = streamDAO.getStream(streamId)

    fun getObservableStream(streamId: Int): Observable<StreamRealmModel> = streamDAO.getObservableStream(streamId)

    fun shouldUpdateStream(streamId: Int): Single<Boolean> = streamDAO.shouldUpdateStream(streamId)

    /**
     * The fetched list replaces the stored streams, in the server's order; it is handed on once stored.
     */
    fun fetchAndStoreStreams(): Single<List<StreamRealmModel>> =
        streamService.fetchStreams()
            .flatMap { streams -> streamDAO.storeStreams(streams.onEach(RealmUtils::updateTimestamp)).toSingleDefault(streams) }

    fun fetchAndStoreStream(streamId: Int): Completable =
        streamService.fetchStream(streamId)
            .flatMapCompletable { stream -> streamDAO.storeStream(stream.also(RealmUtils::updateTimestamp)) }

    /**
     * The stored subscription changes at once and the stream that the server returns then replaces
     * it; a failed request sets the subscription back.
     */
    fun changeSubscription(streamId: Int, subscribe: Boolean): Completable =
        RepositoryUtil.changeStateImmediatelyOrRevert(
            apiCall = streamService.changeSubscription(streamId, subscribe).flatMapCompletable(streamDAO::storeStream),
            getNewState = { subscribe },
            getOldState = { !subscribe },
            setState = { streamDAO.setStreamSubscription(streamId, it) },
        )

    fun getLabelSuggestions(streamId: Int, query: String): Single<List<Suggestion>> =
        streamService.getLabelSuggestions(streamId, query)
}
