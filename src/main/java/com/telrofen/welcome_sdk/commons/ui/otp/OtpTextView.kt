package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/** The one-time-code entry of the OTP and captcha screens. */
open class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The field the code is typed into: letters and digits only (the filter [a]), upper case. */
    val otpEditText: EditText = EditText(context).also { field ->
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        field.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend -> a(source, start, end, dest, dstart, dend) })
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The code typed so far. */
    val otp: String
        get() = otpEditText.text?.toString().orEmpty()

    companion object {
        /**
         * The code entry's input filter: keeps the letters and digits of the typed text; null (the
         * edit as typed) when it has nothing else.
         */
        @JvmStatic
        fun a(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            if (source == null) return null
            val kept = StringBuilder()
            for (i in start until end) {
                if (Character.isLetterOrDigit(source[i])) kept.append(source[i])
            }
            return if (kept.length == end - start) null else kept
        }
    }
}
