/*
 * Formats and parses timestamps in one fixed pattern, always in UTC with the English locale,
 * giving each thread its own SimpleDateFormat because that class keeps mutable state and is not
 * thread-safe.
 */
package ch.beekeeper.sdk.core.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    private const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    private const val TIMEZONE = "UTC"

    val BASE_DATE = Date(0)

    private val DATE_FORMAT = ThreadLocal<SimpleDateFormat>()

    private val dateFormat: DateFormat
        get() {
            var dateformat = DATE_FORMAT.get()
            // Created on first use per thread and stored, so later calls on the same thread reuse
            // it.
            if (dateformat == null) {
                dateformat = SimpleDateFormat(FORMAT, Locale.ENGLISH)
                dateformat.timeZone = TimeZone.getTimeZone(TIMEZONE)
                DATE_FORMAT.set(dateformat)
            }
            return dateformat
        }

    fun formatDate(date: Date?): String {
        // A null date yields an empty string rather than throwing.
        return date?.let { dateFormat.format(it) } ?: ""
    }

    /**
     * @return a date parsed from a string or `null` if a date can't be parsed.
     */
    fun parseDate(dateString: String): Date? {
        return try {
            // Parsing starts at the beginning and ignores any trailing text after a match; input
            // that does not match throws ParseException, which becomes null.
            dateFormat.parse(dateString)
        } catch (ignored: ParseException) {
            null
        }
    }
}
