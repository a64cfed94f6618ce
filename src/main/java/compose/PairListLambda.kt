/*
 * Composable lambda with two modes selected by kind. Kind 1 reads the current typography, derives
 * a label style from it, and provides that style as the text style around a kind 0 instance built
 * on the same list. Kind 0 emits one row node, spaced evenly and centered vertically, holding a
 * centered box per pair that shows pair.second as text. Both modes return early when the change
 * bits and the composer allow skipping. Each node is emitted in the same order: open groups, read
 * density, layout direction and view configuration, create or reuse the node, then set its policy
 * and locals.
 */
package compose

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import lambdas.SwitchLambda
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.RowLayouts
import node.NodeSetters
import platform.Locals
import platform.ViewConfiguration
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.Slots
import semantics.SemanticsIds
import text.TextAlign
import tokens.TypeTokens
import uibase.Alignments
import uibase.EmptyModifier
import app.density.Density
import app.density.LayoutDirection
import updater.Updater
import java.util.ArrayList

class PairListLambda(val list: ArrayList<Pair<*, *>>, val kind: Int): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, i: Int) {
		when (kind) {
			0 -> {
				// Skips the whole row only when i masked by 0xb equals 2 and the composer reports
				// it is skipping; otherwise the body runs in full.
				if ((i and 0xb) == 2) {
					val skipping = composer as ComposerImpl
					if (skipping.isSkipping()) {
						skipping.skipToGroupEnd()
						return
					}
				}
				val modifier = EmptyModifier.instance
				val rowModifier = d_2.e(d_2.b(modifier, 0.0f, CalendarViews.cellSize, 1), 1.0f)
				val arrangement = Arrangements.spaceEvenly
				val verticalAlignment = Alignments.centerVertically
				val impl = composer as ComposerImpl
				impl.startReplaceableGroup(693286680)
				val rowPolicy = RowLayouts.rowPolicy(arrangement, verticalAlignment, impl)
				impl.startReplaceableGroup(-1323940314)
				val density = impl.consume(Locals.density) as Density
				val layoutDirection = impl.consume(Locals.layoutDirection) as LayoutDirection
				val viewConfiguration = impl.consume(Locals.viewConfiguration) as ViewConfiguration
				val factory = NodeSetters.create
				val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
				// hasApplier is computed once and reused for each cell node below.
				val hasApplier = impl.applier is Applier
				if (!hasApplier) {
					com.bumptech.glide.c_2.j0()
				}
				impl.startReusableNode()
				// When inserting, a new node is created from the factory; otherwise the node
				// already at this slot is reused, and the setters that follow update it.
				if (impl.inserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				impl.nodeExpected = false
				Updater.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
				Updater.set(impl, density, NodeSetters.setDensity)
				Updater.set(impl, layoutDirection, NodeSetters.setLayoutDirection)
				rowContent.invoke(org.mp4parser.boxes.a_2.s(impl, viewConfiguration, NodeSetters.setViewConfiguration, impl), impl, 0)
				impl.startReplaceableGroup(2058660585)
				impl.startReplaceableGroup(784203502)
				// One cell per pair, in list order; an empty list still emits the row, with no
				// cells.
				for (pair in list) {
					impl.startReplaceableGroup(1157296644)
					val changed = impl.changed(pair)
					var remembered = impl.rememberedValue()
					// The semantics lambda is rebuilt only when the pair differs from the last
					// composition or nothing is remembered yet, so an unchanged pair keeps the
					// same instance.
					if (changed || remembered === Slots.empty) {
						remembered = SwitchLambda(pair, 25)
						impl.updateRememberedValue(remembered)
					}
					impl.end(false)
					@Suppress("UNCHECKED_CAST")
					val properties = remembered as Function1<Any?, Unit>
					val lastId = SemanticsIds.lastId
					val element = ClearAndSetSemanticsElement(properties)
					val cellSize = CalendarViews.cellSize
					val cellModifier = d_2.n(element, cellSize, cellSize)
					val contentAlignment = Alignments.center
					impl.startReplaceableGroup(733328855)
					val boxPolicy = BoxLayouts.boxPolicy(contentAlignment, false, impl)
					impl.startReplaceableGroup(-1323940314)
					val cellDensity = impl.consume(Locals.density) as Density
					val cellLayoutDirection = impl.consume(Locals.layoutDirection) as LayoutDirection
					val cellViewConfiguration = impl.consume(Locals.viewConfiguration) as ViewConfiguration
					val cellFactory = NodeSetters.create
					val cellContent = androidx.compose.ui.layout.a_2.i(cellModifier)
					if (!hasApplier) {
						com.bumptech.glide.c_2.j0()
					}
					impl.startReusableNode()
					if (impl.inserting) {
						impl.createNode(cellFactory)
					} else {
						impl.useNode()
					}
					impl.nodeExpected = false
					Updater.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
					Updater.set(impl, cellDensity, NodeSetters.setDensity)
					Updater.set(impl, cellLayoutDirection, NodeSetters.setLayoutDirection)
					cellContent.invoke(org.mp4parser.boxes.a_2.s(impl, cellViewConfiguration, NodeSetters.setViewConfiguration, impl), impl, 0)
					impl.startReplaceableGroup(2058660585)
					// pair.second is cast to String, so a pair whose second value is not a String
					// fails here.
					Texts.text((pair.second) as String, d_2.s(modifier, null, 3), 0L, 0L, null, null, null, 0L, null,
						TextAlign(3), 0L, 0, false, 0, 0, null, null, impl, 48, 0, 130556)
					org.mp4parser.boxes.a_2.B(impl, false, true, false, false)
				}
				org.mp4parser.boxes.a_2.B(impl, false, false, true, false)
				impl.end(false)
			}
			else -> {
				if ((i and 0xb) == 2) {
					val skipping = composer as ComposerImpl
					if (skipping.isSkipping()) {
						skipping.skipToGroupEnd()
						return
					}
				}
				val localTypography = Typographies.localTypography
				Texts.provideTextStyle(
					Typographies.fromToken((composer as ComposerImpl).consume(localTypography) as Typography, TypeTokens.labelFont),
					kotlin.jvm.internal.p_2.l(composer, 2133710592, PairListLambda(list, 0)), composer, 48)
			}
		}
	}
}
