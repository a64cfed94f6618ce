package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms
import java.text.DateFormat
import java.util.Date

/** A date question: the picked date (null until picked) and whether the date picker is open. */
data class FormsDateInputUiState(
    override val id: String = "",
    override val questionText: String = "",
    val selectedDate: Date? = null,
    val showDatePicker: Boolean = false,
    /** The hint shown in the answer field (previews set it; the screens show their own). */
    val hintText: String = "",
) : FormsScreenUiState<Date?> {
    override val formInputType: DynamicForms.InputType get() = DynamicForms.InputType.DATE

    /** The answer: the picked date. */
    val answer: Date? get() = selectedDate

    /** The picked date as the screen shows it (the locale's medium date); empty until a date is picked. */
    val answerFormatted: String
        get() = selectedDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) } ?: ""

    /** Whether a date has been picked. */
    fun hasAnswer(): Boolean = selectedDate != null
}
