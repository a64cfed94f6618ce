package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Being a data class, equals, hashCode and copy are generated from all constructor properties in
 * order. The toString below replaces the generated one, so a new property shows up in the text
 * only if a matching append is added.
 */
data class WorkflowModuleConfiguration(
    val flag1: Boolean,
    val text1: String,
    val text2: String,
    val consentType: MachineLearningConsent.ConsentType,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val flag5: Boolean,
    val flag6: Boolean,
    val number1: Int,
    val number2: Int,
    val idRank: IdRank?,
    val flag7: Boolean,
    val flag8: Boolean,
    val flag9: Boolean,
    val flag10: Boolean,
    val flag11: Boolean,
    val number3: Int,
    val number4: Int,
    val flag12: Boolean,
    val flag13: Boolean,
    val flag14: Boolean,
    val flag15: Boolean,
    val matchType: FaceMatch.MatchType,
    val flag16: Boolean,
    val flag17: Boolean,
    val flag18: Boolean,
    val flag19: Boolean,
    val flag20: Boolean,
    val flag21: Boolean,
    val flag22: Boolean,
    val number5: Int,
    val flag23: Boolean,
    val flag24: Boolean,
    val flag25: Boolean,
    val flag26: Boolean,
    val source1: EKYC.DataInputSource,
    val flag27: Boolean,
    val source2: EKYC.DataInputSource,
    val flag28: Boolean,
    val source3: EKYC.DataInputSource,
    val flag29: Boolean,
    val source4: EKYC.DataInputSource,
    val flag30: Boolean,
    val source5: EKYC.DataInputSource,
    val flag31: Boolean,
    val source6: EKYC.DataInputSource,
    val callbackEnabled: Boolean,
    val source7: EKYC.DataInputSource,
    val indexEnabled: Boolean,
    val fadeFlag: Boolean,
    val flag32: Boolean,
    val aesAllowUserToUploadDocument: Boolean,
    val aesAllowUserToDownloadDocument: Boolean,
    val flag33: Boolean,
    val dynamicFormsScreens: List<DynamicForms.Screen>,
) {

    // Every label is written by decryptString into the single slot of the passed array.
    override fun toString(): String {
        // 1725 is only the starting capacity. Longer output makes the builder grow rather than
        // fail.
        val sb = StringBuilder(1725)

        // Each label comes from decryptString writing into a fresh one-slot array, which is then
        // cast to String. The first argument of each call equals the previous call's first plus
        // second argument: 0 + 44 = 44 here, then 44 + 15 = 59 on the next line. Adding, removing
        // or reordering a label breaks that chain for every label after it.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ViewConfiguration.getWindowTouchSlop() shr 8, PointF.length(0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 44, ((android.os.Process.myTid() shr 22) + 33181).toChar(), it) }[0] as String).intern()).append(flag1)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(44 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), Color.argb(0, 0, 0, 0) + 15, (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22517).toChar(), it) }[0] as String).intern()).append(text1)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(59 - TypedValue.complexToFloat(0).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, 14 - (ViewConfiguration.getScrollBarSize() shr 8), (42100 - KeyEvent.keyCodeFromString("")).toChar(), it) }[0] as String).intern()).append(text2)
        // The platform calls with empty or zero inputs reduce to fixed values. For example,
        // TextUtils.indexOf("", '0') is -1, so 72 - (-1) gives 73, which is exactly where the
        // previous call's 59 + 14 ends. TextUtils.indexOf("", "") is 0, so the second argument is
        // 16 and the next call starts at 89.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(72 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", "") + 16, (2742 - TextUtils.indexOf("", "")).toChar(), it) }[0] as String).intern()).append(consentType)
        // A positive global action key timeout gives a sign of 1, so the second argument is 17 and
        // the next call starts at 89 + 17 = 106.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(TextUtils.indexOf("", '0', 0, 0) + 90, ViewConfiguration.getGlobalActionKeyTimeout().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 16, (View.getDefaultSize(0, 0) + 63027).toChar(), it) }[0] as String).intern()).append(flag2)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionGroup(0L) + 106, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), it) }[0] as String).intern()).append(flag3)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 118, 17 - Color.blue(0), Color.argb(0, 0, 0, 0).toChar(), it) }[0] as String).intern()).append(flag4)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(135 - (ViewConfiguration.getTapTimeout() shr 16), -16777205 - Color.rgb(0, 0, 0), KeyEvent.keyCodeFromString("").toChar(), it) }[0] as String).intern()).append(flag5)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(KeyEvent.getDeadChar(0, 0) + 146, TextUtils.getOffsetAfter("", 0) + 10, (ViewConfiguration.getScrollBarSize() shr 8).toChar(), it) }[0] as String).intern()).append(flag6)
        // The sign of the elapsed CPU time is 1 once the process has run, so the first argument is
        // 156.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(android.os.Process.getElapsedCpuTime().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 155, 23 - KeyEvent.normalizeMetaState(0), (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 32790).toChar(), it) }[0] as String).intern()).append(number1)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 179, 20 - PointF.length(0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, (TextUtils.indexOf("", '0', 0, 0) + 39745).toChar(), it) }[0] as String).intern()).append(number2)
        // idRank is nullable. StringBuilder.append writes "null" when it is absent instead of
        // throwing.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(199 - (ViewConfiguration.getWindowTouchSlop() shr 8), 9 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (38700 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), it) }[0] as String).intern()).append(idRank)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getTouchSlop() shr 8) + 208, 24 - View.MeasureSpec.makeMeasureSpec(0, 0), ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }.toChar(), it) }[0] as String).intern()).append(flag7)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(232 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), TextUtils.indexOf("", "", 0, 0) + 14, ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26765).toChar(), it) }[0] as String).intern()).append(flag8)
        // Uptime is always positive on a running device, so its sign adds 1 and the first argument
        // is 246.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 245, KeyEvent.normalizeMetaState(0) + 21, ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(), it) }[0] as String).intern()).append(flag9)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(267 - Drawable.resolveOpacity(0, 0), 27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58118).toChar(), it) }[0] as String).intern()).append(flag10)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(294 - (ViewConfiguration.getDoubleTapTimeout() shr 16), View.resolveSizeAndState(0, 0, 0) + 28, (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), it) }[0] as String).intern()).append(flag11)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(322 - View.resolveSize(0, 0), 26 - ExpandableListView.getPackedPositionForChild(0, 0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (6701 - KeyEvent.getDeadChar(0, 0)).toChar(), it) }[0] as String).intern()).append(number3)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(349 - Color.green(0), 76 - AndroidCharacter.getMirror('0').code, (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), it) }[0] as String).intern()).append(number4)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(377 - (android.os.Process.myPid() shr 22), 28 - Color.green(0), (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), it) }[0] as String).intern()).append(flag12)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 405, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24, (KeyEvent.getDeadChar(0, 0) + 15820).toChar(), it) }[0] as String).intern()).append(flag13)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 429, (ViewConfiguration.getScrollBarSize() shr 8) + 23, ((ViewConfiguration.getTouchSlop() shr 8) + 52601).toChar(), it) }[0] as String).intern()).append(flag14)
        // For flag15, and likewise flag16, flag23 and flag29, the label and the builder go to
        // g_2.r together instead of through sb.append. The label is not interned on these lines.
        g_2.r(arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getTapTimeout() shr 16) + 452, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25, CdmaCellLocation.convertQuartSecToDecDegrees(0).let { v -> if (v > 0.0) 1 else if (v == 0.0) 0 else -1 }.toChar(), it) }[0] as String, sb, flag15)
        // matchType, consentType and every source field are enums, so append writes their constant
        // names unless they override toString.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(TextUtils.indexOf("", '0', 0, 0) + 478, (ViewConfiguration.getScrollBarSize() shr 8) + 24, (View.combineMeasuredStates(0, 0) + 36199).toChar(), it) }[0] as String).intern()).append(matchType)
        g_2.r(arrayOfNulls<Any>(1).also { decryptString(501 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 27 - View.resolveSizeAndState(0, 0, 0), (4845 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), it) }[0] as String, sb, flag16)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(528 - Color.argb(0, 0, 0, 0), 25 - View.resolveSize(0, 0), TextUtils.indexOf("", "", 0, 0).toChar(), it) }[0] as String).intern()).append(flag17)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(Gravity.getAbsoluteGravity(0, 0) + 553, 26 - ExpandableListView.getPackedPositionForChild(0, 0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (TextUtils.getTrimmedLength("") + 29933).toChar(), it) }[0] as String).intern()).append(flag18)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(580 - (ViewConfiguration.getEdgeSlop() shr 16), 30 - SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, KeyEvent.getDeadChar(0, 0).toChar(), it) }[0] as String).intern()).append(flag19)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionForChild(0, 0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 610, Drawable.resolveOpacity(0, 0) + 27, (TextUtils.lastIndexOf("", '0') + 1).toChar(), it) }[0] as String).intern()).append(flag20)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(636 - (KeyEvent.getMaxKeyCode() shr 16), 33 - AudioTrack.getMinVolume().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, Color.blue(0).toChar(), it) }[0] as String).intern()).append(flag21)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getJumpTapTimeout() shr 16) + 669, 32 - TextUtils.lastIndexOf("", '0', 0, 0), (45087 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), it) }[0] as String).intern()).append(flag22)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(Color.green(0) + 702, MotionEvent.axisFromString("") + 29, (ViewConfiguration.getScrollBarSize() shr 8).toChar(), it) }[0] as String).intern()).append(number5)
        g_2.r(arrayOfNulls<Any>(1).also { decryptString(SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 729, 24 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getScrollFriction().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 42579).toChar(), it) }[0] as String, sb, flag23)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(753 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0) + 19, View.MeasureSpec.getMode(0).toChar(), it) }[0] as String).intern()).append(flag24)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(Color.green(0) + 773, 17 - ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), it) }[0] as String).intern()).append(flag25)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(790 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { v -> if (v > 0.0) 1 else if (v == 0.0) 0 else -1 }, 16 - MotionEvent.axisFromString(""), TextUtils.getTrimmedLength("").toChar(), it) }[0] as String).intern()).append(flag26)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(807 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 17 - KeyEvent.getDeadChar(0, 0), (-1 - MotionEvent.axisFromString("")).toChar(), it) }[0] as String).intern()).append(source1)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(-16776392 - Color.rgb(0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 18, (49146 - KeyEvent.keyCodeFromString("")).toChar(), it) }[0] as String).intern()).append(flag27)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 842, (ViewConfiguration.getFadingEdgeLength() shr 16) + 18, (44853 - MotionEvent.axisFromString("")).toChar(), it) }[0] as String).intern()).append(source2)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(859 - MotionEvent.axisFromString(""), 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16), TextUtils.getCapsMode("", 0, 0).toChar(), it) }[0] as String).intern()).append(flag28)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(880 - TextUtils.getTrimmedLength(""), Drawable.resolveOpacity(0, 0) + 20, KeyEvent.normalizeMetaState(0).toChar(), it) }[0] as String).intern()).append(source3)
        g_2.r(arrayOfNulls<Any>(1).also { decryptString(900 - TypedValue.complexToFloat(0).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, View.combineMeasuredStates(0, 0) + 18, ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 61511).toChar(), it) }[0] as String, sb, flag29)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(918 - TextUtils.getCapsMode("", 0, 0), 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), (KeyEvent.normalizeMetaState(0) + 6777).toChar(), it) }[0] as String).intern()).append(source4)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(ExpandableListView.getPackedPositionForGroup(0).let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 936, ExpandableListView.getPackedPositionChild(0L) + 19, (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), it) }[0] as String).intern()).append(flag30)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(View.resolveSize(0, 0) + 954, (ViewConfiguration.getLongPressTimeout() shr 16) + 18, (TextUtils.indexOf("", "") + 47066).toChar(), it) }[0] as String).intern()).append(source5)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(View.combineMeasuredStates(0, 0) + 972, 24 - (android.os.Process.myPid() shr 22), (ViewConfiguration.getGlobalActionKeyTimeout().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 } + 11005).toChar(), it) }[0] as String).intern()).append(flag31)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(996 - ExpandableListView.getPackedPositionGroup(0L), Gravity.getAbsoluteGravity(0, 0) + 24, (ViewConfiguration.getScrollFriction().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 39027).toChar(), it) }[0] as String).intern()).append(source6)
        // The sign of the uptime is 1, so the first argument is 1020 and the length-like argument
        // is 24.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1021 - SystemClock.uptimeMillis().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, View.MeasureSpec.getSize(0) + 24, (android.os.Process.myPid() shr 22).toChar(), it) }[0] as String).intern()).append(callbackEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1044 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), (ViewConfiguration.getTouchSlop() shr 8) + 24, (1667 - KeyEvent.keyCodeFromString("")).toChar(), it) }[0] as String).intern()).append(source7)
        // AndroidCharacter.getMirror('0') returns '0' (code 48) because it has no mirror, so the
        // first argument is 1068. TextUtils.lastIndexOf("", '0') is -1, which makes the second
        // argument 35.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1116 - AndroidCharacter.getMirror('0').code, 34 - TextUtils.lastIndexOf("", '0'), (AudioTrack.getMinVolume().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 1718).toChar(), it) }[0] as String).intern()).append(indexEnabled)
        sb.append((arrayOfNulls<Any>(1).also { decryptString((ViewConfiguration.getEdgeSlop() shr 16) + 1103, TypedValue.complexToFraction(0, 0.0f, 0.0f).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 16, (28758 - MotionEvent.axisFromString("")).toChar(), it) }[0] as String).intern()).append(fadeFlag)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(KeyEvent.keyCodeFromString("") + 1119, TextUtils.indexOf("", "") + 36, (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), it) }[0] as String).intern()).append(flag32)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1155 - TextUtils.getOffsetAfter("", 0), 31 - Color.blue(0), ((ViewConfiguration.getTouchSlop() shr 8) + 41084).toChar(), it) }[0] as String).intern()).append(aesAllowUserToUploadDocument)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1186 - KeyEvent.getDeadChar(0, 0), 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), (KeyEvent.getMaxKeyCode() shr 16).toChar(), it) }[0] as String).intern()).append(aesAllowUserToDownloadDocument)
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1219 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30, (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), it) }[0] as String).intern()).append(flag33)
        // The list is appended through its own toString, so an empty list contributes "[]". Each
        // screen is written by DynamicForms.Screen's own toString.
        sb.append((arrayOfNulls<Any>(1).also { decryptString(1248 - KeyEvent.getModifierMetaStateMask().toByte(), KeyEvent.getModifierMetaStateMask().toByte() + 23, (ViewConfiguration.getEdgeSlop() shr 16).toChar(), it) }[0] as String).intern()).append(dynamicFormsScreens)
        // The result is built before the counter check, so the thrown branch discards the text
        // assembled so far.
        val result = g_2.j(arrayOfNulls<Any>(1).also { decryptString(1272 - SystemClock.elapsedRealtimeNanos().let { v -> if (v < 0L) -1 else if (v == 0L) 0 else 1 }, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, TypedValue.complexToFloat(0).let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }.toChar(), it) }[0] as String, sb)

        // Advances the shared counter; an even step ends in a NullPointerException.
        val next = guardCounter + 7
        // Worked numbers: guardCounter starts at 0, so next is 7, guardRemainder becomes 7 % 128 =
        // 7, and 7 % 2 is 1, so the method returns. Any value of guardCounter that makes next even
        // would end the call before it returns.
        guardRemainder = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // This is reached only when the sum is odd.
        return result
    }

    // These counters live in the companion object, so every instance shares them. A toString call
    // on one configuration sees the state left by calls on any other.
    companion object {
        /**
         * Nothing shown here assigns guardCounter after initialization, so the sum on the guard
         * step stays at 0 + 7.
         */
        private var guardCounter: Int = 0
        /**
         * This holds the last sum modulo 128, a value from 0 to 127.
         */
        private var guardRemainder: Int = 0
    }
}
