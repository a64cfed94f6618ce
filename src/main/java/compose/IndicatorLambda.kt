/*
 * Composable lambda that re-invokes a progress indicator with stored arguments. Variant 0, set by
 * the Modifier-first constructor, draws the linear indicator, and variant 1, set by the
 * stroke-width-first constructor, draws the circular one.
 */
package compose

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ComposeFlags
import runtime.Composer
import uibase.Modifier

class IndicatorLambda: Lambda<Unit>, Function2<Composer, Int, Unit> {
	val variant: Int
	val modifier: Modifier
	val color: Long
	val strokeWidth: Float
	val trackColor: Long
	val strokeCap: Int
	val changed: Int
	val defaults: Int

	/**
	 * The progress argument is stored as strokeCap, so both constructors fill the same fields and
	 * differ only in variant.
	 */
	constructor(strokeWidth: Float, modifier: Modifier, color: Long, trackColor: Long, progress: Int, changed: Int, defaults: Int) : super(2) {
		this.variant = 1
		this.strokeWidth = strokeWidth
		this.modifier = modifier
		this.color = color
		this.trackColor = trackColor
		strokeCap = progress
		this.changed = changed
		this.defaults = defaults
	}

	constructor(
		modifier: Modifier,
		color: Long,
		strokeWidth: Float,
		trackColor: Long,
		strokeCap: Int,
		changed: Int,
		defaults: Int
	) : super(2) {
		variant = 0
		this.modifier = modifier
		this.color = color
		this.strokeWidth = strokeWidth
		this.trackColor = trackColor
		this.strokeCap = strokeCap
		this.changed = changed
		this.defaults = defaults
	}


	override fun invoke(composer: Composer, i: Int) {
		// The stored changed bits are ORed with 1 before updating, so both variants pass the same
		// flags.
		val flags = ComposeFlags.updateChanged(changed or 1)
		when (variant) {
			0 -> {
				Indicators.linearIndicator(strokeWidth, strokeCap, flags, defaults, color, trackColor, composer, modifier)
			}
			else -> {
				Indicators.circularIndicator(strokeWidth, strokeCap, flags, defaults, color, trackColor, composer, modifier)
			}
		}
	}
}
