/*
 * A singleton whose init block assigns its private constants through initConstants, then makes a
 * series of platform calls whose results are discarded. Property initializers run in declaration
 * order before the init block, so the values set by initConstants are the ones that remain. The
 * block ends with a parity check that sets stateIndex and throws NullPointerException on an even
 * sum. If it throws, the object fails to initialize on first access.
 */
package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object ApiConstantsKt {
    /**
     * Overwrites all five constant fields. It runs from init, after the property initializers, so
     * these values are not reset afterward.
     */
    @JvmStatic
    fun initConstants() {
        cancelChar = '\ua2fa'
        overlayKey = -2436412792274639801L
        displayHint = 426759479
        emptyChars = charArrayOf()
        expiryKey = -3092611259333762310L
    }

    private var expiryKey: Long = 0

    private var cancelChar: Char = '\u0000'

    private var displayHint: Int = 0

    private var emptyChars: CharArray = charArrayOf()

    private var overlayKey: Long = 0

    /**
     * Never reassigned in this object, so it is still 0 when the parity check reads it.
     */
    private var baseCounter: Int = 0

    private var stateIndex: Int = 0
    init {
        // Set to 1 here, then replaced by the parity result at the end of the block.
        stateIndex = 1
        initConstants()
        // The results of these calls are not used.
        KeyEvent.keyCodeFromString("")
        Color.alpha(0)
        Color.argb(0, 0, 0, 0)
        ViewConfiguration.getMinimumFlingVelocity()
        TypedValue.complexToFloat(0)
        android.os.Process.getElapsedCpuTime()
        KeyEvent.getMaxKeyCode()
        ViewConfiguration.getKeyRepeatTimeout()
        TextUtils.lastIndexOf("", '0', 0)
        ViewConfiguration.getTapTimeout()
        ViewConfiguration.getKeyRepeatDelay()
        AndroidCharacter.getMirror('0')
        ExpandableListView.getPackedPositionForGroup(0)
        KeyEvent.getModifierMetaStateMask()
        ViewConfiguration.getMinimumFlingVelocity()
        TextUtils.indexOf("", "")
        TypedValue.complexToFloat(0)
        ViewConfiguration.getPressedStateDuration()
        Color.blue(0)
        TextUtils.indexOf("", '0', 0, 0)
        ViewConfiguration.getScrollBarSize()
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        MotionEvent.axisFromString("")
        TypedValue.complexToFloat(0)
        ExpandableListView.getPackedPositionForChild(0, 0)
        TextUtils.indexOf("", "", 0, 0)
        android.os.Process.getGidForName("")
        AudioTrack.getMaxVolume()
        AudioTrack.getMaxVolume()
        SystemClock.elapsedRealtime()
        MotionEvent.axisFromString("")
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        TextUtils.indexOf("", '0', 0, 0)
        // Parity check on the counter; throws when the sum is even.
        val sum = baseCounter + 19
        // With baseCounter at 0 the sum is 19, so stateIndex becomes 19, and the odd sum lets init
        // finish without throwing.
        stateIndex = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
    }
}
