package com.cylanix.android.awwebview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.app.h_2

/**
 * Extension of WebView that enables functionality for scrolling and touch interception
 */
class ConfigurableWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

  /**
   *  determines whether the WebView scrolls or not
   */
  var scrollingEnabled: Boolean = true

  /**
   * Whether the touch intercept override should get called
   */
  var touchInterceptorEnabled: Boolean = false

  /**
   * Hold the listener
   */
  private var userInteractionListener: IConfigurableWebViewUserInteraction? = null

  /**
   * Handle the user's touches
   * @param event User's MotionEvent
   * @return Boolean
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    event?.let {
      // Only events with action 0 notify the listener. Every event, including those, still reaches
      // the WebView below.
      if (it.action == 0) {
        userInteractionListener?.let { listener ->
          (listener as h_2).f()
        }
      }
    }

    if (touchInterceptorEnabled) {
      // Requested on every touch event, so parent scroll containers don't take over the gesture
      // while this is enabled.
      requestDisallowInterceptTouchEvent(true)
    }

    return super.onTouchEvent(event)
  }

  /**
   * Handle the scrolling
   *
   * @param deltaX Int
   * @param deltaY Int
   * @param scrollX Int
   * @param scrollY Int
   * @param scrollRangeX Int
   * @param scrollRangeY Int
   * @param maxOverScrollX Int
   * @param maxOverScrollY Int
   * @param isTouchEvent Boolean
   * @return Boolean
   */
  override fun overScrollBy(
    deltaX: Int,
    deltaY: Int,
    scrollX: Int,
    scrollY: Int,
    scrollRangeX: Int,
    scrollRangeY: Int,
    maxOverScrollX: Int,
    maxOverScrollY: Int,
    isTouchEvent: Boolean
  ): Boolean {
    return if (scrollingEnabled) {
      super.overScrollBy(
        deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
        maxOverScrollX, maxOverScrollY, isTouchEvent
      )
    } else {
      // Skipping super means no scroll offset is applied, which freezes scrolling. True reports
      // the move as clamped at the edge.
      true
    }
  }

  /**
   * Attach the user interaction listener
   *
   * @param listener IConfigurableWebViewUserInteraction?
   */
  internal fun setOnUserInteracted(listener: IConfigurableWebViewUserInteraction?) {
    // Passing null detaches the listener, so touches stop notifying.
    userInteractionListener = listener
  }
}
