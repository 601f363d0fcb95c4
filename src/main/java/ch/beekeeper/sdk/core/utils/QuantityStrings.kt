package ch.beekeeper.sdk.core.utils

import android.content.Context
import androidx.annotation.PluralsRes

object QuantityStrings {

    /**
     * The plural form for [count], formatted with [formatArgs], or with the count itself when no
     * arguments are given.
     */
    fun get(context: Context, @PluralsRes resourceId: Int, count: Int, vararg formatArgs: Any): CharSequence =
        context.resources.getQuantityString(resourceId, count, *formatArgs.ifEmpty { arrayOf(count) })
}
