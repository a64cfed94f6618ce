/*
 * On every slider change, both price labels are rewritten from the first and second thumb values
 * with two decimals in the default locale, so 12.5 shows as 12.50.
 */
package formation.views.state

import com.cylanix.formation.views.components.FDRangeSlider
import com.google.android.material.slider.RangeSlider

class RangeSliderChangeListener(private val rangeSlider: FDRangeSlider) :
    RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        with(rangeSlider.binding.minPriceLabel) {
            text = String.format("%.2f", slider.values[0])
        }

        with(rangeSlider.binding.maxPriceLabel) {
            text = String.format("%.2f", slider.values[1])
        }
    }
}
