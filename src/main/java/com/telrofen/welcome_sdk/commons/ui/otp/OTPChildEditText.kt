/*
 * An EditText that captures keystrokes but shows none of them. All three constructors call
 * configure, which hides the cursor, the text colour and the background and turns off selection.
 * onSelectionChanged then forces the caret to the end of the text, so typing always appends and
 * deleting always removes from the end.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

internal class OTPChildEditText : AppCompatEditText {

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            configure(context)
        }

        constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int
        ) : super(context, attrs, defStyleAttr) {
            configure(context)
        }

        /**
         * Passes null attrs to the two-argument superclass constructor.
         */
        constructor(context: Context) : super(context, null) {
            configure(context)
        }

        private fun configure(context: Context) {
            setCursorVisible(false)
            // The typed text is invisible because its colour is transparent.
            setTextColor(context.resources.getColor(android.R.color.transparent))
            setBackgroundDrawable(null)
            inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            setSelectAllOnFocus(false)
            setTextIsSelectable(false)
        }

        // Keeps the cursor pinned to the end of the text.
        public override fun onSelectionChanged(start: Int, end: Int) {
            val text: CharSequence? = getText()
            if (text != null) {
                // Example: with text "123", a tap at position 1 reports (1,1), which is reset to
                // (3,3). That setSelection call re-enters this method with (3,3), and that call
                // reaches super. The return stops the rejected position from being passed to
                // super.
                if (start != text.length || end != text.length) {
                    setSelection(text.length, text.length)
                    return
                }
            }
            super.onSelectionChanged(start, end)
        }

}
