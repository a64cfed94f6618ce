/*
 * Resolves an InitIdCaptureViewModel from the Koin container reached through the given scope,
 * repeating the lookup on each invoke call.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import qz.a_2

/**
 * The qualifier and parameters may be null; both are handed to the lookup unchanged.
 */
class IdCaptureViewModelProvider(
  private val scope: a_2,
  private val qualifier: Qualifier?,
  private val parameters: Function0<*>?
) : Lambda<InitIdCaptureViewModel>(0), Function0<InitIdCaptureViewModel> {

  // Resolves the InitIdCaptureViewModel through Koin
  override fun invoke(): InitIdCaptureViewModel =
    scope.getKoin().a.d.a(parameters, InitIdCaptureViewModel::class, qualifier)
}
