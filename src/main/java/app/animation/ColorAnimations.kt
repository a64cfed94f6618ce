/*
 * Animates a packed color toward its target, reusing a two-way converter that is remembered per
 * color space and rebuilt only when the color space changes.
 */
package app.animation

import core.AnimSpec
import core.StateAnimations
import core.TwoWayConverter
import graphics.Color
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.State

/**
 * Animates a packed color value, remembering a converter for the color's color space.
 */
object ColorAnimations {
    @JvmStatic
    fun rememberColorAnimation(color: Long, animationSpec: AnimSpec, composer: Composer, flags: Int): State {
        val composerImpl = composer as ComposerImpl
        // This group is closed by the final endGroup after the animation call, so start and end
        // calls must stay paired.
        composerImpl.startReplaceableGroup(-451899108)
        val colorSpace = Color.colorSpace(color)
        composerImpl.startReplaceableGroup(1157296644)
        val changed = composerImpl.changed(colorSpace)
        var remembered = composerImpl.rememberedValue()
        // A changed color space, or an empty slot on first composition, rebuilds the converter;
        // otherwise the stored one is reused.
        if (changed || remembered === ComposerConstants.EMPTY) {
            remembered = ConverterFn.OFFSET_CONVERTER.invoke(Color.colorSpace(color)) as TwoWayConverter
            composerImpl.updateRememberedValue(remembered)
        }
        composerImpl.endGroup(false)
        val vector = remembered as TwoWayConverter
        val state = StateAnimations.animateValue(
            Color(color), vector, animationSpec, null, "ColorAnimation", null, composerImpl, 576, 8
        )
        composerImpl.endGroup(false)
        return state
    }
}
