package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    /**
     * The profiles of the users whose ids are given, comma-separated; unknown ids are left out.
     */
    @GET("profiles")
    fun getProfiles(@Query("user_ids") userIds: String): Call<List<ProfileRealmModel>>

    @GET("profiles/{usernameOrId}")
    fun getProfile(
        @Path("usernameOrId") usernameOrId: String,
        @Query("include_fields") includeFields: Boolean
    ): Call<ProfileRealmModel>
}
