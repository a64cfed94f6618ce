/*
 * Gson model for a results response, holding the result list, two sizes, an error flag and
 * message, a status and a URL.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike its snake_case siblings, errorMessage is read from a camelCase JSON key.
 */
data class RecommendedContent(
    @SerializedName("results")
    val results: List<Result>,
    @SerializedName("total_results_size")
    val totalResultsSize: Int,
    @SerializedName("results_size")
    val resultsSize: Int,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("url")
    val url: String
)
