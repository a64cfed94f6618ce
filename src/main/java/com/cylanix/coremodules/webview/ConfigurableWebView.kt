/*
 * WebView whose scrolling can be switched off at runtime through scrollEnabled.
 */
package com.cylanix.coremodules.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ConfigurableWebView(context: Context, attrs: AttributeSet?) :
    WebView(context, attrs, android.R.attr.webViewStyle) {

    var scrollEnabled = true

    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int,
        scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // When scrolling is disabled, this returns true without calling super, so the base class
        // never applies the scroll delta. Otherwise normal overscroll handling runs.
        return !scrollEnabled || super.overScrollBy(
            deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
            maxOverScrollX, maxOverScrollY, isTouchEvent
        )
    }
}
