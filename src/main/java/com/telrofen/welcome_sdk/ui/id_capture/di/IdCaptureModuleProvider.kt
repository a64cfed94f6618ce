/*
 * Returns the Koin module for ID capture only when the camera dependency check passes; otherwise
 * it returns the result of zy.a_2.G0.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate
import org.koin.core.module.Module

object IdCaptureModuleProvider {

    fun optionalIdCaptureModule() : Module = if (IdCaptureVersionGate.doesCameraDependencyExist()) idCaptureModule() else zy.a_2.G0(false, {
        /* nothing to register */ }, 1)
}
