package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** [text] with its first occurrence of [highlighted] in bold (the whole text stays plain when it is absent). */
fun getSpannableStringWithHighlightedSection(text: String, highlighted: String, context: Context): SpannableString {
    val spannable = SpannableString(text)
    val start = text.indexOf(highlighted)
    if (highlighted.isNotEmpty() && start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlighted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
