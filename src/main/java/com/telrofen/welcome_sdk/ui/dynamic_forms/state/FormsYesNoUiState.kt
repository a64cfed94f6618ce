package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/** A yes/no question; the answer stays null until the user picks one. */
data class FormsYesNoUiState(
    override val id: String = "",
    override val questionText: String = "",
    val answer: Boolean? = null,
    /** The hint shown in the answer field (previews set it; the screens show their own). */
    val hintText: String = "",
) : FormsScreenUiState<Boolean?> {
    override val formInputType: DynamicForms.InputType get() = DynamicForms.InputType.YESNO

    /** Whether the user has picked yes or no. */
    val hasAnswer: Boolean get() = answer != null

    /** Whether the user has picked yes or no (the screens' form of [hasAnswer]). */
    fun hasAnswer(): Boolean = answer != null
}
