/*
 * Supplies the staleness check for refreshing navigation extensions. shouldUpdate hands the
 * decision entirely to the repository, while the connectivity service is only passed on to the
 * UpdateIfNeededNoParamsUseCase base.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases

import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.usecases.UpdateIfNeededNoParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

class UpdateNavigationExtensionsIfNeededUseCase @Inject constructor(
        private val navigationExtensionRepository: NavigationExtensionRepository,
        network: ConnectivityService
) : UpdateIfNeededNoParamsUseCase(network) {

    override fun shouldUpdate(): Single<Boolean> =
            navigationExtensionRepository.shouldUpdateNavigationExtensions()

}
