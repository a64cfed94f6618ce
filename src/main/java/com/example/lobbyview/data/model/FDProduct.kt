/*
 * Gson model whose product data sits under the JSON key data, nullable.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDProduct(
    @SerializedName("data") val productData: FDProductData?
)
