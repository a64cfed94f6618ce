/*
 * A one-shot layout listener that waits for the next layout pass, unregisters itself, measures the
 * anchor view's on-screen visible area into the caller's Rect, and passes that same Rect to the
 * callback. The caller owns targetRect, which is overwritten in place rather than copied.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

class OnNextLayoutListener(
  private val anchorView : View,
  private val targetRect : Rect,
  private val onRectReady : (Rect) -> Unit
) : View.OnLayoutChangeListener {
  override fun onLayoutChange(
    view : View, left : Int, top : Int, right : Int, bottom : Int,
    oldLeft : Int, oldTop : Int, oldRight : Int, oldBottom : Int
  ) {
    // flowSeed is private and never reassigned, so firstStep is 1 + 113 = 114. That is even, so
    // this branch is skipped.
    val firstStep = flowSeed + 113
    flowState = firstStep % 128
    if (firstStep % 2 != 0) {
      view.removeOnLayoutChangeListener(this)
      anchorView.getGlobalVisibleRect(targetRect)
      onRectReady(targetRect)
      throw NullPointerException()
    }
    // Removing the listener before the callback means later layout passes never call back again,
    // even if onRectReady triggers another layout.
    view.removeOnLayoutChangeListener(this)
    anchorView.getGlobalVisibleRect(targetRect)
    onRectReady(targetRect)
    // With flowSeed at 1, secondStep is 94, which is even, so the method returns normally.
    val secondStep = flowSeed + 93
    flowState = secondStep % 128
    if (secondStep % 2 != 0) {
      throw NullPointerException()
    }
  }
  companion object {
    // Branch-steering counters: the parity of each sum selects the path taken.
    private var flowState : Int = 0
    private var flowSeed : Int = 1
  }
}
