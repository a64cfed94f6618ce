/*
 * Gives layout modifiers intrinsic sizes that come straight from the wrapped measurable, using the
 * same width or height argument. The four overrides are final, so subclasses can change only
 * measuring and placement, never the intrinsic answers.
 */
package app.animation

import measure.IntrinsicMeasurable
import measure.IntrinsicScope
import measure.LayoutModifier

/**
 * Layout modifier base whose intrinsic measurements are taken straight from the measurable.
 */
abstract class IntrinsicMeasurePolicy : LayoutModifier {

    final override fun IntrinsicScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        return measurable.minIntrinsicWidth(height)
    }

    final override fun IntrinsicScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    final override fun IntrinsicScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.minIntrinsicHeight(width)
    }

    final override fun IntrinsicScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}
