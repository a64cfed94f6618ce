/*
 * Top-level Gson response pairing metadata with session and user lists, each possibly null.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("_meta") val metadata: Metadata?,
    @SerializedName("sessions") val sessions: List<Session>?,
    @SerializedName("users") val users: List<User>?
)
