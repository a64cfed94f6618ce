/*
 * Declares the custom watchlist screen's roles: the presenter runs the check and publishes its
 * result, and the view receives the processed result.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class CustomWatchlistContract {
    interface View : BaseView {
        fun onCustomWatchlistProcessed(result: CustomWatchlistResult)
    }

    interface Presenter : BasePresenter {
        fun processCustomWatchlist()
        fun publishResult(result: CustomWatchlistResult)
    }
}
