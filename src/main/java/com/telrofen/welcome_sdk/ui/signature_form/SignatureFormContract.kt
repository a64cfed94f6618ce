package com.telrofen.welcome_sdk.ui.signature_form

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class SignatureFormContract {
    interface View : BaseView {
        fun showLoading(loading: Boolean)
        fun onUploadFinished(result: SignatureFormResult)
    }

    interface Presenter : BasePresenter {
        fun uploadSignature(signature: Bitmap)
    }
}
