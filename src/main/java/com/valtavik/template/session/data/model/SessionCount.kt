/*
 * Wraps the nullable integer session count nested inside response metadata.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class SessionCount(
    @SerializedName("count") val count: Int?
)
