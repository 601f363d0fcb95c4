/*
 * Issues the current-user request through the UserService held by BaseServiceProvider and returns
 * the raw DTO. The default auth error handling of call is used.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.client.v2.services.UserService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.dto.UserDTO

import io.reactivex.Single

import javax.inject.Inject

@CoreScope
class UserServiceProvider @Inject constructor(
    apiManager: APIManager, client: BeekeeperClient
) : BaseServiceProvider<UserService>(apiManager, client, UserService::class.java) {

    /**
     * If the body is null, the non-null assertion throws inside map, so the Single fails with a
     * NullPointerException instead of emitting.
     */
    fun fetchCurrentUser(): Single<UserDTO> =
        call(service.getCurrentUser()).map { it!! }
}
