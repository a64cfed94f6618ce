/*
 * Holds one session record, with each Gson annotation binding a property to its JSON key, such as
 * login_token to loginToken.
 */
package com.example.lobbyview.data.repository.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Session(

    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("_url")
    val url: String?,
    @field:SerializedName("date_created")
    val dateCreated: Date?,
    @field:SerializedName("login_token")
    val loginToken: String?,
    @field:SerializedName("session_id")
    val sessionId: String?,
)
