package ch.beekeeper.sdk.core.utils

import android.text.SpannableStringBuilder

object StringFormatter {

    private val PLACEHOLDER = Regex("%(?:(\\d+)\\$)?s|%%")

    /**
     * Fills the pattern's "%s" and "%1$s" placeholders with the arguments and "%%" with "%".
     * Unlike String.format, the styling (spans) of the arguments is kept.
     */
    fun format(pattern: CharSequence, vararg args: CharSequence): CharSequence {
        val result = SpannableStringBuilder()
        var nextArgument = 0
        var end = 0
        for (match in PLACEHOLDER.findAll(pattern)) {
            result.append(pattern, end, match.range.first)
            if (match.value == "%%") {
                result.append('%')
            } else {
                val index = match.groupValues[1].toIntOrNull()?.minus(1) ?: nextArgument++
                result.append(args[index])
            }
            end = match.range.last + 1
        }
        return result.append(pattern, end, pattern.length)
    }
}
