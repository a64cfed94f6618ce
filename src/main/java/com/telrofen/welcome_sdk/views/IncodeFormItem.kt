package com.telrofen.welcome_sdk.views

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.text.method.KeyListener
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Locale

/**
 * One field of the SDK's eKYC form: a title, the input and an error line. The field type decides
 * what counts as a valid value; a selector field holds a list of options (names shown, codes
 * reported) and a date field is filled from a date picker.
 */
open class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class FormType {
        NAME,
        STREET,
        HOUSE_NUM,
        US_POSTAL_CODE,
        BR_POSTAL_CODE,
        STATE,
        PHONE,
        EMAIL,
        SSN,
        CPF,
        SELECTOR,
    }

    private val titleView = TextView(context)
    private val inputView = EditText(context)
    private val errorView = TextView(context)

    private var fieldType = FormType.NAME
    private var options: Array<String> = emptyArray()
    private var optionCodes: Array<String> = emptyArray()
    private var selectedIndex = -1
    private var onOptionSelected: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        errorView.visibility = View.GONE
        addView(titleView)
        addView(inputView)
        addView(errorView)
    }

    fun setFieldType(type: FormType) {
        fieldType = type
        inputView.inputType = when (type) {
            FormType.PHONE -> InputType.TYPE_CLASS_PHONE
            FormType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            FormType.US_POSTAL_CODE, FormType.SSN, FormType.CPF -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun getFiledType(): FormType = fieldType

    fun getText(): String = inputView.text.toString().trim()

    fun setText(text: String) {
        inputView.setText(text)
    }

    fun updateTitleText(title: String) {
        titleView.text = title
    }

    fun updateErrorMessage(message: String) {
        errorView.text = message
    }

    fun showErrorMessage() {
        errorView.visibility = View.VISIBLE
    }

    fun removeError() {
        errorView.visibility = View.GONE
    }

    /** Whether the value fits the field type. */
    fun isValidString(): Boolean {
        val value = getText()
        val digits = value.filter { it.isDigit() }
        return when (fieldType) {
            FormType.SELECTOR -> selectedIndex in options.indices
            FormType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
            FormType.PHONE -> digits.length in 7..15
            FormType.US_POSTAL_CODE -> Regex("\\d{5}(-\\d{4})?").matches(value)
            FormType.BR_POSTAL_CODE -> Regex("\\d{5}-?\\d{3}").matches(value)
            FormType.SSN -> Regex("\\d{3}-?\\d{2}-?\\d{4}").matches(value)
            FormType.CPF -> Regex("\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}").matches(value)
            else -> value.isNotBlank()
        }
    }

    /** Turns the field into a selector of [names]; [onSelected] gets the code of the chosen option. */
    fun useAsSelector(names: Array<String>, codes: Array<String>, title: String, onSelected: (String) -> Unit) {
        options = names
        optionCodes = codes
        selectedIndex = -1
        inputView.setText("")
        onOptionSelected = onSelected
        fieldType = FormType.SELECTOR
        titleView.text = title
        inputView.isFocusable = false
    }

    fun selectFirstOption() {
        selectOption(0)
    }

    fun selectOption(index: Int) {
        if (index !in options.indices) return
        selectedIndex = index
        inputView.setText(options[index])
        onOptionSelected?.invoke(optionCodes.getOrElse(index) { options[index] })
    }

    /** The name of the chosen option ("" when none is chosen). */
    fun getSpinnerSelectedItem(): String = options.getOrElse(selectedIndex) { "" }

    /** The field is filled from a date picker (yyyy-MM-dd). */
    fun useAsDatePicker() {
        inputView.isFocusable = false
        inputView.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                inputView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    companion object {
        /**
         * Date-set body of a date field (formation.views.state.PickerDateSetListener kind 2): writes the
         * picked date as yyyy-MM-dd and gives the field back its key listener.
         */
        @JvmStatic
        fun c(editText: EditText, keyListener: KeyListener, view: DatePicker, year: Int, month: Int, day: Int) {
            editText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
            editText.keyListener = keyListener
        }
    }
}
