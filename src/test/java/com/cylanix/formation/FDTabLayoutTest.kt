/*
 * Tests FDTabLayout, together with FDAccordion's defaults, under Robolectric. One test lays the
 * tab layout out inside a FrameLayout and checks that its margin params are replaced by values
 * from its attributes. Another creates both views with no attributes in a set-up activity and
 * reads their default colours. The last adds three tabs, selects the middle one, draws into a
 * bitmap, and samples the bottom row under each tab to find where the indicator colour lands.
 */
package com.cylanix.formation

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import com.cylanix.formation.views.components.FDAccordion
import com.cylanix.formation.views.components.FDTabLayout
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FDTabLayoutTest {
    @Test
    fun layoutChangeSetsTheTabLayoutsOwnMarginsFromItsPaddings() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tabAttrs_00, "@android:color/white")
            .addAttribute(R.attr.tabAttrs_02, "@android:color/black")
            .addAttribute(R.attr.tabAttrs_15, "12px")
            .addAttribute(R.attr.tabAttrs_14, "8px")
            .build()
        val tabs = FDTabLayout(context, attrs)
        // The parent's margins of 7 are set first, so the assertion shows that layout overwrites
        // them: start 12, end 8, and bottom 0 rather than 7.
        FrameLayout(context).addView(tabs, FrameLayout.LayoutParams(100, 50).apply {
            marginStart = 7
            marginEnd = 7
            bottomMargin = 7
        })

        // Only layout is called, with no measure, so the margin update has to come from the layout
        // pass alone.
        tabs.layout(0, 0, 100, 50)

        val params = tabs.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(12, 8, 0), listOf(params.marginStart, params.marginEnd, params.bottomMargin))
    }

    // A plain screen inflates the tab layout and the accordion with none of their attributes set:
    // each takes its default style's colours, the selected tab's indicator one that shows on the background.
    @Test
    fun tabLayoutAndAccordionInflateInAPlainScreenWithTheirDefaults() {
        // The views are created against a set-up activity rather than the bare application used
        // above.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val noAttributes = Robolectric.buildAttributeSet().build()

        val tabs = FDTabLayout(activity, noAttributes)
        val accordion = FDAccordion(activity, noAttributes)

        // The background must be a ColorDrawable. Any other drawable type fails the cast before
        // the colour is compared.
        assertEquals(activity.getColor(R.color.core_white), (tabs.background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.fd_text_primary), tabs.selectedIndicatorColor)
        assertEquals(activity.getColor(R.color.fd_text_primary), accordion.findViewById<TextView>(R.id.label).currentTextColor)
    }

    // Selecting a tab draws its indicator, a bar under that tab alone, in the style's indicator colour.
    @Test
    fun selectedTabDrawsItsIndicatorUnderItselfOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tabs = FDTabLayout(activity, Robolectric.buildAttributeSet().build())
        listOf("Casino", "Sports", "Poker").forEach { tabs.addTab(tabs.newTab().setText(it)) }
        activity.setContentView(tabs, ViewGroup.LayoutParams(300, 60))
        // The tab is selected before measure and layout, so the indicator is placed under tab 1 by
        // the time it is drawn.
        tabs.getTabAt(1)!!.select()
        tabs.measure(exactly(300), exactly(60))
        tabs.layout(0, 0, 300, 60)

        val bitmap = Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)
        tabs.draw(Canvas(bitmap))

        val indicator = activity.getColor(R.color.fd_text_primary)
        // For each tab this samples the pixel at the tab view's horizontal centre on row 59, which
        // is the last row of the 60-pixel-high bitmap, where the indicator bar should be.
        val underEachTab = (0 until 3).map { tabs.getTabAt(it)!!.view.let { v -> bitmap.getPixel(v.left + v.width / 2, 59) } }
        // Only the middle tab's sample should match the indicator colour, giving [false, true,
        // false].
        assertEquals(listOf(false, true, false), underEachTab.map { it == indicator })
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
