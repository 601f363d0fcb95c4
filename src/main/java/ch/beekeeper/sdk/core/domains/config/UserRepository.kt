/*
 * Supplies the current user as a domain User, either fetched fresh through UserServiceProvider or
 * read from the locally stored user row through ConfigDAO. The fetched user is not written
 * locally.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.config.models.User

import io.reactivex.Single

import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userService: UserServiceProvider,
    private val configDAO: ConfigDAO
) {

    fun fetchCurrentUser(): Single<User> =
        userService.fetchCurrentUser().map { it.toDomainModel() }

    fun getCurrentUser(): Single<User> =
        configDAO.getCurrentUser().map { it.toDomainModel() }
}
