/*
 * Copies an AlraDorResponse into AlraDorDomain, dropping session_start_time and
 * session_time_minutes; sessionTime receives session_time_seconds, not minutes.
 */
package com.valtavik.template.alrador.domain.model

import com.valtavik.template.alrador.data.model.AlraDorResponse

class AlraDorResponseToDomainMapper {
    fun toDomain(alraDorResponse: AlraDorResponse): AlraDorDomain {
        return AlraDorDomain(
            alraDorResponse.amount_wagered,
            alraDorResponse.reality_check_interval,
            alraDorResponse.session_time_seconds
        )
    }
}
