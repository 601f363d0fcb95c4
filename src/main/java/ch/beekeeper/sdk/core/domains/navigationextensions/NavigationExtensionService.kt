/*
 * Retrofit definition of the single GET request whose response is decoded straight into navigation
 * extension Realm models.
 */
package ch.beekeeper.sdk.core.domains.navigationextensions

import ch.beekeeper.sdk.core.domains.navigationextensions.dbmodels.NavigationExtensionRealmModel
import retrofit2.Call
import retrofit2.http.GET

interface NavigationExtensionService {

    @GET("navigation_extensions")
    fun getNavigationExtensions(): Call<List<NavigationExtensionRealmModel>>
}
