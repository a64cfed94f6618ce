/*
 * Sends CURP validation results to the bus held by the IncodeWelcome singleton, either directly or
 * through the base presenter.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class CurpValidationPresenter(private val view: CurpValidationContract.View):
        BaseModulePresenter(view), CurpValidationContract.Presenter
{

    // Calls onNext on the bus directly, without the base class helper.
    override fun notifyResult(result: CurpValidationResult) {
        IncodeWelcome.getInstance().getCurpValidationBus().onNext(result)
    }

    // Nothing to release for this module.
    override fun onDestroy() {
    }

    // Fetches the same bus and delegates to the base class overload.
    override fun publishResult(result: CurpValidationResult) {
        val curpValidationBus = IncodeWelcome.getInstance().getCurpValidationBus()
        publishResult(curpValidationBus, result)
    }
}
