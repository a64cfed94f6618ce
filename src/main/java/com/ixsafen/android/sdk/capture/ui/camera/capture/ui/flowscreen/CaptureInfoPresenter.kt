package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

/**
 * The presenter of the capture's info sheet.
 */
class CaptureInfoPresenter
