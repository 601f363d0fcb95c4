/*
 * Base for parameterised use cases whose invoke yields a Single.
 */
package ch.beekeeper.sdk.core.usecases

import io.reactivex.Single

abstract class SingleParamsUseCase<P, R> : ParamsUseCase<P, Single<R>>()
