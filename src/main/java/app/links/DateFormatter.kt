package app.links

import java.text.ParseException
import java.util.Date

/**
 * Reads the HTTP date of a response's Date header (the format DateFormatFactory makes); null when
 * the header is absent or not a date.
 */
class DateFormatter {

    fun parse(text: String?): Date? = text?.let {
        try {
            DateFormatFactory().parse(it)
        } catch (e: ParseException) {
            null
        }
    }
}
