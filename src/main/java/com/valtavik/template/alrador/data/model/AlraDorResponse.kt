/*
 * Reality-check response; the mapper keeps amount, interval and session seconds and drops the
 * rest.
 */
package com.valtavik.template.alrador.data.model

data class AlraDorResponse(
    val amount_wagered: Double,
    val reality_check_interval: Double,
    val session_start_time: String,
    val session_time_minutes: Int,
    val session_time_seconds: Int
)
