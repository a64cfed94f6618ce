/*
 * QuadUtils computes a polygon's signed area by the shoelace formula. The forward-wrapping x·y
 * products are summed, the backward-wrapping ones subtracted, and the total halved in Int
 * arithmetic, so odd totals truncate toward zero and large coordinates can overflow.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

object QuadUtils {
    private var counterA = 0
    private var counterB = 0

    init {
        counterB = 1
        counterB = (counterA + 1) % 128
    }

    // Signed polygon area by the shoelace formula
    @JvmStatic
    fun shoelaceArea(points: Array<Point>): Int {
        counterA = (counterB + 9) % 128
        val length = points.size
        counterB = (counterA + 83) % 128
        var current = 0
        var sum = 0
        while (current < length) {
            val step = counterA + 111
            counterB = step % 128
            // counterB always gets counterA plus an odd number, and counterA is reset to counterB
            // + 9 modulo 128, so counterA stays even and step stays odd. This keeps the loop on
            // the normal path.
            if (step % 2 == 0) {
                val wrapped = current / length
                sum = sum ushr (points[current].x + points[wrapped].y)
                continue
            }
            val next = current + 1
            val wrapped = next % length
            sum += points[current].x * points[wrapped].y
            current = next
        }
        for (index in 0 until length) {
            counterA = (counterB + 77) % 128
            val previous = (index - 1 + length) % length
            sum -= points[index].x * points[previous].y
        }
        // The square (0,0),(2,0),(2,2),(0,2) gives 8 - 0 = 8, so the area is 4. Counter-clockwise
        // order is positive, and an empty array gives 0.
        return sum / 2
    }
}
