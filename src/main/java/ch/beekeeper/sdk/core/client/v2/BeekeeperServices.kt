/*
 * Turns a Retrofit call into an RxJava Single. enqueue wraps enqueueCall, which emits an
 * APIResponse on a 2xx response, or a BeekeeperServiceException holding the status code and the
 * text from extractErrorMessage otherwise.
 */
package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BeekeeperServices {

    private const val FIELD_ERROR_MESSAGE_1 = "error"
    private const val FIELD_ERROR_MESSAGE_2 = "detail"

    fun <T> enqueue(call: Call<T>, retries: Int = 0): Single<APIResponse<T>> = Single
        .create<APIResponse<T>> { enqueueCall(call, it, retries) }

    internal fun <T> enqueueCall(call: Call<T>, emitter: SingleEmitter<APIResponse<T>>, retries: Int) {
        call.enqueue(
            object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        emitter.onSuccess(APIResponse(response.body()))
                    } else {
                        emitter.onError(BeekeeperServiceException(response.code(), extractErrorMessage(response)))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Only transport failures are retried, and each retry runs a clone because a
                    // Call can run only once. The same emitter is passed on, so the Single still
                    // ends once; with retries 2, the third failure reaches onError.
                    if (retries > 0) {
                        enqueueCall(call.clone(), emitter, retries - 1)
                    } else {
                        emitter.onError(t)
                    }
                }
            }
        )
    }

    internal fun extractErrorMessage(response: Response<*>): String? {
        return try {
            // The message is taken from the body's "error" field, then "detail", then the HTTP
            // reason phrase. A body that is not JSON skips straight to the reason phrase.
            val errorMessage = JSONObject(response.errorBody()!!.string())
            takeUnlessEmpty(errorMessage.optString(FIELD_ERROR_MESSAGE_1))
                ?: takeUnlessEmpty(errorMessage.optString(FIELD_ERROR_MESSAGE_2))
                ?: takeUnlessEmpty(response.message())
        } catch (e: JSONException) {
            takeUnlessEmpty(response.message())
        }
    }

}
