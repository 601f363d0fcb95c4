/*
 * Base for parameterised use cases whose invoke yields a Completable.
 */
package ch.beekeeper.sdk.core.usecases

import io.reactivex.Completable

abstract class CompletableParamsUseCase<P> : ParamsUseCase<P, Completable>()
