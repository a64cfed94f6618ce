/*
 * Reality-check values in camel case; sessionTime holds seconds, as the mapper fills it.
 */
package com.valtavik.template.alrador.domain.model

data class AlraDorDomain(
    val amountWagered: Double,
    val realityInterval: Double,
    val sessionTime: Int
)
