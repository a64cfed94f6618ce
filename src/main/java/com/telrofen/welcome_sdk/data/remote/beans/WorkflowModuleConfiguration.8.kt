package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import mu.EmptyListHolder
import org.json.JSONObject

// Settings of one workflow module. The companion builds an instance from the module's JSON object.
data class WorkflowModuleConfiguration constructor(
    internal val isEKYCEnabled: Boolean,
    internal val barcodeUrl: String,
    internal val ocrUrl: String,
    internal val facematchType: MachineLearningConsent.ConsentType,
    internal val isEKYCManualCaptureEnabled: Boolean,
    internal val isEmailEnabled: Boolean,
    internal val isFacematchEnabled: Boolean,
    internal val isSmsEnabled: Boolean,
    internal val isWhatsAppEnabled: Boolean,
    internal val minDocPhotos: Int,
    internal val maxDocPhotos: Int,
    internal val parsingFailureErrorPriority: IdRank?,
    internal val isBarcodeEnabled: Boolean,
    internal val isOCREnabled: Boolean,
    internal val isFaceCapturePreviewEnabled: Boolean,
    internal val isSmartFrameEnabled: Boolean,
    internal val isBackSnapEnabled: Boolean,
    internal val backSnapOptimalPoint: Int,
    internal val backSnapMinimumPoint: Int,
    internal val isDragGuideEnabled: Boolean,
    internal val isRepeatCaptureOnFailDisabled: Boolean,
    internal val isReviewPageDisabled: Boolean,
    internal val isAutoCaptureEnabled: Boolean,
    internal val matchType: FaceMatch.MatchType?,
    internal val isCaptureWatermarkEnabled: Boolean,
    internal val isImageHealthScoringEnabled: Boolean,
    internal val isSuccessAutoProceedDisabled: Boolean,
    internal val isCallNumberEnabled: Boolean,
    internal val isWormholeEnabled: Boolean,
    internal val progressManagerEnabled: Boolean,
    internal val isInThisDeviceCameraPreviewEnabled: Boolean,
    internal val delayInImageHealthStep: Int,
    internal val smartFramePreviewEnabled: Boolean,
    internal val showSmartFrameGuide: Boolean,
    internal val showTooltipInfo: Boolean,
    internal val isQRBackSnapEnabled: Boolean,
    internal val qrBackSnapSource: EKYC.DataInputSource?,
    internal val isDragGuideOverlaySkipped: Boolean,
    internal val dragGuideOverlaySource: EKYC.DataInputSource?,
    internal val isBlurCardEnabled: Boolean,
    internal val blurCardSource: EKYC.DataInputSource?,
    internal val isBlurReviewEnabled: Boolean,
    internal val blurReviewSource: EKYC.DataInputSource?,
    internal val isBlurCapturedImageEnabled: Boolean,
    internal val blurCapturedImageSource: EKYC.DataInputSource?,
    internal val isBlurPreviewEnabled: Boolean,
    internal val blurPreviewSource: EKYC.DataInputSource?,
    internal val isSkipIntro: Boolean,
    internal val introSource: EKYC.DataInputSource?,
    internal val isSkipAutoCapture: Boolean,
    internal val autoCaptureOptions: Boolean,
    internal val isTransitionSmartFrameAnimation: Boolean,
    internal val isContinueButtonsConfig: Boolean,
    internal val isCaptureIntroEnabled: Boolean,
    internal val isDefaultFaceMatchCaptureInstructionMessageDisabled: Boolean,
    internal val ipvSdkToSee: List<*>,
) {
    companion object {
        private var encodedBytes: ByteArray? = null
        private var zero = 0
        private var stateA = 0
        private var stateB = 0
        private var charTable: CharArray? = null
        private var timestamp = 0L
        private var counter = 0

        // Every JSON key is decoded at runtime before it is looked up.
        fun invoke(json: JSONObject): WorkflowModuleConfiguration {
            val isEKYCEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
                    15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (16007 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val barcodeUrl = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val ocrUrl = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    ExpandableListView.getPackedPositionChild(0L) + 21,
                    5 - SystemClock.uptimeMillis().compareTo(0L),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val facematchType = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    5 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                    Color.alpha(0) + 193,
                    "",
                    true,
                    Color.argb(0, 0, 0, 0) + 11,
                    key
                )
                MachineLearningConsent.ConsentType.fromValue(json.optString((key[0] as String).intern()))
            }
            val isEKYCManualCaptureEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    25 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12,
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isEmailEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    36 - View.resolveSizeAndState(0, 0, 0),
                    9 - SystemClock.uptimeMillis().compareTo(0L),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isFacematchEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    45 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    13 - TextUtils.lastIndexOf("", '0', 0),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isSmsEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 59,
                    TextUtils.getOffsetAfter("", 0) + 8,
                    (android.os.Process.myTid() shr 22).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isWhatsAppEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    View.MeasureSpec.getMode(0) + 187,
                    "",
                    false,
                    ExpandableListView.getPackedPositionChild(0L) + 8,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val minDocPhotos = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    66 - TextUtils.indexOf("", ""),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 17,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    key
                )
                json.optInt((key[0] as String).intern(), 25)
            }
            val maxDocPhotos = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    (ViewConfiguration.getTouchSlop() shr 8) + 8,
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 192,
                    "",
                    true,
                    AndroidCharacter.getMirror('0').code - 33,
                    key
                )
                json.optInt((key[0] as String).intern(), 3)
            }
            val parsingFailureErrorPriority = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    -TextUtils.indexOf("", '0', 0),
                    View.MeasureSpec.getSize(0) + 186,
                    "",
                    true,
                    6 - (ViewConfiguration.getTouchSlop() shr 8),
                    key
                )
                val rankName: String? = json.optString((key[0] as String).intern())
                if (!rankName.isNullOrEmpty()) {
                    IdRank.valueOf(rankName)
                } else {
                    stateA = (stateB + 87) % 128
                    null
                }
            }
            val isBarcodeEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    (KeyEvent.getMaxKeyCode() shr 16) + 14,
                    186 - TextUtils.getTrimmedLength(""),
                    "",
                    false,
                    16 - ImageFormat.getBitsPerPixel(0),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isOCREnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    84 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (31695 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isFaceCapturePreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24,
                    11 - TextUtils.lastIndexOf("", '0', 0, 0),
                    TextUtils.indexOf("", "", 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isSmartFrameEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                    190 - android.os.Process.getGidForName(""),
                    "",
                    true,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isBackSnapEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    AudioTrack.getMaxVolume().compareTo(0.0f) + 94,
                    View.MeasureSpec.getMode(0) + 19,
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val backSnapOptimalPoint = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    ExpandableListView.getPackedPositionGroup(0L) + 66,
                    17 - TextUtils.indexOf("", '0', 0),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    key
                )
                json.optInt((key[0] as String).intern(), 25)
            }
            val backSnapMinimumPoint = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    View.MeasureSpec.getMode(0) + 8,
                    193 - (android.os.Process.myTid() shr 22),
                    "",
                    true,
                    15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    key
                )
                json.optInt((key[0] as String).intern(), 3)
            }
            val isDragGuideEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    View.MeasureSpec.getSize(0) + 95,
                    19 - View.MeasureSpec.getSize(0),
                    (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isRepeatCaptureOnFailDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    TextUtils.indexOf("", '0') + 4,
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 189,
                    "",
                    false,
                    15 - (ViewConfiguration.getScrollBarSize() shr 8),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isReviewPageDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 114,
                    android.os.Process.getGidForName("") + 15,
                    (49821 - AndroidCharacter.getMirror('0').code).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isAutoCaptureEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    54 - AndroidCharacter.getMirror('0').code,
                    186 - View.getDefaultSize(0, 0),
                    "",
                    false,
                    16 - Color.green(0),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val matchType = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    10 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    190 - TextUtils.indexOf("", '0', 0),
                    "",
                    true,
                    12 - Color.green(0),
                    key
                )
                FaceMatch.MatchType.fromValue(json.optString((key[0] as String).intern()))
            }
            val isCaptureWatermarkEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    Color.alpha(0) + 128,
                    TextUtils.indexOf("", '0', 0) + 26,
                    (KeyEvent.getDeadChar(0, 0) + 8708).toChar(),
                    key
                )
                if (!json.optBoolean((key[0] as String).intern())) {
                    val next = stateA + 45
                    stateB = next % 128
                    next % 2 != 0
                } else {
                    false
                }
            }
            val isImageHealthScoringEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    View.MeasureSpec.getSize(0) + 5,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 188,
                    "",
                    false,
                    (ViewConfiguration.getTouchSlop() shr 8) + 11,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isSuccessAutoProceedDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    9 - ExpandableListView.getPackedPositionType(0L),
                    194 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    "",
                    true,
                    12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isCallNumberEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9,
                    189 - ExpandableListView.getPackedPositionGroup(0L),
                    "",
                    false,
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 14,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isWormholeEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    3 - SystemClock.elapsedRealtime().compareTo(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 183,
                    "",
                    false,
                    12 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val progressManagerEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    186 - TextUtils.indexOf("", '0', 0, 0),
                    "",
                    true,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isInThisDeviceCameraPreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    6 - Color.blue(0),
                    188 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    "",
                    true,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val delayInImageHealthStep = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    191 - TextUtils.indexOf("", '0'),
                    "",
                    true,
                    21 - Color.red(0),
                    key
                )
                json.optInt((key[0] as String).intern())
            }
            val smartFramePreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    Color.blue(0) + 3,
                    TextUtils.indexOf("", "", 0) + 188,
                    "",
                    true,
                    TextUtils.indexOf("", "") + 17,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val showSmartFrameGuide = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 2,
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 186,
                    "",
                    true,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 12,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val showTooltipInfo = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    TextUtils.indexOf("", "") + 153,
                    View.resolveSizeAndState(0, 0, 0) + 10,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isQRBackSnapEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    View.combineMeasuredStates(0, 0) + 9,
                    185 - (android.os.Process.myPid() shr 22),
                    "",
                    false,
                    (KeyEvent.getMaxKeyCode() shr 16) + 9,
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val qrBackSnapSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    10 - (ViewConfiguration.getScrollBarSize() shr 8),
                    Drawable.resolveOpacity(0, 0) + 190,
                    "",
                    true,
                    10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isDragGuideOverlaySkipped = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    (android.os.Process.myTid() shr 22) + 163,
                    10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (33164 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val dragGuideOverlaySourceName = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    173 - (android.os.Process.myTid() shr 22),
                    TextUtils.indexOf("", "") + 11,
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurCardEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1,
                    187 - Color.argb(0, 0, 0, 0),
                    "",
                    true,
                    11 - MotionEvent.axisFromString(""),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurCardSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    KeyEvent.normalizeMetaState(0) + 184,
                    13 - AudioTrack.getMinVolume().compareTo(0.0f),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurReviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    View.resolveSizeAndState(0, 0, 0) + 197,
                    10 - TextUtils.getOffsetBefore("", 0),
                    TextUtils.indexOf("", "", 0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurReviewSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    191 - View.resolveSizeAndState(0, 0, 0),
                    "",
                    true,
                    11 - KeyEvent.normalizeMetaState(0),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurCapturedImageEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    208 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 8,
                    (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurCapturedImageSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    TextUtils.getTrimmedLength("") + 3,
                    194 - SystemClock.uptimeMillis().compareTo(0L),
                    "",
                    true,
                    9 - Color.alpha(0),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isBlurPreviewEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 214,
                    8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (TypedValue.complexToFloat(0).compareTo(0.0f) + 13656).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val blurPreviewSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    223 - KeyEvent.keyCodeFromString(""),
                    View.resolveSizeAndState(0, 0, 0) + 9,
                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isSkipIntro = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    2 - TextUtils.getOffsetAfter("", 0),
                    190 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    "",
                    false,
                    16 - Color.argb(0, 0, 0, 0),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val introSourceName = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    SystemClock.uptimeMillis().compareTo(0L) + 13,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 193,
                    "",
                    false,
                    17 - TextUtils.getOffsetAfter("", 0),
                    key
                )
                json.optString((key[0] as String).intern())
            }
            val isSkipAutoCapture = arrayOfNulls<Any>(1).let { key ->
                decodeWithKey(
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 4,
                    189 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    "",
                    true,
                    15 - (android.os.Process.myPid() shr 22),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val autoCaptureOptions = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    232 - Drawable.resolveOpacity(0, 0),
                    Color.alpha(0) + 13,
                    Color.green(0).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isTransitionSmartFrameAnimation = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 245,
                    33 - Color.green(0),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isContinueButtonsConfig = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 278,
                    14 - TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isCaptureIntroEnabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    View.resolveSize(0, 0) + 292,
                    TextUtils.indexOf("", "") + 16,
                    (AudioTrack.getMinVolume().compareTo(0.0f) + 53775).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val isDefaultFaceMatchCaptureInstructionMessageDisabled = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 308,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                    (33513 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    key
                )
                json.optBoolean((key[0] as String).intern())
            }
            val ipvSdkToSee: List<*> = arrayOfNulls<Any>(1).let { key ->
                decodeCharArray(
                    327 - (ViewConfiguration.getTapTimeout() shr 16),
                    View.MeasureSpec.getSize(0) + 7,
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 53335).toChar(),
                    key
                )
                val array = json.optJSONArray((key[0] as String).intern())
                if (array != null) {
                    val next = stateA + 39
                    stateB = next % 128
                    if (next % 2 == 0) {
                        DynamicFormsResponseParser.Companion.parseList(array)
                        throw NullPointerException()
                    }
                    DynamicFormsResponseParser.Companion.parseList(array)
                } else {
                    EmptyListHolder.INSTANCE.also { stateB = (stateA + 27) % 128 }
                }
            }
            val qrBackSnapSource = EKYC.DataInputSource.fromValue(qrBackSnapSourceName)
            val dragGuideOverlaySource = EKYC.DataInputSource.fromValue(dragGuideOverlaySourceName)
            val blurCardSource = EKYC.DataInputSource.fromValue(blurCardSourceName)
            val blurReviewSource = EKYC.DataInputSource.fromValue(blurReviewSourceName)
            val blurCapturedImageSource = EKYC.DataInputSource.fromValue(blurCapturedImageSourceName)
            val blurPreviewSource = EKYC.DataInputSource.fromValue(blurPreviewSourceName)
            val introSource = EKYC.DataInputSource.fromValue(introSourceName)
            val configuration = WorkflowModuleConfiguration(
                isEKYCEnabled,
                barcodeUrl,
                ocrUrl,
                facematchType,
                isEKYCManualCaptureEnabled,
                isEmailEnabled,
                isFacematchEnabled,
                isSmsEnabled,
                isWhatsAppEnabled,
                minDocPhotos,
                maxDocPhotos,
                parsingFailureErrorPriority,
                isBarcodeEnabled,
                isOCREnabled,
                isFaceCapturePreviewEnabled,
                isSmartFrameEnabled,
                isBackSnapEnabled,
                backSnapOptimalPoint,
                backSnapMinimumPoint,
                isDragGuideEnabled,
                isRepeatCaptureOnFailDisabled,
                isReviewPageDisabled,
                isAutoCaptureEnabled,
                matchType,
                isCaptureWatermarkEnabled,
                isImageHealthScoringEnabled,
                isSuccessAutoProceedDisabled,
                isCallNumberEnabled,
                isWormholeEnabled,
                progressManagerEnabled,
                isInThisDeviceCameraPreviewEnabled,
                delayInImageHealthStep,
                smartFramePreviewEnabled,
                showSmartFrameGuide,
                showTooltipInfo,
                isQRBackSnapEnabled,
                qrBackSnapSource,
                isDragGuideOverlaySkipped,
                dragGuideOverlaySource,
                isBlurCardEnabled,
                blurCardSource,
                isBlurReviewEnabled,
                blurReviewSource,
                isBlurCapturedImageEnabled,
                blurCapturedImageSource,
                isBlurPreviewEnabled,
                blurPreviewSource,
                isSkipIntro,
                introSource,
                isSkipAutoCapture,
                autoCaptureOptions,
                isTransitionSmartFrameAnimation,
                isContinueButtonsConfig,
                isCaptureIntroEnabled,
                isDefaultFaceMatchCaptureInstructionMessageDisabled,
                ipvSdkToSee,
            )
            stateB = (stateA + 71) % 128
            return configuration
        }

        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            zero = 48
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
