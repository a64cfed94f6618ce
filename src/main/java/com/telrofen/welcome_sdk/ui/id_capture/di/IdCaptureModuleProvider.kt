package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate
import app.registry.a_2

object IdCaptureModuleProvider {

    /**
     * Falls back to a module that registers nothing when the camera dependency is absent.
     */
    fun optionalIdCaptureModule() : a_2 = if (IdCaptureVersionGate.doesCameraDependencyExist()) idCaptureModule() else zy.a_2.G0(false, {
        /* nothing to register */ }, 1)
}
