/*
 * Retrofit calls that fetch a post or a comment translated into a given language; each returns a
 * Call that has not run yet, whose body is read into the matching Realm model, and a null richText
 * leaves the rich_text parameter out of the URL.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentTranslationRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostTranslationRealmModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TranslationService {

    /** The post translated into [language]; [richText] asks for its rich-text body when set. */
    @GET("posts/{postId}/translation")
    fun getPostTranslation(
        @Path("postId") postId: Int,
        @Query("language") language: String,
        @Query("rich_text") richText: Boolean?
    ): Call<PostTranslationRealmModel>

    /**
     * The comment's translation into language; unlike the post request, it sends no rich_text
     * parameter.
     */
    @GET("comments/{commentId}/translation")
    fun getCommentTranslation(@Path("commentId") commentId: Int, @Query("language") language: String): Call<CommentTranslationRealmModel>
}
