/*
 * Callers invoke it like a function, and invoke just calls buildUseCase(params).
 */
package ch.beekeeper.sdk.core.usecases

abstract class ParamsUseCase<P, R> {

    protected abstract fun buildUseCase(params: P): R

    operator fun invoke(params: P): R = buildUseCase(params)
}
