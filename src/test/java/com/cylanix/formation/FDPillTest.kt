package com.cylanix.formation

import android.os.Parcelable
import android.util.SparseArray
import com.cylanix.formation.views.components.FDPill
import com.mohegan.casino.R
import org.junit.Assert.assertEquals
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
        pill.setOnPillStateChangeListener { reported += it }

        pill.toggle()
        val saved = SparseArray<Parcelable>()
        pill.id = 7
        pill.saveHierarchyState(saved)
        val restored = FDPill(context, null).apply { id = 7 }
        restored.restoreHierarchyState(saved)

        assertEquals("Slots", pill.label)
        assertEquals("12", pill.badgeText)
        assertEquals(listOf(true), reported)
        assertTrue(restored.isSelected)
    }
}
