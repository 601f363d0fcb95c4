package ch.beekeeper.sdk.core.client.v2

/**
 * A successful API answer; the body is null when the server sends none.
 */
class APIResponse<T>(val body: T)
