package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The base of the signature form screens: holds the presenter that
 * BaseSignatureFormActivity_MembersInjector sets. No screen of the tree extends it yet.
 */
abstract class BaseSignatureFormActivity : BaseActivity(), BaseSignatureFormContract.View {

    @JvmField
    var mBaseSignatureFormPresenter: BaseSignatureFormPresenter? = null
}
