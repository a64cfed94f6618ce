/*
 * Holds one response: its metadata and a list of sessions, either of which may be null.
 */
package com.example.lobbyview.data.repository.model

import com.google.gson.annotations.SerializedName

data class SessionResponse(

	@field:SerializedName("_meta")
	val metadata: Metadata?,

	@field:SerializedName("sessions")
	val sessions: List<Session>?,
)
