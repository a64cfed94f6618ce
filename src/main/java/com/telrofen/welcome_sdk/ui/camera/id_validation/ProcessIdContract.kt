/*
 * Pairs the ID processing view with a presenter that processes the first or second ID and
 * publishes its result.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.ui.BaseView

class ProcessIdContract {
    interface View : BaseView

    interface Presenter {
        fun processId(isSecondId: Boolean)
        fun publishResult()
        fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean)
        fun onDestroy()
    }
}
