/*
 * Holds a resource id and its format arguments, resolved only when given a Context, and compared
 * by content.
 */
package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context
import androidx.annotation.StringRes

/**
 * A string resource, formatted with the given arguments when there are any.
 */
class StringResLocalizable(@StringRes val stringRes: Int, vararg val args: Any?) : Localizable {

    /**
     * getText keeps the resource's styling; getString formats and returns plain text.
     */
    override fun localize(context: Context): CharSequence =
        if (args.isEmpty()) context.getText(stringRes) else context.getString(stringRes, *args)

    /**
     * Arrays compare by identity, so the arguments are compared element by element instead.
     */
    override fun equals(other: Any?): Boolean =
        other is StringResLocalizable && other.stringRes == stringRes && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * stringRes + args.contentHashCode()
}
