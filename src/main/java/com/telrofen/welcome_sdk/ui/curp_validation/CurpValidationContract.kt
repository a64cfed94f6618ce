/*
 * Declares the CURP validation step's view and presenter roles; the presenter both takes a
 * CurpValidationResult and publishes one.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class CurpValidationContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun notifyResult(result: CurpValidationResult)
        fun publishResult(result: CurpValidationResult)
    }
}
