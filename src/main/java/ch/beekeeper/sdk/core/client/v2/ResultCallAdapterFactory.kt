/*
 * Plugs into Retrofit as a call adapter factory. get() claims only Call<Result<T>> return types,
 * ResultCallAdapter has Retrofit decode T, and ResultCall wraps the real call. Its enqueue path
 * reports every outcome as a successful Retrofit response holding a Result.
 */
package ch.beekeeper.sdk.core.client.v2

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return kotlin.Result (as `suspend fun x(): Result<T>` does): an HTTP error
 * becomes a failed Result with a BeekeeperServiceException, a transport error a failed Result with
 * that error, and a success the body (Unit when the answer has none).
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returns null for any other type, so Retrofit tries the next factory; Call<Result<User>>
     * yields body type User, while Call<List<User>> is passed over.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != Result::class.java) return null
        val bodyType = getParameterUpperBound(0, callType as ParameterizedType)
        return ResultCallAdapter<Any>(bodyType)
    }

    private class ResultCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Call<Result<T>>> {
        override fun responseType(): Type = bodyType
        /**
         * isUnit lets an answer without a body succeed when the method declares Result<Unit>.
         */
        override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call, bodyType == Unit::class.java)
    }

    private class ResultCall<T : Any>(private val delegate: Call<T>, private val isUnit: Boolean) : Call<Result<T>> {

        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A transport or conversion failure still arrives through onResponse, wrapped
                    // as a failed Result.
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        /**
         * Transport errors thrown by delegate.execute() reach the caller as exceptions here; only
         * enqueue turns them into a failed Result.
         */
        override fun execute(): Response<Result<T>> = Response.success(toResult(delegate.execute()))

        @Suppress("UNCHECKED_CAST")
        private fun toResult(response: Response<T>): Result<T> {
            val body = response.body()
            return when {
                // Checked first, since Retrofit's body() is null for an error answer.
                !response.isSuccessful ->
                    Result.failure(BeekeeperServiceException(response.code(), BeekeeperServices.extractErrorMessage(response)))
                body != null -> Result.success(body)
                isUnit -> Result.success(Unit as T)
                else -> Result.failure(IllegalStateException("The answer of ${delegate.request().url} has no body"))
            }
        }

        /**
         * Clones the delegate so the copy can run again, keeping the Unit flag.
         */
        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), isUnit)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
