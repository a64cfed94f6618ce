/*
 * Draws a row of page dots along the bottom edge of a RecyclerView, one dot per adapter item,
 * centred horizontally. The dot whose index matches the first visible item uses the active colour.
 * Every other dot uses the inactive colour.
 */
package app.lobby3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mohegan.casino.R

import compat.ContextColors

class PageIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    @ColorInt
    private val activeColor = ContextColors.getColor(context, R.color.blue)
    @ColorInt
    private val inactiveColor = ContextColors.getColor(context, R.color.dark_grey)

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(canvas, parent, state)

        // A missing adapter counts as zero items, so nothing is drawn.
        val itemCount = parent.adapter?.itemCount ?: 0
        val itemSpacing = 40
        val totalWidth = itemCount * itemSpacing
        // Centres the row, e.g. width 400 with 5 items gives totalWidth 200 and startX 100, so dot
        // centres fall at 112, 152, 192, 232 and 272.
        val startX = (parent.width - totalWidth) / 2
        // Other layout managers fall back to 0, which makes the first dot active. NO_POSITION (-1)
        // matches no dot.
        val firstVisibleItemPosition =
            (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0

        for (i in 0 until itemCount) {
            val x = startX + i * itemSpacing
            val isActive = i == firstVisibleItemPosition
            paint.color = if (isActive) activeColor else inactiveColor
            // Dot of radius 12 along the bottom edge
            canvas.drawCircle(
                (x + 12).toFloat(),
                (parent.height - 12).toFloat(),
                12f,
                paint
            )
        }
    }
}
