/*
 * Checks ScrollingAlphaBehaviour on a header view inside a CoordinatorLayout. The behaviour
 * depends on an AppBarLayout, and as the app bar collapses or expands it sets the header's alpha
 * and vertical scroll. The toolbar inside the app bar is measured to a fixed height to give a
 * known scroll range.
 */
package com.telrofen.welcome_sdk.screens

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.telrofen.welcome_sdk.ui.results.common.ScrollingAlphaBehaviour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultsHeaderScrollTest {

    @Test
    fun headerFadesOutAsTheAppBarCollapsesAndBackWhenItExpands() {
        val context = RuntimeEnvironment.getApplication()
        val parent = CoordinatorLayout(context)
        val header = View(context)
        val appBar = AppBarLayout(context)
        val toolbar = View(context)
        appBar.addView(toolbar)
        // The 200 px height set here is the scrollY the header is expected to reach when the app
        // bar is fully collapsed.
        toolbar.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        )
        val behaviour = ScrollingAlphaBehaviour<View>()

        assertTrue(behaviour.layoutDependsOn(parent, header, appBar))
        // The child is laid out before the app bar changes, because the later assertions expect
        // the behaviour to react to those changes.
        behaviour.onLayoutChild(parent, header, View.LAYOUT_DIRECTION_LTR)

        appBar.setExpanded(false)
        // Fully collapsed gives alpha 0 and a scroll of the full 200 px; expanding again gives
        // alpha 1 and a scroll of 0.
        assertEquals(0f, header.alpha, 0.001f)
        assertEquals(200, header.scrollY)

        appBar.setExpanded(true)
        assertEquals(1f, header.alpha, 0.001f)
        assertEquals(0, header.scrollY)
    }
}
