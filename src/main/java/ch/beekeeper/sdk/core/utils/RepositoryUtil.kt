package ch.beekeeper.sdk.core.utils

import io.reactivex.Completable

object RepositoryUtil {

    /**
     * Optimistic update: the new state is stored at once, then [apiCall] runs; if it fails, the
     * old state is stored again and the error is passed on.
     */
    fun <T> changeStateImmediatelyOrRevert(
        apiCall: Completable,
        getNewState: (T?) -> T,
        getOldState: () -> T,
        setState: (T) -> Completable
    ): Completable = Completable.defer {
        val oldState = getOldState()
        setState(getNewState(oldState))
            .andThen(apiCall)
            .onErrorResumeNext { error -> setState(oldState).andThen(Completable.error(error)) }
    }
}
