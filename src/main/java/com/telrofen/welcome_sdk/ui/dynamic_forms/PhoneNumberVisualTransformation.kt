/*
 * Formats phone-number input for a Compose text field by passing each non-separator character of
 * the raw text to a formatter, one at a time, and keeping the last result. The formatter lives in
 * a field, so every call to filter reuses it. filter gets the cursor position and builds the
 * formatted string and two index tables. It then wraps the tables in an OffsetMapping that clamps
 * each offset into the table's range.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.telephony.PhoneNumberUtils
import android.text.Selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import mr.a_2
import mr.h_2

internal class PhoneNumberVisualTransformation(countryCode: String = "", phoneNumberUtil: h_2) : VisualTransformation {

    private val formatter = a_2(countryCode, phoneNumberUtil)

    override fun filter(text: AnnotatedString): TransformedText {
        val cursorPos = Selection.getSelectionEnd(text)
        val transformation = buildTransformation(text, cursorPos)

        return TransformedText(
            AnnotatedString(transformation.formatted ?: ""),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int) = transformation.originalToTransformed[offset.coerceIn(transformation.originalToTransformed.indices)]

                override fun transformedToOriginal(offset: Int) = transformation.transformedToOriginal[offset.coerceIn(transformation.transformedToOriginal.indices)]
            }
        )
    }

    /**
     * Calls f on the formatter before feeding it, since the same formatter serves every call.
     */
    private fun buildTransformation(text: CharSequence, cursorPos: Int): Transformation {
        formatter.f()

        var digitGroup = '\u0000'
        var hasCursor = false
        var formatted: String? = null

        // Each non-separator is held in digitGroup and only passed on when the next one arrives.
        // This lets the cursor flag attach to the held character at or just before the cursor.
        text.forEachIndexed { index, c ->
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (digitGroup != '\u0000') {
                    formatted = formatDigitGroup(digitGroup, hasCursor)
                    hasCursor = false
                }
                digitGroup = c
            }
            // The digit right before the cursor is fed in with its position remembered
            if (index == cursorPos - 1) {
                hasCursor = true
            }
        }

        // Passes the last held character, because the loop never passes it itself. If the text has
        // no non-separators, formatted stays null.
        if (digitGroup != '\u0000') {
            formatted = formatDigitGroup(digitGroup, hasCursor)
        }

        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        var acc = 0 // Accumulated skip length
        // For "12 3" the tables become [0,1,3] and [0,1,1,2]. The lines after the loop extend them
        // to [0,1,3,4] and [0,1,1,2,3]. With empty text both are just [0].
        formatted?.forEachIndexed { index, formattedCh ->
            if (!PhoneNumberUtils.isNonSeparator(formattedCh)) acc++ else originalToTransformed.add(index)
            transformedToOriginal.add(index - acc)
        }
        originalToTransformed.add(originalToTransformed.maxOrNull()?.plus(1) ?: 0)
        transformedToOriginal.add(transformedToOriginal.maxOrNull()?.plus(1) ?: 0)

        return Transformation(
            formatted = formatted,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal
        )
    }

    /**
     * Hands the cursor flag to i and stores the result in the formatter's a before returning it.
     */
    private fun formatDigitGroup(digitGroup: Char, withCursor: Boolean): String? =
        if (withCursor) formatter.i(digitGroup, true).also { formatter.a = it } else formatter.i(digitGroup, false).also { formatter.a = it }

    data class Transformation(val formatted: String?, val originalToTransformed: List<Int>, val transformedToOriginal: List<Int>)
}
