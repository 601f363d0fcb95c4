package ch.beekeeper.sdk.core.authentication

/**
 * Where and as whom the app calls the API: the tenant's domain, whether it speaks HTTPS, and the
 * session token with its public id.
 */
data class ApiCredentials(
    val https: Boolean = true,
    val domainName: String = "",
    val token: String = "",
    val tokenPublicId: String = "",
) {
    val hasToken: Boolean
        get() = token.isNotEmpty()

    val hasDomainName: Boolean
        get() = domainName.isNotEmpty()

    fun isInitialized(): Boolean = hasToken && hasDomainName
}
