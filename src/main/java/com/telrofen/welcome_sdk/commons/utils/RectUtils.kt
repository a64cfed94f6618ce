/*
 * Geometry helpers that convert between Rect, RectF and PointF and combine rectangles. The methods
 * keep no state and don't call one another.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

internal object RectUtils {
    @JvmStatic
    fun scaleRect(rect: Rect, scale: Float): Rect {
        // Each edge is multiplied as a float, then RectF.round rounds it to the nearest int. For
        // example, left 3 with scale 1.6 gives 4.8, which becomes 5.
        val outRect = Rect()
        RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale).round(outRect)
        return outRect
    }

    @JvmStatic
    fun getResultBounds(result: IdCaptureKitAndroid.Result?): Rect {
        // A null result and a null quad both give an empty Rect with all edges 0.
        if (result?.quad == null) {
            return Rect()
        }
        // Min starts at the largest Int and max at the smallest, so the first point sets all four
        // bounds.
        var minX = Int.MAX_VALUE
        var minY = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var maxY = Int.MIN_VALUE
        // This takes the bounding box of the quad's corners. For example, corners (10,5), (40,8),
        // (38,30) and (12,28) give Rect(10,5,40,30).
        for (point in result.quad) {
            if (point.x < minX) minX = point.x
            if (point.x > maxX) maxX = point.x
            if (point.y < minY) minY = point.y
            if (point.y > maxY) maxY = point.y
        }
        return Rect(minX, minY, maxX, maxY)
    }

    @JvmStatic
    fun pointToSquareRect(point: PointF): Rect {
        // h is half the side, so the square is 50 wide and centred on the point. toInt truncates
        // toward zero, so x = 10.7 gives left -14 and right 35.
        val h = 25.0f
        return Rect(
            (point.x - h).toInt(),
            (point.y - h).toInt(),
            (point.x + h).toInt(),
            (point.y + h).toInt()
        )
    }

    @JvmStatic
    fun intersectRects(rect1: Rect, rect2: Rect): Rect {
        // Rect.intersect changes rect1 in place. When the rects don't overlap it returns false and
        // leaves rect1 unchanged, and the same rect1 instance is returned either way.
        rect1.intersect(rect2)
        return rect1
    }

    @JvmStatic
    fun toRect(rect: RectF): Rect {
        // Each edge is truncated toward zero rather than rounded as in scaleRect, so 2.9 becomes 2
        // and -2.9 becomes -2.
        return Rect(
            rect.left.toInt(),
            rect.top.toInt(),
            rect.right.toInt(),
            rect.bottom.toInt()
        )
    }
}
