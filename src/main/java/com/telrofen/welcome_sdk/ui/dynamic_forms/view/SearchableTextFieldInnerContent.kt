/*
 * Holds the country selector view model and search callback as a two-argument composer lambda,
 * used as the inner content of SearchableTextFieldContent.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import runtime.Composer
import textfield.SearchTextCallback

internal class SearchableTextFieldInnerContent(
    private val viewModel: FormsCountrySelectorViewModel,
    private val searchCallback: SearchTextCallback,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
    }
}
