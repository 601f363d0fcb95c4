package ch.beekeeper.sdk.core.client.v2.services

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {

    /**
     * Ends the session of the token that the request carries, and the push registration of this
     * installation of the app with it.
     */
    @POST("logout")
    fun logout(@Query("device_id") deviceId: String, @Query("app_id") appId: String): Call<Unit>
}
