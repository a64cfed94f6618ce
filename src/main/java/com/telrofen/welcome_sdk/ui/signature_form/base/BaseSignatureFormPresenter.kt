package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter

/**
 * The presenter of the signature form's base screen, as BaseSignatureFormPresenter_Factory builds it
 * (from the repository and the screen). Its contract names no actions, so it holds only these.
 */
class BaseSignatureFormPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: BaseSignatureFormContract.View
) : BaseModulePresenter(view), BasePresenter {

    override fun onDestroy() {
    }
}
