/*
 * Composable lambda that, for _kind 0, skips when the composer allows it and otherwise calls
 * CalendarViews.calendar with remapped change bits; for any other _kind it makes the same call
 * with updated flags.
 */
package compose

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposeFlags

class ContentLambda(val state: CalendarState, val colors: CalendarColors, val content: Function1<*, *>, val dataFactory: CalendarFormatter?, val changed: Int, val _kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, i: Int) {
		when (_kind) {
			0 -> {
				if ((i and 0xb) == 2) {
					val shouldRecompose = composer as ComposerImpl
					if (shouldRecompose.isSkipping()) {
						shouldRecompose.skipToGroupEnd()
						return
					}
				}
				// Worked example: changed = 4096 gives shifted = 512, and the four mask terms sum
				// to 512.
				val shifted = changed shr 3
				CalendarViews.calendar(state, colors, content, dataFactory, composer, ((shifted and 112) or (changed and 14)) or (shifted and 896) or ((changed shr 12) and 7168))
			}
			else -> {
				CalendarViews.calendar(state, colors, content, dataFactory, composer, ComposeFlags.updateChanged(changed or 1))
			}
		}
	}
}
