package ch.beekeeper.sdk.core.usecases

/**
 * A use case without parameters: invoking it builds its result.
 */
abstract class UseCase<R> {

    protected abstract fun buildUseCase(): R

    operator fun invoke(): R = buildUseCase()
}
