/*
 * Pairs the ID summary view, which only adds an error callback, with a presenter that submits OCR
 * data and publishes the result.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class IdInfoContract {
    interface View : BaseView {
        fun showError()
    }

    interface Presenter : BasePresenter {
        fun addOcrData(idInfoModel: IdInfoModel, isSecondId: Boolean)
        fun publishResult(idInfoResult: IdInfoResult)
    }
}
