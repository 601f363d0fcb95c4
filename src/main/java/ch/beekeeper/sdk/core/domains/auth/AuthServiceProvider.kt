package ch.beekeeper.sdk.core.domains.auth

import android.content.Context
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.AuthService
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.preferences.AppPreferences
import io.reactivex.Completable
import javax.inject.Inject

@CoreScope
class AuthServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
    private val appPreferences: AppPreferences,
    private val context: Context,
) : BaseServiceProvider<AuthService>(apiManager, client, AuthService::class.java) {

    /**
     * Logs the session out on the server, for this installation of the app.
     */
    fun logout(): Completable =
        call(service.logout(appPreferences.installationId, context.packageName)).ignoreElement()
}
