/*
 * Drives FDPill and FDPillGroup under Robolectric. The first test reads a pill's label and badge
 * from attributes, toggles the pill, and carries its selection through saved hierarchy state into
 * a new pill with the same id. The second test lays a group out so that it hooks up its pills'
 * taps. It then clicks the pills' containers in turn and checks single selection: the tapped pill
 * turns on, the earlier one turns off, and both the pill listener and the group listener hear each
 * change.
 */
package com.cylanix.formation

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import com.cylanix.formation.views.components.FDPill
import com.cylanix.formation.views.components.FDPillGroup
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FDPillTest {
    @Test
    fun labelAndBadgeFromAttributesAndSelectionSurvivesSavedState() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.menuAttrs_03, "Slots")
            .addAttribute(R.attr.menuAttrs_01, "12")
            .build()
        val pill = FDPill(context, attrs)
        val reported = mutableListOf<Boolean>()
        // The listener gets the new selected state on each change, so one toggle from unselected
        // should add exactly one true.
        pill.setOnPillStateChangeListener { reported += it }

        pill.toggle()
        val saved = SparseArray<Parcelable>()
        // Hierarchy state is saved and restored per view id. The id must be set before saving, and
        // the restored pill must carry the same id 7; a view with no id saves nothing.
        pill.id = 7
        pill.saveHierarchyState(saved)
        // This pill is built with null attributes, so its selected state can only come from the
        // restored state.
        val restored = FDPill(context, null).apply { id = 7 }
        restored.restoreHierarchyState(saved)

        assertEquals("Slots", pill.label)
        assertEquals("12", pill.badgeText)
        assertEquals(listOf(true), reported)
        assertTrue(restored.isSelected)
    }

    @Test
    fun tappedPillOfASingleSelectionGroupIsSelectedAndThePreviousOneCleared() {
        val context = RuntimeEnvironment.getApplication()
        val group = FDPillGroup(context, null)
        val first = FDPill(context, null)
        val second = FDPill(context, null)
        group.addView(first)
        group.addView(second)
        // The group wires its pills' taps on its first layout
        group.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        group.layout(0, 0, 1000, 200)
        val firstReported = mutableListOf<Boolean>()
        first.setOnPillStateChangeListener { firstReported += it }
        val selections = mutableListOf<List<FDPill>>()
        // toList copies each reported selection, so the list keeps it exactly as it was when
        // reported.
        group.setOnPillGroupChangedListener { selections += it.toList() }

        // A pill's taps land on its inflated container
        first.getChildAt(0).performClick()
        assertTrue(first.isSelected)
        assertEquals(listOf(true), firstReported)

        // In a single-selection group, tapping the second pill clears the first. The first pill's
        // listener now hears false after its earlier true, and the group reports [second] after
        // [first].
        second.getChildAt(0).performClick()
        assertFalse(first.isSelected)
        assertTrue(second.isSelected)
        assertEquals(listOf(true, false), firstReported)
        assertEquals(listOf(listOf(first), listOf(second)), selections)
    }
}
