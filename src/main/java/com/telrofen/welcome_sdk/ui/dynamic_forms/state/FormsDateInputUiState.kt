package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import java.util.Date

/** A date question: the picked date (null until picked) and whether the date picker is open. */
data class FormsDateInputUiState(
    override val id: String = "",
    override val questionText: String = "",
    val selectedDate: Date? = null,
    val showDatePicker: Boolean = false,
) : FormsScreenUiState<Date?>
