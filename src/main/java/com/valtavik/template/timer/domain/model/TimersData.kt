/*
 * Holds three millisecond timestamps, each defaulting to zero when not supplied.
 */
package com.valtavik.template.timer.domain.model

data class TimersData(
    val currentTimeMillis: Long = 0L,
    val lastLoginTimeMillis: Long = 0L,
    val sessionStartTimeMillis: Long = 0L
)
