package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/**
 * Global watchlist module is own standalone module.
 */
@Keep
class GlobalWatchlist : BaseModule(Modules.WATCHLIST) {

    companion object {
        // Step counters that are advanced on static initialisation
        private var stepSeed = 1
        private var stepResult = 0

        init {
            val next = stepSeed + 49
            stepResult = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
