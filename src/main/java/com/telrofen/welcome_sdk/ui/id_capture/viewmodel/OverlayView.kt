/*
 * Draws a white closed quadrilateral over its content: updatePoints flattens screen points into
 * alternating x and y floats and requests a redraw, and onDraw joins the first four points in
 * order.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

class OverlayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  private val paint = Paint().apply {
    style = Paint.Style.FILL
    color = Color.WHITE
    strokeWidth = 10f
  }

  private var _points: FloatArray? = null
  var points: FloatArray?
    get() = _points
    set(value) {
      _points = value
    }

  public override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    points?.let {
      canvas.drawPoints(it, paint)
      // Indices 0 to 7 are read, so at least four points must have been set, and the last line
      // closes the outline back to the first corner.
      canvas.drawLine(it[0], it[1], it[2], it[3], paint)
      canvas.drawLine(it[2], it[3], it[4], it[5], paint)
      canvas.drawLine(it[4], it[5], it[6], it[7], paint)
      canvas.drawLine(it[6], it[7], it[0], it[1], paint)
    }
  }

  fun updatePoints(points: Array<Point>) {
    // Each point fills two slots, so four points give eight floats laid out as x0, y0, x1, y1, x2,
    // y2, x3, y3.
    val pointsArr = FloatArray(points.size * 2)
    for (i in pointsArr.indices) {
      if (i % 2 == 0) pointsArr[i] = points[i / 2].x.toFloat()
      else pointsArr[i] = points[i / 2].y.toFloat()
    }
    this.points = pointsArr
    invalidate()
  }
}
