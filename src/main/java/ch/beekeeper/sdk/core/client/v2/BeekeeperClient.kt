/*
 * Turns Retrofit service interfaces into implementations. The four named services are each created
 * once per client, on first read. getService calls retrofit.create anew each time.
 */
package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.client.v2.services.CommentsService
import ch.beekeeper.sdk.core.client.v2.services.LoginMigrationService
import ch.beekeeper.sdk.core.client.v2.services.TranslationService
import ch.beekeeper.sdk.core.client.v2.services.UserService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Hands out the API's Retrofit services, all over the one authenticated Retrofit instance.
 */
@CoreScope
class BeekeeperClient @Inject constructor(private val retrofit: Retrofit) {

    /**
     * No caching here; repeated calls for the same class each go through retrofit.create again.
     */
    fun <T> getService(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    val users: UserService by lazy { getService(UserService::class.java) }

    val loginMigration: LoginMigrationService by lazy { getService(LoginMigrationService::class.java) }

    val comments: CommentsService by lazy { getService(CommentsService::class.java) }

    val translations: TranslationService by lazy { getService(TranslationService::class.java) }
}
