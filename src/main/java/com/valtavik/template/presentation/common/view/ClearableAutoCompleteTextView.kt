/*
 * Extends an auto-complete field with an end-side clear icon that is shown only while the field
 * holds text, and a tap on it empties the field. The view is its own TextWatcher, so each text
 * change toggles the icon, while a touch listener hit-tests the icon strip according to layout
 * direction. Emptying the field reopens the drop-down when an adapter is set.
 */
package com.valtavik.template.presentation.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.res.ResourcesCompat

import com.mohegan.casino.R

class ClearableAutoCompleteTextView(context: Context?, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(
        context!!, attrs
    ), TextWatcher {
    private val clearIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_clear, null)

    init {
        // Tapping the clear icon at the end of the field empties the text
        setOnTouchListener { v, event ->
            val clearButtonStart: Int
            val clearButtonEnd: Int
            var isClearButtonClicked = false
            if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                clearButtonEnd = clearIcon!!.intrinsicWidth + paddingStart
                if (event.x < clearButtonEnd) {
                    isClearButtonClicked = true
                }
            } else {
                // Example: width 500, paddingEnd 20 and a 48-pixel icon give 432, so a touch at x
                // 440 hits the icon.
                clearButtonStart = width - paddingEnd - clearIcon!!.intrinsicWidth
                if (event.x > clearButtonStart) {
                    isClearButtonClicked = true
                }
            }
            // Every event in the strip is consumed, including ACTION_DOWN, so the text field never
            // sees it; only ACTION_UP clears the text.
            if (isClearButtonClicked) {
                if (event.action == MotionEvent.ACTION_UP) {
                    setText("")
                }
                true
            } else {
                false
            }
        }
        addTextChangedListener(this)
    }

    /**
     * Returning true lets the drop-down filter and show with zero characters typed.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                clearIcon,
                null
            )
        } else {
            setCompoundDrawables(
                null,
                null,
                null,
                null
            )
            if (adapter != null) {
                showDropDown()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
