package ch.beekeeper.features.chat.data.services

import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupChatService {

    /**
     * The group chats whose ids are given, comma-separated; unknown ids are left out.
     */
    @GET("chats/groups")
    fun getGroupChats(@Query("ids") groupChatIds: String): Call<List<GroupChatRealmModel>>

    @GET("chats/groups/{groupChatId}/members")
    fun getGroupChatMembers(@Path("groupChatId") groupChatId: String): Call<List<GroupChatMemberRealmModel>>

    @POST("chats/groups")
    fun createGroupChat(@Body groupChat: GroupChatUpdate): Call<GroupChatRealmModel>

    /**
     * Changes only the fields that are given.
     */
    @PUT("chats/groups/{groupChatId}")
    fun updateGroupChat(@Path("groupChatId") groupChatId: String, @Body groupChat: GroupChatUpdate): Call<GroupChatRealmModel>

    @POST("chats/groups/{groupChatId}/members")
    fun addGroupChatMembers(@Path("groupChatId") groupChatId: String, @Body members: MembersUpdate): Call<List<GroupChatMemberRealmModel>>

    @PUT("chats/groups/{groupChatId}/members/{userId}")
    fun updateGroupChatMember(
        @Path("groupChatId") groupChatId: String,
        @Path("userId") userId: String,
        @Body member: MemberUpdate,
    ): Call<GroupChatMemberRealmModel>

    @DELETE("chats/groups/{groupChatId}/members/{userId}")
    fun removeGroupChatMember(@Path("groupChatId") groupChatId: String, @Path("userId") userId: String): Call<Unit>

    data class GroupChatUpdate(
        val title: String? = null,
        val description: String? = null,
        @SerializedName("avatar_file_id")
        val avatarFileId: String? = null,
        @SerializedName("user_ids")
        val userIds: List<String>? = null,
    )

    data class MembersUpdate(@SerializedName("user_ids") val userIds: List<String>)

    data class MemberUpdate(@SerializedName("is_admin") val isAdmin: Boolean)
}
