/*
 * Domain copy of one Balance; the text fields default to empty and balance defaults to null.
 */
package com.valtavik.template.walletbalance.domain.model

data class WalletBalanceDomain(
    val accountType: String? = "",
    val balance: Double? = null,
    val currency: String? = ""
)
