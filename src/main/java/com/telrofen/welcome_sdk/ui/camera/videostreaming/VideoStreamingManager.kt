package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

private var cipherKey: Int = 0

private var cancelKey: Int = 0

private var dispatchKey: Int = 0

private var keyBytes: ByteArray? = null

private var initCounter: Int = 1

private var initState: Int = run {
    initKeys()
    SystemClock.uptimeMillis()
    TypedValue.complexToFloat(0)
    View.resolveSizeAndState(0, 0, 0)
    ViewConfiguration.getLongPressTimeout()
    CdmaCellLocation.convertQuartSecToDecDegrees(0)
    (initCounter + 85) % 128
}

fun initKeys() {
    cipherKey = 1319883091
    keyBytes = byteArrayOf()
    cancelKey = -1328629370
    dispatchKey = -1390214626
}
