/*
 * Shows a countdown as days, hours, minutes and seconds, each split into a tens digit and a units
 * digit that are sent to eight digit views in the inflated layout. showTime does the splitting on
 * every call, and setBottomMargins is a standalone helper for spacing views.
 */
package com.example.lobbyview.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding2.CountdownBindingBase
import com.mohegan.casino.R
import databinding.DataBindingUtil
import java.time.Duration

class ExclusiveCounter(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.exclusive_counter, this, true) as CountdownBindingBase

    companion object {
        /**
         * Keeps only a bottom margin, setting left, top and right to 0; each view's layout params
         * must be MarginLayoutParams or the cast throws.
         */
        fun setBottomMargins(bottomMargin: Int, views: List<View>) {
            for (view in views) {
                val layoutParams = view.layoutParams as MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, bottomMargin)
                view.layoutParams = layoutParams
            }
        }
    }

    // Splits the remaining time into days, hours, minutes and seconds and shows each as two digits
    fun showTime(milliSeconds: Long) {
        val duration = Duration.ofMillis(milliSeconds)

        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second; days are not wrapped,
        // so 123 days sends 12 to the days tens view.
        val days = duration.toDays().toInt()
        val hours = (duration.toHours() % 24).toInt()
        val minutes = (duration.toMinutes() % 60).toInt()
        val seconds = (duration.seconds % 60).toInt()

        binding.textSecondsUnits.setValue(seconds % 10)
        binding.textSecondsDecimal.setValue(seconds / 10)
        binding.textMinutesUnits.setValue(minutes % 10)
        binding.textMinutesDecimal.setValue(minutes / 10)
        binding.textHoursUnits.setValue(hours % 10)
        binding.textHoursDecimal.setValue(hours / 10)
        binding.textDaysUnits.setValue(days % 10)
        binding.textDaysDecimal.setValue(days / 10)
    }
}
