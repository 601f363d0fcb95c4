package ch.beekeeper.sdk.core.authentication

import android.content.Context
import android.net.Uri

/**
 * The app's accounts in the Android account manager, and the login that the login page hands back.
 */
object BeekeeperAuthentication {

    private const val ACCOUNT_TYPE_SUFFIX = ".account"
    const val QUERY_TENANT = "tenant"
    const val QUERY_TOKEN = "token"
    const val QUERY_TOKEN_PUBLIC_ID = "tpi"

    /**
     * One account type per app, so that several apps on the device keep their accounts apart.
     */
    fun getAccountType(context: Context): String = context.packageName + ACCOUNT_TYPE_SUFFIX

    /**
     * Reads the login from the authentication URI's query; a part that is missing stays empty, so
     * the result is then not valid.
     */
    fun extractAuthentication(uri: Uri): Authentication = Authentication(
        domainName = uri.getQueryParameter(QUERY_TENANT).orEmpty(),
        token = uri.getQueryParameter(QUERY_TOKEN).orEmpty(),
        publicId = uri.getQueryParameter(QUERY_TOKEN_PUBLIC_ID),
    )
}
