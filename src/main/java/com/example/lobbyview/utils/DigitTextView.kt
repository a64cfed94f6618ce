/*
 * Shows one digit that slides up and out while its replacement slides in from below, using two
 * stacked TextViews inflated from a layout. setValue is the entry point: it compares the shown
 * number with the wanted one and only animates when they differ, while frozen blocks all updates.
 */
package com.example.lobbyview.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.lobby3.CounterAnimatorListener
import app.ui.binding2.TextSwitcherBindingBase
import com.mohegan.casino.R
import databinding.DataBindingUtil
import java.util.Locale

@SuppressLint("ViewConstructor")
class DigitTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: TextSwitcherBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.digit_text_view, this, true)
    val tsCountDown: TextView = binding.currentTextView
    val tsNextCountDown: TextView = binding.nextTextView

    /**
     * Length in milliseconds of both slides, so the outgoing and incoming digits move in step.
     */
    private val animationDuration = 400L
    var frozen = false

    init {
        // Starts the next digit offset below; setValue resets this offset from the next view's own
        // height before each slide.
        tsNextCountDown.translationY = height.toFloat()
    }

    /**
     * Gives both text views the same width and text size so the two digits line up when they swap.
     */
    fun resizeTexts() {
        val width = resources.getDimensionPixelSize(R.dimen.margin_medium3)

        tsCountDown.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26.0F)
        val layoutParams = tsCountDown.layoutParams as MarginLayoutParams
        layoutParams.width = width
        tsCountDown.layoutParams = layoutParams

        tsNextCountDown.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26.0F)
        val nextLayoutParams = tsNextCountDown.layoutParams as MarginLayoutParams
        nextLayoutParams.width = width
        tsNextCountDown.layoutParams = nextLayoutParams
    }

    fun setValue(desiredValue: Int) {
        // While frozen is true, calls change nothing, not even the next view's text.
        if (frozen) return

        // On first use the current text is empty, so it is filled with the wanted value and no
        // slide runs.
        if (tsCountDown.text == null || tsCountDown.text.isEmpty()) {
            tsCountDown.text = "%d".format(Locale.getDefault(), desiredValue)
        }

        // The shown text must parse as an Int, or toInt throws NumberFormatException.
        val value: Int = tsCountDown.text.toString().toInt()
        val nextValue = "%d".format(Locale.getDefault(), desiredValue)
        tsNextCountDown.text = nextValue

        // Slide the current digit up and out while the next digit slides in from below
        if (value != desiredValue) {
            tsCountDown.animate()
                .translationY(-height.toFloat())
                .setDuration(animationDuration)
                .start()

            tsNextCountDown.translationY = tsNextCountDown.height.toFloat()

            // The listener gets this view and the wanted value when the incoming slide's animation
            // events fire.
            tsNextCountDown.animate()
                .translationY(0f)
                .setDuration(animationDuration)
                .setListener(CounterAnimatorListener(this, desiredValue))
                .start()
        }
    }
}
