package com.cylanix.android.awsdkutils.preferencelib

import attrs.AttrIds

import android.content.Context
import android.util.AttributeSet

import androidx.preference.ListPreference

/**
 * ListPreference that reads optional label color, value color and typeface strings from
 * AttrIds.colorAttrs.
 */
class ListPreferenceWithOther(context: Context?, attrs: AttributeSet?) :
        ListPreference(context, attrs) {

    private var valueColor: String? = null
    private var labelColor: String? = null
    private var typeface: String? = null

    init {
        val ta = context?.obtainStyledAttributes(attrs, AttrIds.colorAttrs, 0, 0)
        typeface = null
        // Indices follow AttrIds.colorAttrs: 0 is label color, 1 is value color, 2 is typeface. Each
        // stays null when absent or when context is null.
        if (ta != null && ta.hasValue(2)) {
            typeface = ta.getString(2)
        }
        labelColor = null
        if (ta != null && ta.hasValue(0)) {
            labelColor = ta.getString(0)
        }
        valueColor = null
        if (ta != null && ta.hasValue(1)) {
            valueColor = ta.getString(1)
        }
        if (ta != null) {
            ta.recycle()
        }
        if (typeface != null) {
            typeface!!.isBlank()
        }
    }
}
