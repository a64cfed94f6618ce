/*
 * Response metadata: a nullable BalanceCount read from "wallet_balance" and a nullable document
 * string from "_primary_document".
 */
package com.valtavik.template.walletbalance.data.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("wallet_balance") val balanceCount: BalanceCount?,
    @SerializedName("_primary_document") val document: String?
)
