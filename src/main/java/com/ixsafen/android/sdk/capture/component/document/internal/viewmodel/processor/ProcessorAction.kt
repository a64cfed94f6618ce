package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManagementScreen
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import io.reactivex.rxjava3.functions.Action
import navigation.CaptureStepPermissionsHandler

/**
 * A capture processor's action, chosen by [mode]. Mode 13 opens the permissions screen for the
 * capture step [argument]; the tree shows no other mode.
 */
class ProcessorAction(private val mode: Int, private val target: Any, private val argument: Any) : Action {

    override fun run() {
        when (mode) {
            13 -> (target as CaptureStepPermissionsHandler).navigator
                .navigateTo(PermissionsManagementScreen(argument as CaptureStepDataBundle))
            else -> throw IllegalArgumentException("No processor action for mode $mode")
        }
    }
}
