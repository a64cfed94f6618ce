package com.telrofen.welcome_sdk.commons.utils

import android.text.Html
import android.text.Spanned

/**
 * String helpers of the SDK: blank checks, the API base URL's trailing slash, the form values that
 * are sent (phone numbers, CPF tax ids, address parts) and HTML consent texts.
 */
object StringUtils {

    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value == null || value.isBlank()

    @JvmStatic
    fun isNotBlank(value: CharSequence?): Boolean = !isBlank(value)

    @JvmStatic
    fun addTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    /** Keeps the digits of a phone number and its leading "+". */
    @JvmStatic
    fun sanitizePhoneNumber(phone: String?): String {
        if (phone == null) return ""
        val trimmed = phone.trim()
        val digits = trimmed.filter { it.isDigit() }
        return if (trimmed.startsWith("+")) "+$digits" else digits
    }

    /** A CPF is typed as 000.000.000-00; the API takes its eleven digits. */
    @JvmStatic
    fun removeSpecialCharactersFromCPF(cpf: String?): String = cpf?.filter { it.isDigit() } ?: ""

    @JvmStatic
    fun joinNonBlankStringArray(parts: Array<String?>, separator: String): String =
        parts.filter { !it.isNullOrBlank() }.joinToString(separator)

    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}
