/*
 * Gson model for one API error entry. It accepts several JSON spellings of each field through
 * alternate names.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName(
        value = "error_code",
        alternate = ["code","errorCode"]
    )

    val code: String? = null,

    @SerializedName(
        value = "error_message",
        alternate = ["message"]
    )

    val message: String? = null,
    @SerializedName(
        value = "error_summary",
        alternate = ["summary"]
    )
    val summary: String? = null,
    @SerializedName(
        value = "error_description",
        alternate = ["description"]
    )
    val description: String? = null
) {
    internal val isEmpty: Boolean
        get() = listOf(code, message, summary).all { it.isNullOrBlank() }
}
