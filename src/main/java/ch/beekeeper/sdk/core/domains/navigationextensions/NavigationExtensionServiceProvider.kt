/*
 * Wraps the Retrofit NavigationExtensionService in BaseServiceProvider so that its request comes
 * back as an RxJava Single. Each call to fetchNavigationExtensions builds a new Call from the
 * service before handing it to call().
 */
package ch.beekeeper.sdk.core.domains.navigationextensions

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.navigationextensions.dbmodels.NavigationExtensionRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class NavigationExtensionServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<NavigationExtensionService>(apiManager, client, NavigationExtensionService::class.java) {

    fun fetchNavigationExtensions(): Single<List<NavigationExtensionRealmModel>> =
        call(service.getNavigationExtensions())
}
