/*
 * Value object for a scale animation that holds the target scale, a packed transform origin and a
 * finite spec. Equality, hashing and the readable form all cover these three values.
 */
package app.animation

import core.FiniteSpec
import graphics.TransformOrigin

/** Animation spec for scale animation. */
class ScaleSpec(
    val scale: Float,
    val transformOrigin: Long,
    val animationSpec: FiniteSpec
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScaleSpec) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==.
        if (scale.compareTo(other.scale) != 0) {
            return false
        }
        if (transformOrigin == other.transformOrigin) {
            if (animationSpec != other.animationSpec) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val base = scale.hashCode() * 31
        // The scale hash times 31 is mixed with the origin, and the spec hash is added last.
        val combined = org.mp4parser.boxes.a_2.mixHash(transformOrigin, base, 31)
        return animationSpec.hashCode() + combined
    }

    override fun toString(): String {
        return "Scale(scale=$scale, transformOrigin=${TransformOrigin.describe(transformOrigin)}, animationSpec=$animationSpec)"
    }
}
