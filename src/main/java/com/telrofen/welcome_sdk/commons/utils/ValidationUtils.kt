package com.telrofen.welcome_sdk.commons.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Checks of the dynamic forms' text answers. */
object ValidationUtils {

    private val DATE_FORMATS = listOf("MM/dd/yyyy", "dd/MM/yyyy", "yyyy-MM-dd")

    /** A standard answer is any text that is not blank. */
    @JvmStatic
    fun isValidStandardText(text: String?): Boolean = !text.isNullOrBlank()

    /** A date of expiry is a date (MM/dd/yyyy, dd/MM/yyyy or yyyy-MM-dd) that is today or later. */
    @JvmStatic
    fun isValidDateOfExpiry(text: String?): Boolean {
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) return false
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        for (pattern in DATE_FORMATS) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            val date = try {
                format.parse(value)
            } catch (e: ParseException) {
                null
            } ?: continue
            return !date.before(today)
        }
        return false
    }
}
