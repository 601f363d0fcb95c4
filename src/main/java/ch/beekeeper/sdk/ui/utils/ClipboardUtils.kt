/*
 * Puts text on the system clipboard as a plain-text clip, labelled with the same text, replacing
 * the current clip.
 */
package ch.beekeeper.sdk.ui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
