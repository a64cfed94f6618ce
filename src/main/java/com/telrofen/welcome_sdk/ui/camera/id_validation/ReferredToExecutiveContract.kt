/*
 * Declares the referred-to-executive view, which is given the scanned ID's type through
 * showResults.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BaseView

class ReferredToExecutiveContract {
    interface View : BaseView {
        fun showResults(idType: IdScan.IdType)
    }
}
