package forms

import android.widget.TextView
import com.cylanix.formation.views.components.FDRangeSlider
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FDRangeSliderTest {

    // The slider takes its range and thumbs from the style (0..100, thumbs at 0 and 100); its change
    // listener writes both thumb values, two decimals, into the min and max value labels.
    @Test
    fun reportsItsRangeAndShowsTheThumbValues() {
        val slider = FDRangeSlider(RuntimeEnvironment.getApplication(), null)

        assertEquals(0f, slider.valueFrom)
        assertEquals(100f, slider.valueTo)
        assertEquals(listOf(0f, 100f), slider.values)

        slider.values = listOf(12.5f, 80f)

        assertEquals(listOf(12.5f, 80f), slider.rangeSlider.values)
        assertEquals("12.50", slider.findViewById<TextView>(R.id.min_value_label).text.toString())
        assertEquals("80.00", slider.findViewById<TextView>(R.id.max_value_label).text.toString())
    }
}
