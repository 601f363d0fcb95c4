/*
 * Wraps the repository's fetch of navigation extensions as a Completable use case.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases

import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class FetchNavigationExtensionsUseCase @Inject constructor(
    private val navigationExtensionRepository: NavigationExtensionRepository
) : CompletableUseCase() {

    /**
     * Adds no retry, scheduling or error handling; the repository's Completable is returned as is.
     */
    override fun buildUseCase(): Completable = navigationExtensionRepository.fetchNavigationExtensions()
}
