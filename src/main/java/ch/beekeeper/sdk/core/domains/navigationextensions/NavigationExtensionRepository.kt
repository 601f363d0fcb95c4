/*
 * Joins the server call and local storage for navigation extensions. Reads and the freshness check
 * go straight to the DAO. A fetch waits for the server's list and only then stores it, so a failed
 * request never reaches storeNavigationExtensions and the stored list stays as it was.
 */
package ch.beekeeper.sdk.core.domains.navigationextensions

import ch.beekeeper.sdk.core.domains.navigationextensions.dbmodels.NavigationExtensionRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class NavigationExtensionRepository @Inject constructor(
    private val navigationExtensionDAO: NavigationExtensionDAO,
    private val navigationExtensionService: NavigationExtensionServiceProvider,
) {

    fun getObservableNavigationExtensions(): Observable<List<NavigationExtensionRealmModel>> =
        navigationExtensionDAO.getObservableNavigationExtensions()

    fun shouldUpdateNavigationExtensions(): Single<Boolean> =
        navigationExtensionDAO.shouldUpdateNavigationExtensions()

    /**
     * The fetched extensions replace the stored ones, in the server's order.
     */
    fun fetchNavigationExtensions(): Completable =
        navigationExtensionService.fetchNavigationExtensions()
            .flatMapCompletable(navigationExtensionDAO::storeNavigationExtensions)
}
