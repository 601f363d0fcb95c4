/*
 * Shared LogTag object that supplies the fixed "[SYNC]" log prefix.
 */
package ch.beekeeper.features.chat.extensions

import ch.beekeeper.sdk.core.utils.extensions.LogTag

object SyncTag : LogTag {

    override val tag = "[SYNC]"

}
