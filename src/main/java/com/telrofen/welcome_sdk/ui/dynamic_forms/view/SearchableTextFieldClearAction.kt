/*
 * Clear-button callback that notifies the view model of the click, then clears focus on the search
 * field.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import textfield.SearchTextCallback
import textfield.TextFieldController

internal class SearchableTextFieldClearAction(
    private val model: FormsCountrySelectorViewModel,
    private val searchCallback: SearchTextCallback,
) : () -> Unit {
    /**
     * searchCallback must also be a TextFieldController, or the cast throws after the model has
     * been notified.
     */
    override fun invoke() {
        model.onClearButtonClicked()
        (searchCallback as TextFieldController).clearFocus(true, true)
    }
}
