/*
 * Holds a promo counter binding and shows the time left until endTimeMillis on each
 * updateCountdown call.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PromoCounterBindingBase

class CountdownViewHolder(
    val binding: PromoCounterBindingBase,
    val onWatchTrailerClickCallback: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    var endTimeMillis = 0L

    fun updateCountdown(currentTime: Long) {
        // A zero current or end time, or an end already reached, shows 0. For example, end 10000
        // and now 4000 shows 6000.
        val duration =
            if (currentTime != 0L && endTimeMillis != 0L && (endTimeMillis - currentTime > 0)) {
                (endTimeMillis - currentTime)
            } else {
                0L
            }
        binding.counter.showTime(duration)
    }
}
