package com.example.lobbyview.presentation.info

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewSwitcher

/**
 * The game info screen's screenshot switcher. It remembers the switch last posted on one of its image views,
 * so the next image load can cancel a switch that has not run yet.
 */
class ScreenshotViewSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewSwitcher(context, attrs) {
    var switchRunnable: Runnable? = null
}
