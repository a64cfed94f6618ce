package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.ui.BaseView

class BaseSignatureFormContract {
    interface View : BaseView
}
