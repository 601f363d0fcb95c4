package ch.beekeeper.sdk.core.utils

object BeekeeperUrls {

    private const val HTTPS = "https"
    private const val HTTP = "http"

    /**
     * The scheme the tenant's domain is called with: https unless the tenant's credentials say it
     * speaks plain http.
     */
    fun getUrlSchemeForDomainName(domainName: String, https: Boolean): String = if (https) HTTPS else HTTP
}
