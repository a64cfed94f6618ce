/*
 * An EditTextPreference built with R.style.AppPrefFlatEdit, whose e() override does nothing and
 * whose b() override always returns an empty string.
 */
package com.cylanix.android.awsdkutils.preferencelib

import android.content.Context
import android.util.AttributeSet

import androidx.preference.EditTextPreference

import com.mohegan.casino.R

internal class FlatEditTextPreference(context: Context, attrs: AttributeSet) :
        EditTextPreference(context, attrs, 0, R.style.AppPrefFlatEdit) {

    init {
        this.h("")
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        // Falls back to the title when the hint attribute is absent.
        val hint: CharSequence = ta?.getString(0) ?: title
        if (ta != null) {
            ta.recycle()
        }
    }

    override fun e() {
    }
    override fun b(): CharSequence {
        return ""
    }
}
