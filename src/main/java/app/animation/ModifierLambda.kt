/*
 * Packs many unrelated callbacks into one class, where the captured value and the kind chosen at
 * construction decide what each invoke does. Kinds 0 and 2 act as measure policies through layout,
 * and kind 1 returns a captured animation spec. Kinds 3 and 4 build composed modifiers, kind 5
 * logs an event, and all remaining kinds open a game from the lobby. Kind 3 creates a
 * TextSizeCache and hands it to a new kind 2 instance, whose layout reads the cache's minimum size
 * on each measure.
 */
package app.animation

import app.lobby.LobbyFragment
import app.navigation.GameNavigation
import app.navigation.GameSource
import com.valtavik.template.presentation.MainActivity
import com.example.lobbyview.data.repository.model.ZoneItem
import core.FiniteSpec
import core.Segment
import font.FontResolver
import font.FontResolverImpl
import font.FontWeight
import helpers.ComposeHelpers
import layoutscope.PlacementLambda
import magnifier.MagnifierDefaults
import magnifier.MagnifierSizeFn
import magnifier.SelectionManager
import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope
import modifiers.MagnifierModifierFn
import org.json.JSONObject
import platform.CompositionLocals
import platform.Inspection
import platform.PlatformUtils
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import runtime.StructuralPolicy
import support.MagnifierCenterFn
import textlayout.TextMeasure
import textlayout.TextSizeCache
import textstyle.TextStyle
import app.identity.Modifier
import app.identity.ModifierRoot
import unit.Constraints
import app.density.Density
import unit.IntOffset
import app.density.LayoutDirection

/**
 * Three-argument callback shared by several layout, modifier and event handlers; [kind] selects the handler.
 */
