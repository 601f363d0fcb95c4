/*
 * Fetches and updates the signed-in user and creates and invites users, using the API client for
 * remote calls and the persisted Realm as cache. currentUser reads the stored user through
 * Repository.getUser, and its updater fetches the current user, notifies appState, then stores the
 * mapped db model. updateUser sends the change, then loads that user's profile by id and stores
 * the user and profile together. updatePassword and inviteUser only call the server and store
 * nothing. The injected fields are filled in init.
 */
package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.core.client.v2.dto.PasswordUpdate
import ch.beekeeper.sdk.core.data.SingleItemData
import ch.beekeeper.sdk.core.database.Repository
import ch.beekeeper.sdk.core.database.transactions.CompositeTransaction
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.config.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import io.reactivex.Completable
import javax.inject.Inject

@Deprecated("Should be refactored into UserRepository")
class UserController @Inject constructor(context: Context) : BaseController(context) {

    @Inject
    lateinit var appState: AppStateHelper

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var profileService: ProfileServiceProvider

    init {
        // Fills appState and profileService, which the currentUser updater and updateUser read;
        // both are lateinit, so any use before this line would throw.
        context.provideUIComponent().inject(this)
    }

    /**
     * A custom getter, so every access builds a new SingleItemData with its own updater.
     */
    val currentUser: SingleItemData<UserRealmModel> get() = object : SingleItemData<UserRealmModel>() {
            override fun getItem(): UserRealmModel? {
                return Repository.getUser(persistedRealm)
            }
        }.apply {
            // A null response fails the stream at !! before appState or Realm are touched.
            // doOnSuccess runs before the commit, so appState sees the new user even if storing
            // fails.
            updater = {
                client.users.getCurrentUser()
                    .call()
                    .map { it!!.toDomainModel() }
                    .doOnSuccess(::onCurrentUserFetched)
                    .flatMapCompletable { realmTransactionHandler.commit(CreateOrUpdateTransaction(it.toDbModel())) }
            }
        }

    private fun onCurrentUserFetched(user: User) = appState.onUserUpdated(user)

    /**
     * ignoreElement drops the response body, so the Completable only reports success or failure.
     */
    fun updatePassword(oldPassword: String, newPassword: String): Completable {
        return client.users.updatePassword(PasswordUpdate(oldPassword, newPassword))
            .call()
            .ignoreElement()
    }

    /**
     * The profile is fetched with the id the server returned, not the id on the passed-in model.
     */
    fun updateUser(user: UserRealmModel): Completable {
        return client.users.updateCurrentUser(user)
            .call()
            .flatMap { newUser ->
                profileService.fetchProfileByUsernameOrId(newUser.id, true)
                    .map { profile -> Pair<UserRealmModel, ProfileRealmModel>(newUser, profile) }
            }
            .flatMapCompletable {
                // The user and profile go in one composite commit. If the profile fetch fails,
                // neither is written.
                realmTransactionHandler.commit(
                    CompositeTransaction(
                        CreateOrUpdateTransaction(it.first),
                        CreateOrUpdateTransaction(it.second)
                    )
                )
            }
    }

    /**
     * The invite uses the id of the user the server created. If creation fails, no invite is sent.
     */
    fun inviteUser(
        user: UserRealmModel
    ) = client.users.createUser(user)
        .call()
        .flatMapCompletable { newUser ->
            client.users.inviteUser(newUser.id)
                .call()
                .ignoreElement()
        }
}
