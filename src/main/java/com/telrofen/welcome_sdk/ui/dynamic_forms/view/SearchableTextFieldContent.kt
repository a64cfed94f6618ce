/*
 * A two-argument composer lambda that, unless the composer can skip, calls c_2.d with the
 * clearIcon scope, whether the search text is non-empty, and a SearchableTextFieldInnerContent
 * wrapped by p_2.l under a fixed key. The view model and search callback are passed through to
 * that inner content.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.bumptech.glide.c_2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import runtime.Composer
import runtime.ComposerImpl
import kotlin.jvm.internal.p_2
import layout.LayoutScope
import textfield.SearchTextCallback

internal class SearchableTextFieldContent(
    private val clearIcon: LayoutScope,
    private val state: FormsCountrySelectorUiState,
    private val changedBits: Int,
    private val viewModel: FormsCountrySelectorViewModel,
    private val searchCallback: SearchTextCallback,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Skip recomposition when nothing relevant has changed
        if ((i and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The flag is true only when state.textValue has characters; the int keeps changedBits
        // within 0xe and adds 0x180000, so changedBits 6 gives 0x180006.
        c_2.d(
                clearIcon,
                state.textValue.isNotEmpty(),
                null, null, null, null,
                p_2.l(composer, -1456608358, SearchableTextFieldInnerContent(viewModel, searchCallback)),
                composer, (changedBits and 0xe) or 0x180000, 30)
    }
}
