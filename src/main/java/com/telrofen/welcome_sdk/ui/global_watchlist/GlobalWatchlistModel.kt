package com.telrofen.welcome_sdk.ui.global_watchlist

/**
 * What the global watchlist screen submits: the person's first name, surname, birth year and
 * country code (RemoteDataSource sends the country code as a one-element array).
 */
data class GlobalWatchlistModel(
    val firstName: String?,
    val surName: String?,
    val birthYear: Int?,
    val countryCode: String?,
)