class ModifierLambda(
    val captured: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a modifier inside composition: kind 3 expects a captured TextStyle and every other
     * kind expects a captured SelectionManager. Each startReplaceableGroup is matched by an
     * endGroup in the same order, and remembered slots are read and written only between them.
     */
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val empty = ComposerConstants.EMPTY
        // This font synthesis value is used when the span style sets none.
        val defaultSynthesis = 1
        val localCaptured = captured
        return when (kind) {
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as Density
                val fontResolver = composerImpl.consume(CompositionLocals.LOCAL_FONT_RESOLVER) as FontResolver
                val layoutDirection = composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
                val textStyle = localCaptured as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // Uses or instead of || so that both changed checks run on every pass. The
                // resolved style is rebuilt when the text style or the layout direction changes.
                val styleChanged = composerImpl.changed(textStyle) or composerImpl.changed(layoutDirection)
                var resolved = composerImpl.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = PlatformUtils.resolveDefaults(textStyle, layoutDirection)
                    composerImpl.updateRememberedValue(resolved)
                }
                composerImpl.endGroup(false)
                val resolvedStyle = resolved as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                val fontChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
                var typefaceState = composerImpl.rememberedValue()
                // Missing style values fall back to defaults before resolving: a null weight
                // becomes FontWeight.NORMAL, a null font style becomes 0, and a null synthesis
                // becomes defaultSynthesis.
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val family = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    val fontWeight = if (weight == null) FontWeight.NORMAL else weight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else defaultSynthesis
                    typefaceState = (fontResolver as FontResolverImpl).resolve(family, fontWeight, styleValue, synthesisValue)
                    composerImpl.updateRememberedValue(typefaceState)
                }
                composerImpl.endGroup(false)
                val typeface = typefaceState as State
                composerImpl.startReplaceableGroup(-492369756)
                // The cache is remembered with no keys, so it is created once. It first records
                // textStyle, but the check below compares against resolvedStyle, so if resolution
                // changed the style the cache is refilled on this same pass.
                var cache = composerImpl.rememberedValue()
                if (cache === empty) {
                    val initialTypeface = typeface.value
                    val newCache = TextSizeCache()
                    cache = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontResolver = fontResolver
                    newCache.style = textStyle
                    newCache.typeface = initialTypeface
                    newCache.minSize = TextMeasure.computeMinSize(textStyle, density, fontResolver)
                    composerImpl.updateRememberedValue(cache)
                }
                composerImpl.endGroup(false)
                val sizeCache = cache as TextSizeCache
                val value = typeface.value
                // Layout direction is compared by identity and the other inputs by equality. Any
                // difference rewrites all five inputs and recomputes minSize, so after this block
                // minSize matches the stored inputs.
                if (layoutDirection !== sizeCache.layoutDirection || density != sizeCache.density ||
                    fontResolver != sizeCache.fontResolver || resolvedStyle != sizeCache.style ||
                    value != sizeCache.typeface
                ) {
                    sizeCache.layoutDirection = layoutDirection
                    sizeCache.density = density
                    sizeCache.fontResolver = fontResolver
                    sizeCache.style = resolvedStyle
                    sizeCache.typeface = value
                    sizeCache.minSize = TextMeasure.computeMinSize(resolvedStyle, density, fontResolver)
                }
                // The returned modifier carries a kind 2 ModifierLambda over this cache object, so
                // later measures read the updated minSize from the same object.
                val result = androidx.compose.ui.layout.a_2.g(ModifierRoot.EMPTY, ModifierLambda(sizeCache, 2))
                composerImpl.endGroup(false)
                result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as Density
                composerImpl.startReplaceableGroup(-492369756)
                // Holds an IntOffset that starts at zero and is remembered without keys, so the
                // same MutableState survives recomposition. Both the center function and the size
                // function read it.
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = ComposeHelpers.mutableStateOf(IntOffset(0L), StructuralPolicy.INSTANCE)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val sizeState = remembered as MutableState
                val manager = localCaptured as SelectionManager
                val center = MagnifierCenterFn(8, manager, sizeState)
                composerImpl.startReplaceableGroup(511388516)
                // The size function is rebuilt only when the state object or the density changes,
                // while the center function above is recreated on every pass.
                val stateChanged = composerImpl.changed(sizeState) or composerImpl.changed(density)
                var factory = composerImpl.rememberedValue()
                if (stateChanged || factory === empty) {
                    factory = MagnifierSizeFn(density, sizeState, 1)
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.endGroup(false)
                val platformMagnifier = factory as Function1<*, *>
                val unspecifiedOffset = MagnifierDefaults.UNSPECIFIED_OFFSET
                val magnifierModifier = MagnifierModifierFn(2, center, platformMagnifier)
                val result = com.bumptech.glide.c_2.Q(modifier, Inspection.NO_INFO, magnifierModifier)
                composerImpl.endGroup(false)
                result
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val localCaptured = captured
        return when (kind) {
            0 -> {
                layout(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            }
            // Kind 1 ignores the segment and the flag number and returns the captured FiniteSpec
            // inside an empty replaceable group.
            1 -> {
                p1 as Segment
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(438406499)
                val spec = localCaptured as FiniteSpec
                composerImpl.endGroup(false)
                spec
            }
            2 -> {
                layout(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            }
            // Kinds 3 and 4 both go to the composable overload, which tells them apart by kind.
            3 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            4 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            // Forwards the event name, the nullable context object and the nullable icon string to
            // MainActivity.logEvent.
            5 -> {
                val name = p1 as String
                val ctx = p2 as JSONObject?
                val icon = p3 as String?
                (localCaptured as MainActivity).logEvent(name, ctx, icon)
                Unit
            }
            else -> {
                // Copies the zone item's identifiers and name into a GameNavigation, together with
                // the source and the fixed "post_launch" value, then navigates from the captured
                // fragment.
                val item = p1 as ZoneItem
                val source = p2 as GameSource
                val floatValue = (p3 as Number).toFloat()
                val fragment = localCaptured as LobbyFragment
                val navigation = GameNavigation(
                    item.gameId, item.ganId, item.providerRef, item.provider,
                    item.name, source, item.gameUID, item.rgi, "post_launch"
                )
                fragment.navigate(navigation)
                // This is set after navigate, so navigate still sees the previous pendingValue.
                fragment.pendingValue = floatValue
                Unit
            }
        }
    }

    /**
     * This is the measure step for the layout kinds; p3 is the packed Constraints value.
     */
    fun layout(p1: MeasureScope, p2: Measurable, p3: Long): MeasureResult {
        return when (kind) {
            0 -> {
                // Kind 0 measures with the incoming constraints unchanged, reports the placeable's
                // own size, and places it through a PlacementFn with the captured LayoutSource.
                val placeable = p2.measure(p3)
                MeasureScope.layoutResult(p1, placeable.width, placeable.height, PlacementFn(1, placeable, captured as LayoutSource))
            }
            else -> {
                androidx.compose.foundation.layout.d_2.b(ModifierRoot.EMPTY, 0.0f, 0.0f, 3)
                // minSize holds the width in its high 32 bits and the height in its low 32. For
                // example, with width 120 and height 40 under constraints of width 0..100 and
                // height 50..200, the clamped values are 100 and 50.
                val minSize = (captured as TextSizeCache).minSize
                // Clamp the cached minimum size into the incoming constraints.
                val placeable = p2.measure(
                    Constraints.copy(
                        p3,
                        (minSize shr 32).toInt().coerceIn(Constraints.minWidth(p3), Constraints.maxWidth(p3)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(Constraints.minHeight(p3), Constraints.maxHeight(p3)),
                        0,
                        10
                    )
                )
                MeasureScope.layoutResult(p1, placeable.width, placeable.height, PlacementLambda(placeable, 6))
            }
        }
    }
}
