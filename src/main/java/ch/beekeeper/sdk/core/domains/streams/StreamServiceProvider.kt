/*
 * Turns StreamService calls into Rx Singles through the inherited call helper and the service
 * instance from BaseServiceProvider. None of its methods pass an Accept header, so each request
 * uses the default version 2 header declared in StreamService.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
internal class StreamServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<StreamService>(apiManager, client, StreamService::class.java) {

    /**
     * The response arrives wrapped in the Streams DTO, and only its streams list is passed on.
     */
    fun fetchStreams(): Single<List<StreamRealmModel>> = call(service.getAll()).map { it.streams }

    fun fetchStream(streamId: Int): Single<StreamRealmModel> = call(service.getById(streamId))

    /**
     * Picks the endpoint by the flag: true sends the POST subscribe request and false sends the
     * DELETE request.
     */
    fun changeSubscription(streamId: Int, subscribe: Boolean): Single<StreamRealmModel> =
        call(if (subscribe) service.subscribe(streamId) else service.unsubscribe(streamId))

    fun getLabelSuggestions(streamId: Int, query: String): Single<List<Suggestion>> =
        call(service.getLabelSuggestions(streamId, query))
}
