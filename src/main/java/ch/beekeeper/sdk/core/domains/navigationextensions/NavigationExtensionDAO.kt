/*
 * Storage contract for navigation extensions: a live list to observe, a check whether the stored
 * copy needs refreshing, and a write that takes a whole list.
 */
package ch.beekeeper.sdk.core.domains.navigationextensions

import ch.beekeeper.sdk.core.domains.navigationextensions.dbmodels.NavigationExtensionRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NavigationExtensionDAO {
    fun getObservableNavigationExtensions(): Observable<List<NavigationExtensionRealmModel>>

    fun shouldUpdateNavigationExtensions(): Single<Boolean>

    fun storeNavigationExtensions(navigationExtensions: List<NavigationExtensionRealmModel>): Completable
}
