/*
 * Base for domain service providers: it gets the Retrofit implementation of T from BeekeeperClient
 * at construction. Each call goes through APIManager with its retry count and auth-error flag.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient

import io.reactivex.Single

import retrofit2.Call

abstract class BaseServiceProvider<out T>(
        private val apiManager: APIManager,
        client: BeekeeperClient,
        retrofitClass: Class<T>
) {

    protected val service: T = client.getService(retrofitClass)

    protected fun <ReturnType> call(
            call: Call<ReturnType>,
            retries: Int = 0,
            handleAuthErrors: Boolean = true
    ): Single<ReturnType> = apiManager.call<ReturnType>(call, retries, handleAuthErrors)

    /**
     * For example, 250 ids with chunkSize 100 give three calls of 100, 100 and 50. Merge emits
     * results as each call finishes, so list order need not match chunk order, and an empty set
     * yields an empty list.
     */
    protected fun <ReturnType, InputType> callInChunks(
            input: Set<InputType>,
            chunkSize: Int,
            getCall: (List<InputType>) -> Call<ReturnType>
    ): Single<List<ReturnType>> = Single.merge(input.chunked(chunkSize)
            .map { call<ReturnType>(getCall(it)) })
            .toList()
}
