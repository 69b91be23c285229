/*
 * Parses and formats dates with a new SimpleDateFormat for each call, using the default locale.
 * Input that cannot be parsed throws ParseException.
 */
package app.share

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    fun parseDate(datetime: String, format: String): Date {
        val fmt = SimpleDateFormat(format)
        val parsedDate = fmt.parse(datetime)
        return Date(parsedDate.time)
    }

    fun formatMillis(millis: Long, format: String): String {
        val fmt = SimpleDateFormat(format)
        return fmt.format(Date(millis))
    }
}
