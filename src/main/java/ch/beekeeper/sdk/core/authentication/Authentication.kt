package ch.beekeeper.sdk.core.authentication

/**
 * The outcome of a login: the tenant's domain, the session token and its public id.
 */
data class Authentication(
    val domainName: String,
    val token: String,
    val publicId: String?,
) {
    /**
     * A login that names a tenant and carries a token; the public id is optional.
     */
    val isValid: Boolean
        get() = domainName.isNotEmpty() && token.isNotEmpty()
}
