package ch.beekeeper.sdk.core.utils

import android.net.Uri

object BeekeeperUrls {

    private const val HTTPS = "https"
    private const val HTTP = "http"

    /** The tenant's web login page; each page of the login flow lies under it. */
    private const val LOGIN_PATH = "login"

    /** Where the login page sends the app once signed in, with the login in the query. */
    private const val AUTHENTICATION_PATH = "login/authenticated"

    /** The login page's link that asks the app to scan a QR code. */
    private const val QR_SCANNER_PATH = "login/qr-scanner"

    /** A QR code's link that signs the user in on the tenant at once. */
    private const val QUICK_LOGIN_PATH = "quick-login"

    /**
     * The scheme the tenant's domain is called with: https unless the tenant's credentials say it
     * speaks plain http.
     */
    fun getUrlSchemeForDomainName(domainName: String, https: Boolean): String = if (https) HTTPS else HTTP

    fun getLoginUrl(domainName: String, useHttps: Boolean): Uri = Uri.Builder()
        .scheme(getUrlSchemeForDomainName(domainName, useHttps))
        .encodedAuthority(domainName)
        .appendEncodedPath(LOGIN_PATH)
        .build()

    /**
     * A link given without a scheme is taken as https; a link that names its scheme keeps it.
     */
    fun forceHttpsIfNeeded(uri: Uri): Uri =
        if (uri.scheme.isNullOrEmpty()) Uri.parse("$HTTPS://${uri.toString().trimStart('/')}") else uri

    fun isAuthenticationUri(uri: Uri): Boolean = uri.hasPath(AUTHENTICATION_PATH)

    fun isQRScannerUri(uri: Uri): Boolean = uri.hasPath(QR_SCANNER_PATH)

    fun isQuickLoginUri(uri: Uri): Boolean = uri.isWeb() && uri.pathSegments.firstOrNull() == QUICK_LOGIN_PATH

    fun isLoginUrlPartOfLoginFlow(uri: Uri): Boolean = uri.isWeb() && uri.pathSegments.firstOrNull() == LOGIN_PATH

    private fun Uri.isWeb(): Boolean = scheme.equals(HTTPS, true) || scheme.equals(HTTP, true)

    private fun Uri.hasPath(path: String): Boolean = isWeb() && this.path?.trim('/') == path
}
