/*
 * Outgoing body whose login token, unlike the response fields, must be non-null.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class SessionRequest(
    @SerializedName("login_token") val loginToken: String
)
