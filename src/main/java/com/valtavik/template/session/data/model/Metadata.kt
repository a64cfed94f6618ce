/*
 * Gson-mapped response metadata; fields are nullable since Gson leaves absent JSON keys null.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("_primary_document") val primaryDocument: String?,
    @SerializedName("sessions") val sessionCount: SessionCount?
)
