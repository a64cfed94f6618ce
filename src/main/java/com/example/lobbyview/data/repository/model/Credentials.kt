/*
 * Holds three optional session credentials, each null when not given.
 */
package com.example.lobbyview.data.repository.model

data class Credentials(
    val authToken: String? = null,
    val loginToken: String? = null,
    val sessionId: String? = null
)
