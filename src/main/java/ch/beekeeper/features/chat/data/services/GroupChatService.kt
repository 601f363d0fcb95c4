package ch.beekeeper.features.chat.data.services

import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import retrofit2.Call
import retrofit2.http.GET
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
}
