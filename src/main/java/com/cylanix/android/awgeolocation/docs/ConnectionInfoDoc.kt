/*
 * Gson model whose only field reads the JSON key ip_address.
 */
package com.cylanix.android.awgeolocation.docs

import com.google.gson.annotations.SerializedName

data class ConnectionInfoDoc(
    @SerializedName("ip_address") val ipAddress: String
)
