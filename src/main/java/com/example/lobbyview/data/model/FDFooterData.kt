package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

// Footer Data
data class FDFooterData(
        val texts: List<FDFooterTextParagraph>?,
        @SerializedName("product_logo") val productLogo: FDLogo?,
        @SerializedName("rg_logo") val rgLogo: FDLogo?,
        @SerializedName("rg_url") val rgUrl: FDUrl?,
        @SerializedName("state_gcb_logo") val stateGcbLogo: FDLogo?,
        @SerializedName("state_gcb_url") val stateGcbUrl: FDUrl?,    // url
        @SerializedName("payment_options_logo") val paymentOptionsLogo: FDLogo?,
        @SerializedName("body") val categories: List<FDFooterCategory>?
)
