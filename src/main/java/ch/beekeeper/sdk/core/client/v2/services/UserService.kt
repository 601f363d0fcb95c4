/*
 * Retrofit calls that read and update the current user, change the password, create a user and
 * post to a user's send_instructions path by id. Each returns a Call, which
 * BaseServiceProvider.call passes to APIManager.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.dto.PasswordUpdate
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dto.UserDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserService {

    companion object {
        private const val USER_ID = "userId"
    }

    /**
     * The body type is nullable, so callers must handle a null user.
     */
    @GET("users/me")
    fun getCurrentUser(): Call<UserDTO?>

    @PUT("users/me")
    fun updateCurrentUser(@Body user: UserRealmModel?): Call<UserRealmModel?>

    @PUT("users/me/password")
    fun updatePassword(@Body user: PasswordUpdate): Call<Unit>

    @POST("users/{$USER_ID}/send_instructions")
    fun inviteUser(@Path(USER_ID) userId: String): Call<Unit>

    @POST("users")
    fun createUser(@Body user: UserRealmModel): Call<UserRealmModel>
}
