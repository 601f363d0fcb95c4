package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PostService {

    @POST("streams/{streamId}/posts")
    fun createPost(@Path("streamId") streamId: Int, @Body createPost: CreatePost): Call<PostRealmModel>

    @PUT("posts/{postId}")
    fun updatePost(@Path("postId") postId: Int, @Body editPost: EditPost): Call<PostRealmModel>

    /**
     * Sets one of the user's marks on the post: subscribe, favorite, pin, lock or report.
     */
    @POST("posts/{postId}/{mark}")
    fun markPost(@Path("postId") postId: Int, @Path("mark") mark: String): Call<PostRealmModel>

    @DELETE("posts/{postId}/{mark}")
    fun unmarkPost(@Path("postId") postId: Int, @Path("mark") mark: String): Call<PostRealmModel>

    /**
     * Moves the post to another stream; the body holds the stream's id as "stream_id".
     */
    @POST("posts/{postId}/move")
    fun movePost(@Path("postId") postId: Int, @Body stream: Map<String, Int>): Call<PostRealmModel>

    @DELETE("posts/{postId}")
    fun deletePost(@Path("postId") postId: Int): Call<Unit>

    /**
     * A moderator's removal of someone else's post.
     */
    @POST("posts/{postId}/remove")
    fun adminDeletePost(@Path("postId") postId: Int): Call<Unit>
}
