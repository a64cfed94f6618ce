/*
 * Gson model of a time reply: date-time and timezone strings plus an untyped error.
 */
package com.valtavik.template.timer.data.model

import com.google.gson.annotations.SerializedName

data class TimeResponse (
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("error")
    val error: Any?
)
