package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface

/**
 * Tells whether the recorder can record into a persistent input surface on this device.
 */
class IsPersistentSurfaceSupportedUseCase
