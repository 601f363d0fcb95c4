package ch.beekeeper.sdk.core.client.v2

/**
 * A successful API answer. Retrofit gives the body as nullable; it is null only when the server
 * sends none, which the calls that expect no body don't read.
 */
class APIResponse<T>(body: T?) {
    @Suppress("UNCHECKED_CAST")
    val body: T = body as T
}
