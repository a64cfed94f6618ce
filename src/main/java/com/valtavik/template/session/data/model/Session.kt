/*
 * Gson model of one session, carrying its login token, session id, MFA flag and nested user.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson parses date_created into a Date using its configured date format.
 */
data class Session(
    @SerializedName("id") val id: String?,
    @SerializedName("_url") val url: String?,
    @SerializedName("date_created") val dateCreated: Date?,
    @SerializedName("login_token") val loginToken: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("mfa_enabled") val isMfaEnabled: Boolean?,
    @SerializedName("user") val userSession: UserSession?
)
