package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import retrofit2.Call
import retrofit2.http.POST

interface LoginMigrationService {

    /**
     * Issues the signed-in user a new session token, for an account that moves to this app.
     */
    @POST("login_migration")
    fun getNewCredentialsBundle(): Call<CredentialsBundle>
}
