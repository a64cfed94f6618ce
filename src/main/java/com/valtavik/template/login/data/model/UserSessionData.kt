/*
 * Groups user and session data in mutable, nullable fields that callers can reassign.
 */
package com.valtavik.template.login.data.model

data class UserSessionData(
        var userData: UserData?,
        var sessionData: SessionData?
)
