/*
 * Rewrites each request passing through it so it targets the domain in the user session, and adds
 * the default JSON, user-agent and authorization headers. When the session is not yet
 * authenticated for the API, it returns a synthetic 403 instead of calling the server. Exceptions
 * from the rest of the chain come back as a synthetic 400 that carries the exception message.
 */
package ch.beekeeper.sdk.core.client.v2.interceptors

import android.content.Context

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import ch.beekeeper.sdk.core.utils.BeekeeperUrls

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class APIAuthenticationInterceptor @Inject constructor(context: Context, private val userSession: UserSession) : Interceptor {

    /**
     * Built once per interceptor. The authorization header is written into this same builder on
     * each request, just before its headers are built.
     */
    private val headerBuilder = HttpHeaderBuilder(context)
            .acceptJson()
            .userAgent()

    private val apiCredentials
        get() = userSession.apiCredentials

    private val isAuthenticated
        get() = userSession.isAuthenticatedForApi()

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isAuthenticated) {
            return getForbiddenResponse(chain.request())
        }

        headerBuilder.authorization(apiCredentials.token)
        val originalRequest = chain.request()
        // Only the scheme and host are replaced, so services can declare relative paths while the
        // session decides the server. The scheme is picked from the domain name and the https
        // flag.
        val newUrl = originalRequest.url
                .newBuilder()
                .scheme(BeekeeperUrls.getUrlSchemeForDomainName(apiCredentials.domainName, apiCredentials.https))
                .host(apiCredentials.domainName)
                .build()

        val requestBuilder = originalRequest.newBuilder()

        // Only add default headers that the request does not already set
        headerBuilder.build().forEach { (k, v) ->
            if (originalRequest.header(k).isNullOrEmpty()) {
                requestBuilder.addHeader(k, v)
            }
        }

        val request = requestBuilder
                .url(newUrl)
                .build()

        // Any exception from the chain, including IO failures, becomes a 400 response, so callers
        // see an unsuccessful response rather than an exception.
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            getErrorResponse(request, e.message ?: "Unknown error")
        }
    }

    private fun getErrorResponse(request: Request, message: String): Response {
        return Response.Builder()
                .code(400)
                .request(request)
                .protocol(Protocol.HTTP_2)
                .body(EMPTY_RESPONSE_BODY)
                .message(message)
                .build()
    }

    private fun getForbiddenResponse(request: Request): Response {
        return Response.Builder()
                .code(403)
                .request(request)
                .protocol(Protocol.HTTP_2)
                .body(EMPTY_RESPONSE_BODY)
                .message("Cannot make API call before credentials are ready")
                .build()
    }

    companion object {
        /**
         * Both synthetic responses reuse this one "{}" JSON body.
         */
        private val EMPTY_RESPONSE_BODY = "{}".toResponseBody("application/json".toMediaTypeOrNull())
    }
}
