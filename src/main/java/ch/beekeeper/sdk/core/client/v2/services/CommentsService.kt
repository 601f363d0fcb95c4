package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CommentsService {

    /** The profiles of the users who liked the comment, in the order the server gives. */
    @GET("comments/{commentId}/likes")
    fun getLikes(@Path("commentId") commentId: Int): Call<List<ProfileRealmModel>>
}
