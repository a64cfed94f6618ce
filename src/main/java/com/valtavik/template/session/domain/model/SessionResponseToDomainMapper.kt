/*
 * Maps a session response to a SessionDomain built from only its first session.
 */
package com.valtavik.template.session.domain.model

import com.valtavik.template.login.domain.model.SessionDomain
import com.valtavik.template.session.data.model.SessionResponse

class SessionResponseToDomainMapper {
    fun toDomain(sessionDataResponse: SessionResponse) : SessionDomain{
        // Null or empty sessions gives a SessionDomain with all four fields null.
        val session = sessionDataResponse.sessions?.firstOrNull()

        return SessionDomain(session?.id, session?.sessionId, session?.loginToken, session?.dateCreated)
    }
}
