package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context

/**
 * A text that needs no translation, such as a name from the server.
 */
data class TextLocalizable(val text: CharSequence) : Localizable {
    override fun localize(context: Context): CharSequence = text
}
