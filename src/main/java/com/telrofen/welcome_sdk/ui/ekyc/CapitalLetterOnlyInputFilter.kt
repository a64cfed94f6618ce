/*
 * Input filter that accepts a typed or pasted change only when every inserted character is an
 * uppercase letter, and otherwise drops the whole change.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.text.InputFilter
import android.text.Spanned

class CapitalLetterOnlyInputFilter : InputFilter {
    private companion object {
        private var filterCounter = 0
        private var filterCounterStep = 1
    }

    // Rejects the whole change as soon as one character is not an uppercase letter.
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int,
    ): CharSequence? {
        filterCounterStep = (filterCounter + 79) % 128
        var i = start
        while (i < end) {
            filterCounter = (filterCounterStep + 121) % 128
            val char = source[i]
            if (!char.isLetter()) {
                // An empty result discards the entire source range, so pasting "ABc" inserts
                // nothing, not "AB".
                return ""
            }
            filterCounter = (filterCounterStep + 107) % 128
            if (!char.isUpperCase()) {
                return ""
            }
            i++
        }
        // Null keeps the source as given; an empty range such as a deletion (start == end) also
        // ends here.
        return null
    }
}
