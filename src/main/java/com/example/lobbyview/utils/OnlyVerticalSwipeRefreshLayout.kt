/*
 * Lets a pull-to-refresh container give up horizontal swipes to its children. It records where
 * each gesture starts and stops intercepting once sideways movement passes the touch slop.
 */
package com.example.lobbyview.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OnlyVerticalSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    private var initialX = 0f
    private var horizontalDragged = false

    /**
     * Sideways movement up to this many pixels still counts as vertical.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Once the gesture has moved horizontally past the touch slop, stop intercepting it
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                horizontalDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(event.x - initialX)
                // Once set, the flag keeps the rest of the gesture passed to the children until
                // the next ACTION_DOWN clears it.
                if (horizontalDragged || deltaX > touchSlop) {
                    horizontalDragged = true
                    return false
                }
            }
        }
        // All other actions, and small sideways moves, fall through to the normal refresh
        // interception.
        return super.onInterceptTouchEvent(event)
    }
}
