package com.cylanix.formation

import android.app.Activity
import android.graphics.drawable.ColorDrawable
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
        FrameLayout(context).addView(tabs, FrameLayout.LayoutParams(100, 50).apply {
            marginStart = 7
            marginEnd = 7
            bottomMargin = 7
        })

        tabs.layout(0, 0, 100, 50)

        val params = tabs.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(12, 8, 0), listOf(params.marginStart, params.marginEnd, params.bottomMargin))
    }

    // A plain screen inflates the tab layout and the accordion with none of their attributes set:
    // each takes its default style's colours, the selected tab's indicator one that shows on the background.
    @Test
    fun tabLayoutAndAccordionInflateInAPlainScreenWithTheirDefaults() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val noAttributes = Robolectric.buildAttributeSet().build()

        val tabs = FDTabLayout(activity, noAttributes)
        val accordion = FDAccordion(activity, noAttributes)

        assertEquals(activity.getColor(R.color.core_white), (tabs.background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.fd_text_primary), tabs.selectedIndicatorColor)
        assertEquals(activity.getColor(R.color.fd_text_primary), accordion.findViewById<TextView>(R.id.label).currentTextColor)
    }
}
