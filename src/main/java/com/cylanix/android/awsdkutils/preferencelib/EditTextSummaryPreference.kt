/*
 * An EditTextPreference with two overrides driven by XML attributes: android:clickable decides
 * whether e() reaches the superclass, and the first entry of AttrIds.sizeAttrs makes b() parse its
 * text as HTML.
 */
package com.cylanix.android.awsdkutils.preferencelib

import attrs.AttrIds

import android.content.Context
import android.text.Html
import android.util.AttributeSet

import androidx.preference.EditTextPreference

open class EditTextSummaryPreference : EditTextPreference {

    /**
     * Field initializers run before this body, so these assignments become the fallbacks that
     * readStyledAttributes keeps when an attribute is absent.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        clickable = true
        maxLines = Int.MIN_VALUE
        readStyledAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) :
            super(context, attrs, defStyle, defStyleRes)

    private var clickable: Boolean = false
    private var maxLines: Int = 0

    private var summaryAsHtml = false

    fun readStyledAttributes(context: Context?, attrs: AttributeSet?) {
        // clickable
        val clickableArray = context?.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.clickable))
        // With a null context, no attributes are read and clickable becomes true.
        clickable = clickableArray?.getBoolean(0, clickable) ?: true
        clickableArray?.recycle()

        // maxLines
        val ta = context?.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLines))
        maxLines = ta?.getInt(0, maxLines) ?: maxLines
        ta?.recycle()

        // Summary Html
        val taSummaryHtml = context?.obtainStyledAttributes(attrs, AttrIds.sizeAttrs, 0, 0)
        summaryAsHtml = taSummaryHtml?.getBoolean(0, summaryAsHtml) ?: summaryAsHtml
        taSummaryHtml?.recycle()
    }

    final override fun e() {
        if (clickable) {
            super.e()
        }
    }

    final override fun b(): CharSequence {
        // A null from super.b() becomes an empty string; with summaryAsHtml set, "<b>Hi</b>" comes
        // back as styled text, while a blank summary is returned unparsed.
        val summary = super.b() ?: ""

        if (summary.isNotBlank() && summaryAsHtml) {
            return Html.fromHtml(summary.toString())
        }
        return summary
    }

}
