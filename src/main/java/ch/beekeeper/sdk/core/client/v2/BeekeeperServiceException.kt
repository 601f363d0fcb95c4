package ch.beekeeper.sdk.core.client.v2

import java.net.HttpURLConnection

/**
 * An HTTP error answer of the API, with its status code and the message the server gave.
 */
class BeekeeperServiceException(val code: Int, message: String?) : Exception(message) {

    fun isConflict(): Boolean = code == HttpURLConnection.HTTP_CONFLICT

    fun isAuthenticationError(): Boolean = code == HttpURLConnection.HTTP_UNAUTHORIZED

    val isForbidden: Boolean get() = code == HttpURLConnection.HTTP_FORBIDDEN

    val isBadRequest: Boolean get() = code == HttpURLConnection.HTTP_BAD_REQUEST
}
