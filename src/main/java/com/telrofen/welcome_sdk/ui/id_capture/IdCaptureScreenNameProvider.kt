/*
 * Resolves a ScreenNameHolder from the Koin container reached through the given scope. The lookup
 * runs again on each invoke call, passing the optional qualifier and parameters along unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import qz.a_2

class IdCaptureScreenNameProvider(
  private val scope: a_2,
  private val qualifier: Qualifier?,
  private val parameters: Function0<*>?
) : Lambda<ScreenNameHolder>(0), Function0<ScreenNameHolder> {

  // Resolves the ScreenNameHolder through Koin
  override fun invoke(): ScreenNameHolder =
    scope.getKoin().a.d.a(parameters, ScreenNameHolder::class, qualifier)
}
