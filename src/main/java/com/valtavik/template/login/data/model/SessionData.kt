/*
 * Holds session identifiers, a login token and a creation date, all nullable.
 */
package com.valtavik.template.login.data.model

import java.util.Date

data class SessionData(
        val id: String?,
        val sessionId: String?,
        val loginToken: String?,
        val dateCreated: Date?
)
