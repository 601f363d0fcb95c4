/*
 * Extends Glide's RequestBuilder so that images from the tenant's domain are loaded with an
 * Authorization header built from the session's token.
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.net.Uri
import ch.beekeeper.sdk.core.authentication.UserCredentials
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Loads the image with the session's token when it lies on the tenant's domain.
 */
fun <T> RequestBuilder<T>.load(uri: Uri, credentials: UserCredentials): RequestBuilder<T> {
    val apiCredentials = credentials.apiCredentials
    // Another host, or a session without a token, falls back to the plain URI load with no header.
    if (uri.host != apiCredentials.domainName || !apiCredentials.hasToken) return load(uri)
    val headers = LazyHeaders.Builder().addHeader(AUTHORIZATION, "Token ${apiCredentials.token}").build()
    return load(GlideUrl(uri.toString(), headers))
}

private const val AUTHORIZATION = "Authorization"
