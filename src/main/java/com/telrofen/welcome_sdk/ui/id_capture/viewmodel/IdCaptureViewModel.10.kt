package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import java.lang.reflect.Method
import kotlinx.coroutines.flow.StateFlow
import tasks.TaskDispatcher
import tasks.TaskFlow
import tasks.TaskJob

class IdCaptureViewModel(
) : ViewModel() {

    private lateinit var documentType: DocumentType
    private lateinit var incodeCamera: IncodeCamera<DocumentAnalysisEvent>
    private lateinit var selectedIdType: IdScan.IdType
    private lateinit var idScan: IdScan
    private lateinit var idCaptureRepository: IdCaptureRepository
    private lateinit var dispatcherIo: TaskDispatcher
    private lateinit var openTokBinder: OpenTokBinder
    private lateinit var analytics: IdCaptureAnalytics
    private lateinit var uiState: StateFlow<CaptureUiState>
    private lateinit var captureFlow: TaskFlow
    private lateinit var screenRecordingInitializer: ScreenRecordingInitializer
    private lateinit var frameLogger: IdCaptureFrameLogger
    private lateinit var frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent>
    private var isManualCaptureMode = false
    private var shouldUseCondenseLayout = false
    
    /**
     * Null whenever no capture job is held.
     */
    private var captureJob: TaskJob? = null
    /**
     * Null whenever no processing job is held.
     */
    private var processJob: TaskJob? = null

    // True while a bottom button, the help dialog or the loader is showing, or the camera preview is hidden.
    private val isCaptureIdle: Boolean
        get() {
            val value = uiState.value
            if (value.bottomButton == null && !value.showHelpDialog) {
                val i = stateCounter + 119
                opCounter = i % 128
                if (i % 2 != 0) {
                    value.showCameraPreview
                    throw NullPointerException()
                }
                if (value.showCameraPreview && !value.showLoader) {
                    val i1 = stateCounter + 39
                    opCounter = i1 % 128
                    if (i1 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
            }
            return true
        }

    companion object {
        private var stateIndexB: Int = 0
        private var keyCharA: Char = '\u0000'
        private var stateIndexA: Int = 0
        private var keyCharB: Char = '\u0000'
        private var keyCharD: Char = '\u0000'
        internal var opCounter: Int = 0
        internal var stateCounter: Int = 0
        private var keyCharC: Char = '\u0000'

        // Runs 16 reflective rounds over each character pair of s and stores the first i decoded characters in os[0].
        @JvmStatic
        private fun decodeKey(s: String?, i: Int, os: Array<Any?>) {
            var slot: Char
            var newIdx: Int = stateIndexB
            newIdx = newIdx + 47
            stateIndexA = newIdx % 128

            // A null s fails here with a NullPointerException before any state is touched besides
            // stateIndexA.
            val rawKey = s!!.toCharArray()
            val deck = DecodeCursor()

            val outBuf = CharArray(rawKey.size)
            deck.position = 0

            val persistBuf = CharArray(2)
            stateIndexA = (stateIndexB + 69) % 128

            // Characters are consumed in pairs, so s must have an even length; an odd length makes
            // rawKey[idx + 1] throw ArrayIndexOutOfBoundsException on the last pair.
            while (deck.position < rawKey.size) {
                stateIndexB = (stateIndexA + 125) % 128
                var idx = deck.position

                persistBuf[0] = rawKey[idx]
                persistBuf[1] = rawKey[idx + 1]

                // delta falls by 40503 each round as an Int: 58224 at round 0, 17721 at round 1,
                // and -589824 after all 16 rounds.
                var delta = 58224
                for (_i in 0..15) {
                    val charStep = persistBuf[1]
                    val c = persistBuf[0]

                    val mixed = (c.code + delta) xor ((c.code shl 4) +
                            (keyCharA.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = c.code ushr 5
                    val right: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyCharB.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = charStep.code
                        // The resolved Method is cached under the same key used by the second
                        // half-round, so class resolution and decodeString run only for whichever
                        // lookup happens first.
                        val cache = ClassResolver.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val cls = ClassResolver.resolveClass(
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31626).toChar(),
                                686 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.indexOf("", "", 0, 0) + 65
                            ) as Class<*>
                            val b: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), (b.toInt() or 0xb).toByte(), b, nameHolder)
                            val name = nameHolder[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            paramTypes[0] = intType
                            paramTypes[1] = intType
                            paramTypes[2] = intType
                            paramTypes[3] = intType
                            method = cls.getMethod(name, *paramTypes)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        val resolved = t.cause ?: throw t
                        throw resolved
                    }

                    // The right half is replaced first, and the left half below is computed from
                    // this new value, so the two half-steps cannot be swapped without changing the
                    // output.
                    persistBuf[1] = right
                    val leftIn = persistBuf[0]
                    val mixedRight = (right.code + delta) xor ((right.code shl 4) +
                            (keyCharC.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedRight = right.code ushr 5
                    val left: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyCharD.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = leftIn.code
                        val cache = ClassResolver.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val cls = ClassResolver.resolveClass(
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 31626).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 687,
                                65 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), (b.toInt() or 0xb).toByte(), b, nameHolder)
                            val name = nameHolder[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            paramTypes[0] = intType
                            paramTypes[1] = intType
                            paramTypes[2] = intType
                            paramTypes[3] = intType
                            method = cls.getMethod(name, *paramTypes)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        val resolved = t.cause ?: throw t
                        throw resolved
                    }

                    // The left half takes its new value only after the right half has been
                    // updated, which keeps the round order fixed.
                    persistBuf[0] = left
                    delta -= 40503
                }

                // Each finished pair is written back at the same two positions it was read from,
                // so outBuf keeps the length and layout of rawKey.
                outBuf[idx] = persistBuf[0]
                slot = persistBuf[1]
                idx = idx + 1
                outBuf[idx] = slot

                // Nothing else in the loop changes deck.position, so the loop ends only if this
                // call advances it.
                try {
                    val args = arrayOf<Any?>(deck, deck)
                    val cache = ClassResolver.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 31652).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 339,
                            78 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    val resolved = t.cause ?: throw t
                    throw resolved
                }
            }

            // i must be between 0 and the length of s, or the String constructor throws; any
            // decoded characters past i are dropped.
            os[0] = String(outBuf, 0, i)
        }
    }
}
