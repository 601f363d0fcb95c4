package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context

/**
 * A text that is resolved only when it is shown, so view states and dialog configs can hold it
 * without a Context.
 */
interface Localizable {
    fun localize(context: Context): CharSequence
}
