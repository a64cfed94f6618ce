/*
 * Supplies the ID capture activity's content as a two-argument function that wraps it in the
 * Incode theme unless the early check below skips the call.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import o0.m_2
import o0.q_2

internal class IdCaptureContent(private val activity: IdCaptureActivity) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

  override fun invoke(composer: m_2, changed: Int) {
    // Example: changed 3 masks to 3 and 11 = 3, so theming always runs; changed 2 masks to 2, so
    // it is skipped only when D() returns true.
    if ((changed and 11) == 2 && (composer as q_2).D()) {
      (composer as q_2).R()
      return
    }
    // Wraps the capture screen content in the Incode theme
    IncodeTheme.instance.applyTheme(
      p_2.l(composer, -306817179, `IdCaptureActivity$safeOnCreate$2$1$1`(activity)),
      composer,
      54
    )
  }
}
