package com.ixsafen.android.sdk.capture.common.permissions

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * The permissions screen (PermissionsManagementFragment) for the capture step [captureStepDataBundle].
 */
data class PermissionsManagementScreen(val captureStepDataBundle: CaptureStepDataBundle) : Screen
