/*
 * Gson model mapping snake_case keys onto camel-case properties, with lists for names, provider
 * names and licence links.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class DataX(
    @SerializedName("name")
    val name: List<NameX>,
    @SerializedName("provider_active_field")
    val providerActiveField: Any,
    @SerializedName("provider_config")
    val providerConfig: Any,
    @SerializedName("providername")
    val providername: List<Providername>,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_ios")
    val statusIos: String,
    @SerializedName("licence_links")
    val licenceLinks: List<LicenceLink>
)
