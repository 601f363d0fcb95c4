package ch.beekeeper.sdk.core.client.v2

/**
 * An HTTP error answer of the API, with its status code and the message the server gave.
 */
class BeekeeperServiceException(val code: Int, message: String?) : Exception(message)
