package com.braze.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MaintenanceActivity

/**
 * A merged touch listener of the app (R8 host under a library package): [kind] picks what a touch
 * on the view does for [owner]. 2: the game view tells GamePlayActivity the user interacted.
 * 3: the maintenance screen's root feeds its three-finger tap detector. The touch is never consumed.
 */
class a_2(private val owner: Any, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            2 -> (owner as GamePlayActivity).userInteracted()
            3 -> event?.let { (owner as MaintenanceActivity).errorHandler.onPointerDown(it) }
        }
        return false
    }
}
