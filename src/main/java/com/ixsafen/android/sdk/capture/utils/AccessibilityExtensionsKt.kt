package com.ixsafen.android.sdk.capture.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * The SDK's accessibility helpers on views.
 */
object AccessibilityExtensionsKt {
    /** Moves the accessibility focus to [view] (ActionDispatcher mode 11). */
    @JvmStatic
    fun b(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }
}
