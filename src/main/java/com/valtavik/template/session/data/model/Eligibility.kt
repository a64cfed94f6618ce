/*
 * Nullable Boolean flags read through Gson; free_entry and paid_entry map to freeEntry and
 * paidEntry, the rest keep their names.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class Eligibility(
    @SerializedName("verify") val verify: Boolean?,
    @SerializedName("withdrawal") val withdrawal: Boolean?,
    @SerializedName("free_entry") val freeEntry: Boolean?,
    @SerializedName("paid_entry") val paidEntry: Boolean?,
    @SerializedName("deposit") val deposit: Boolean?
)
