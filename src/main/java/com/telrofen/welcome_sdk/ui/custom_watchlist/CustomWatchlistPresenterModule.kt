/*
 * Keeps the watchlist view passed in and returns that same instance when asked.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

class CustomWatchlistPresenterModule(val view: CustomWatchlistContract.View) {

    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        return view
    }
}
