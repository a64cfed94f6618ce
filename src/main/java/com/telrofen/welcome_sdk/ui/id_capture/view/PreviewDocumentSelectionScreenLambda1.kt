/*
 * Ignores its InitIdCaptureUiEvent and only updates counters, and neither ArithmeticException can
 * fire.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import kotlin.jvm.internal.Lambda

internal object PreviewDocumentSelectionScreenLambda1 : Lambda<Unit>(1),
    (InitIdCaptureUiEvent) -> Unit {
    // Parity counters; they do not affect the lambda's result.
    private var stepCounter: Int = 0
    private var checkCounter: Int = 1

  init {
    val next = stepCounter + 123
    checkCounter = next % 128
    // stepCounter is 0 here, so next is 123, which is odd, and checkCounter becomes 123.
    if (next % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
  }

  override fun invoke(event: InitIdCaptureUiEvent) {
      // checkCounter never changes after init, so next is always 174 with parity 0, and only
      // stepCounter's last value, 42, remains.
      val next = checkCounter + 51
      stepCounter = next % 128
      val parity = next % 2
      stepCounter = (checkCounter + 99) % 128
      stepCounter = (checkCounter + 47) % 128
      if (parity != 0) {
          throw ArithmeticException("/ by zero")
      }
  }
}
