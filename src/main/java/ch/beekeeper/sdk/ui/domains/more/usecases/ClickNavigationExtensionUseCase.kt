/*
 * Looks up the link of a navigation extension by id in the repository's current list and emits it
 * as a Single.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases

import ch.beekeeper.sdk.core.analytics.domains.NavigationExtensionsAnalytics
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The link of the stored navigation extension with the given id; fails when it has none.
 */
class ClickNavigationExtensionUseCase @Inject constructor(
    private val navigationExtensionRepository: NavigationExtensionRepository,
    private val navigationExtensionsAnalytics: NavigationExtensionsAnalytics
) : ParamsUseCase<ClickNavigationExtensionUseCase.Params, Single<String>>() {

    data class Params(val navigationExtensionId: String)

    /**
     * Only the first emitted list counts. An empty stream, an unknown id (first throws) or a null
     * file each end the Single with an error instead of a link.
     */
    override fun buildUseCase(params: Params): Single<String> =
        navigationExtensionRepository.getObservableNavigationExtensions()
            .firstOrError()
            .map { extensions ->
                extensions.first { it.id == params.navigationExtensionId }.file
                    ?: throw NoSuchElementException("Navigation extension ${params.navigationExtensionId} has no link")
            }
}
