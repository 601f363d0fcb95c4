/*
 * Declares the Retrofit endpoints for streams: listing, fetching one, label suggestions and
 * subscribing or unsubscribing. The "{$PATH_STREAM_ID}" template in each path becomes the
 * placeholder "{streamId}", which Retrofit fills from the matching @Path argument. Most calls send
 * a versioned Accept header by default, so callers that leave it out get the version 2 response
 * shape.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.domains.streams.dto.Streams
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface StreamService {

    @GET("streams")
    fun getAll(
        @Header(HEADER_KEY_ACCEPT) acceptHeader: String = HEADER_STREAMS_ACCEPT_V2
    ): Call<Streams>

    @GET("streams/{$PATH_STREAM_ID}")
    fun getById(
        @Path(PATH_STREAM_ID) streamId: Int,
        @Header(HEADER_KEY_ACCEPT) acceptHeader: String = HEADER_STREAMS_ACCEPT_V2
    ): Call<StreamRealmModel>

    /**
     * Sends the user's text as the q query parameter. Unlike the other calls it sets no Accept
     * header.
     */
    @GET("streams/{$PATH_STREAM_ID}/labels/suggest")
    fun getLabelSuggestions(
        @Path(PATH_STREAM_ID) streamId: Int,
        @Query(QUERY_ARG_SUGGEST_QUERY) query: String
    ): Call<List<Suggestion>>

    /**
     * Subscribing and unsubscribing share one path and differ only by HTTP method: POST subscribes
     * and DELETE unsubscribes. Both return the updated stream.
     */
    @POST("streams/{$PATH_STREAM_ID}/subscribe")
    fun subscribe(
        @Path(PATH_STREAM_ID) streamId: Int,
        @Header(HEADER_KEY_ACCEPT) acceptHeader: String = HEADER_STREAMS_ACCEPT_V2
    ): Call<StreamRealmModel>

    @DELETE("streams/{$PATH_STREAM_ID}/subscribe")
    fun unsubscribe(
        @Path(PATH_STREAM_ID) streamId: Int,
        @Header(HEADER_KEY_ACCEPT) acceptHeader: String = HEADER_STREAMS_ACCEPT_V2
    ): Call<StreamRealmModel>

    companion object {

        private const val PATH_STREAM_ID = "streamId"

        private const val HEADER_KEY_ACCEPT = "Accept"
        // Public, unlike the other constants, so code outside the interface can use the same media
        // type.
        const val HEADER_STREAMS_ACCEPT_V2 = "application/vnd.io.beekeeper.streams+json;version=2"

        private const val QUERY_ARG_SUGGEST_QUERY = "q"
    }
}
