package com.cylanix.formation

import android.view.ViewGroup
import android.widget.FrameLayout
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
}
