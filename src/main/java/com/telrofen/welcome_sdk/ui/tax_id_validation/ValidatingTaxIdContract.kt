package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.ui.BaseView

/** The tax id validation screen as [ValidatingTaxIdPresenter] drives it. */
interface ValidatingTaxIdContract {

    interface ValidatingTaxIdView : BaseView {
        /** Shows whether the server verified the tax id. */
        fun updateUiState(success: Boolean)

        /** Returns to the tax id input for another try. */
        fun goBackToTaxInputFragment()
    }
}
