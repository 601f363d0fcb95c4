/*
 * Holds a channel name together with its Base64-encoded key.
 */
package ch.beekeeper.sdk.core.domains.config.models

import android.util.Base64

data class ChannelCredentials(
    val channelName: String = "",
    val encodedKey: String = "",
) {
    /**
     * Decoded again on every read; malformed Base64 throws.
     */
    val key: ByteArray get() = Base64.decode(encodedKey, Base64.DEFAULT)
}
