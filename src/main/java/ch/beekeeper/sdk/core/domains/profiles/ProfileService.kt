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

    /**
     * A page of the users whose names hold the query, in the order of their names: [limit] users
     * from the [offset]th on.
     */
    @GET("profiles")
    fun searchProfiles(
        @Query("q") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<List<ProfileRealmModel>>

    @GET("profiles/{usernameOrId}")
    fun getProfile(
        @Path("usernameOrId") usernameOrId: String,
        @Query("include_fields") includeFields: Boolean
    ): Call<ProfileRealmModel>
}
