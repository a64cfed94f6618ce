/*
 * Top-level Gson model holding metadata from "_meta" and a nullable list of possibly null Balance
 * entries from "wallet_balances".
 */
package com.valtavik.template.walletbalance.data.model

import com.google.gson.annotations.SerializedName

data class WalletBalanceResponse(
    @SerializedName("_meta") val metadata: Metadata?,
    @SerializedName("wallet_balances") val balances: List<Balance?>?
)
