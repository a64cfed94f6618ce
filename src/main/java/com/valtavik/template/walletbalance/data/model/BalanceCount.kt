/*
 * Carries a nullable count read from the response metadata.
 */
package com.valtavik.template.walletbalance.data.model

data class BalanceCount(
    val count: Int?
)
