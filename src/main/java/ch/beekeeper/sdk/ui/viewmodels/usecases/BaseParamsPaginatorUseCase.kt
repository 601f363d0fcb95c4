package ch.beekeeper.sdk.ui.viewmodels.usecases

import ch.beekeeper.sdk.core.usecases.ParamsUseCase

/**
 * Hands out a new paginator for each set of params; the caller loads its pages and destroys it.
 */
abstract class BaseParamsPaginatorUseCase<Paginator, Params> : ParamsUseCase<Params, Paginator>() {

    protected abstract fun createPaginator(params: Params): Paginator

    override fun buildUseCase(params: Params): Paginator = createPaginator(params)
}
