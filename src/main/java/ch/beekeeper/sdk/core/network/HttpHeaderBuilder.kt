package ch.beekeeper.sdk.core.network

import android.content.Context
import android.os.Build

/**
 * Collects the HTTP headers that the app sends to its tenant: each call adds or replaces one
 * header, and build() returns them all.
 */
class HttpHeaderBuilder(private val context: Context) {

    private val headers = linkedMapOf<String, String>()

    fun acceptJson() = apply { headers[ACCEPT] = JSON }

    fun userAgent() = apply {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        headers[USER_AGENT] = "${context.packageName}/${packageInfo.versionName} (Android ${Build.VERSION.RELEASE})"
    }

    fun authorization(token: String) = apply { headers[AUTHORIZATION] = "Token $token" }

    fun build(): Map<String, String> = headers.toMap()

    private companion object {
        const val ACCEPT = "Accept"
        const val JSON = "application/json"
        const val USER_AGENT = "User-Agent"
        const val AUTHORIZATION = "Authorization"
    }
}
