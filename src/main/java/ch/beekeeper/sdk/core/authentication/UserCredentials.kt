/*
 * Holds a user's API credentials with user id, display name, last login time, PIN settings and
 * tenant details. The secondary constructor builds these from a server credentials bundle.
 */
package ch.beekeeper.sdk.core.authentication

import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle

data class UserCredentials(
    val apiCredentials: ApiCredentials = ApiCredentials(),
    val userId: String = "",
    val userDisplayName: String? = null,
    val lastLoggedInTimestamp: Long? = null,
    val pinCodeProperties: PinCodeProperties? = null,
    val tenantFQDN: String? = null,
    val tenantName: String? = null,
) {

    /**
     * Display name and last-login time come from the bundle; the domain, user id, tenant FQDN and
     * tenant name come from the caller.
     */
    constructor(
        credentialsBundle: CredentialsBundle,
        domain: String,
        userId: String,
        tenantFQDN: String?,
        tenantName: String?,
        pinCodeProperties: PinCodeProperties? = null
    ) : this(
        ApiCredentials(credentialsBundle.https, domain, credentialsBundle.token, credentialsBundle.publicId),
        userId,
        credentialsBundle.userDisplayName,
        credentialsBundle.lastLoggedInTimestamp,
        pinCodeProperties,
        tenantFQDN,
        tenantName
    )

    private val hasUserId: Boolean
        get() = userId.isNotEmpty()

    val domainName get() = apiCredentials.domainName

    val accountName: AccountName get() = AccountName(domainName, userId)

    /**
     * A non-empty user id is required, so a value built with the default user id is never
     * initialized.
     */
    fun isInitialized(): Boolean = apiCredentials.isInitialized() && hasUserId
}
