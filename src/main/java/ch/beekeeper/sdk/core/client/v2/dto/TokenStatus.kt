/*
 * Reply of the token-status request, naming whether the token is valid.
 */
package ch.beekeeper.sdk.core.client.v2.dto

data class TokenStatus(val status: Status) {
    enum class Status {
        VALID,
        INVALID,
    }
}
