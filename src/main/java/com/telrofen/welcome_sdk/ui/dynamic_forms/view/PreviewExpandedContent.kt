package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import runtime.ComposeFlags
import runtime.Composer

/**
 * Keeps the changed flags captured at construction; invoke discards the flags passed to it.
 */
internal class PreviewExpandedContent(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // Re-invokes the preview with the captured flags, lowest bit forced on.
        Preview_FormsCountrySelectorScreen_Expanded(composer, ComposeFlags.updateChanged(changed or 1))
    }
}
