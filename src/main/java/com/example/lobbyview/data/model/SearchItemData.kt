/*
 * Search-result record with no Gson annotations, so any Gson mapping matches the property names
 * exactly.
 */
package com.example.lobbyview.data.model

/**
 * Every property defaults to an empty string or zero but stays nullable, so readers must still
 * handle null.
 */
data class SearchItemData(
    val searchKeyWords : String? = "",
    val name : String? = "",
    val type : String? = "",
    val logoImage : String? = "",
    val gameId : String? = "",
    val gameUID : String? = "",
    val backgroundImage : String? = "",
    val ganId : Int? = 0,
    val providerRef : String? = "",
    val provider : String? = "",
    val copyright : String? = "",
    val nativeDescription : String? = "",
    val label : String? = "",
    val rgi : String? = ""
)
