/*
 * One wallet account entry as parsed by Gson, with accountType read from "account_type"; every
 * field may be null.
 */
package com.valtavik.template.walletbalance.data.model

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("account_type") val accountType: String?,
    val balance: Double?,
    val currency: String?
)
