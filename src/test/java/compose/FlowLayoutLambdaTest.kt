package compose

import androidx.compose.ui.unit.LayoutDirection
import animation.AnimatedValue
import app.density.Dp
import interactions.HoverEnter
import interactions.PressStart
import kotlinx.coroutines.runBlocking
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class FlowLayoutLambdaTest {

    private val scope = object : MeasureScope {
        override val density = 2f
        override fun getLayoutDirection() = LayoutDirection.Ltr
    }

    // Each row is packed from the start with the spacing (in px) after every item but the last; the row's y
    // comes from the weights at the row index.
    @Test
    fun placesRowsFromTheStartWithSpacing() {
        val a = Placeable(40, 10)
        val b = Placeable(60, 10)
        val c = Placeable(30, 10)

        FlowLayoutLambda(arrayListOf(listOf(a, b), listOf(c)), scope, 4f, 200, arrayListOf(0, 50))
            .invoke(PlacementScope())

        assertEquals(0, a.x)
        assertEquals(48, b.x)
        assertEquals(0, b.y)
        assertEquals(0, c.x)
        assertEquals(50, c.y)
    }

    // A press animates with the press spec; when a hover ends the focus spec is used; no interaction snaps.
    @Test
    fun pressAnimationPicksTheSpecByInteraction() = runBlocking {
        val state = AnimatedValue(Dp(0f))

        PressAnimation.animatePress(state, 8f, null, PressStart())
        assertSame(PressAnimation.pressedSpec, state.lastSpec)

        PressAnimation.animatePress(state, 2f, HoverEnter(), null)
        assertSame(PressAnimation.focusedSpec, state.lastSpec)
        assertEquals(Dp(2f), state.value)

        PressAnimation.animatePress(state, 0f, null, null)
        assertNull(state.lastSpec)
    }
}
