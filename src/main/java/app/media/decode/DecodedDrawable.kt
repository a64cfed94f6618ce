/*
 * Holds a decoded drawable with its opaque flag and compares by value, so two results are equal
 * only when both the drawable and the flag match.
 */
package app.media.decode

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** A decoded drawable together with its flag. */
class DecodedDrawable @JvmOverloads constructor(
    drawable: BitmapDrawable,
    @JvmField val isOpaque: Boolean,
) {
    /**
     * Kept under the wider Drawable type, although the constructor only accepts a BitmapDrawable.
     */
    @JvmField val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DecodedDrawable && drawable == other.drawable && isOpaque == other.isOpaque
    }

    override fun hashCode(): Int = drawable.hashCode() * 31 + isOpaque.hashCode()
}
