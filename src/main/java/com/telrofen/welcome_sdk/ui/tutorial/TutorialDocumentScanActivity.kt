/*
 * Shows the document-capture tutorial screen and starts document validation when the user taps
 * continue. The static start method puts the document type and the validation activity class into
 * the intent, and safeOnCreate reads them back. safeOnCreate also sends the tutorial-shown event,
 * loads the slide-up animation and subscribes to the SDK's document validation bus, so any result
 * or error closes this screen. Each onStart reveals the continue button, after a two-second timer
 * when the configuration asks to wait for tutorials. Intent extra names are built at runtime by
 * companion routines that call helpers found by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.startActivityChained
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialDocumentScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import app.rx.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Completable

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * Sits between the caller and the validation activity: the button launches validation, and the
 * shared validation bus brings the outcome back, which closes this screen.
 */
class TutorialDocumentScanActivity : BaseActivity() {

    override val screenName = ScreenName.DOCUMENT_CAPTURE_TUTORIAL
    override val module: Modules = Modules.DOCUMENT_CAPTURE

    /**
     * Holds only the validation-bus subscription, which safeOnDestroy disposes.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: OnboardSdkActivityTutorialDocumentScanBinding

    /**
     * Loaded once in safeOnCreate and reused by every showHint call.
     */
    private var slideUpAnimation: Animation? = null

    /**
     * Copied from the SDK's internal configuration in safeOnCreate; it chooses between the delayed
     * and the immediate hint in dispatchHint.
     */
    private var waitForTutorials: Boolean = false

    /**
     * Set after the first validation launch so that onResume re-enables the button only once
     * validation has been started from here.
     */
    private var validationStarted = false

    /**
     * Nullable because it is read with a nullable cast from the intent; null is passed to
     * BaseValidationActivity.startDocumentValidation unchanged.
     */
    private var validationActivityClass: Class<out BaseValidationActivity>? = null
    /**
     * Must be set in safeOnCreate before publishDocumentValidation or startValidation run; reading
     * it earlier throws the lateinit exception.
     */
    private lateinit var documentType: DocumentType

    companion object {
        /** Hands the value to the callback (the merged consumer PhoneNumberActionConsumer reaches it). */
        @JvmStatic
        fun invokeFunctionWrapper(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer PhoneNumberActionConsumer reaches it). */
        @JvmStatic
        fun invokeSafelyWrapper(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        private val charNameTable = byteArrayOf()
        private val pairNameTable = byteArrayOf()
        private const val stringKey = 4480008522722510052L
        private const val pairMixMask = -0x74c22bc2378256bcL
        private const val firstKey = '\u1e40'
        private const val secondKey = '\ubc95'
        private const val thirdKey = '\u7486'
        private const val fourthKey = '\u275c'

        // ActionRunner kind 11: the hint's delayed show (the timer's action).
        @JvmStatic
        fun showHintBridge(activity: TutorialDocumentScanActivity) = activity.showHint()

        // TutorialDocumentScanDialogClickListener (Java): the exit dialog's cancel.
        @JvmStatic
        fun onDialogCancel(activity: TutorialDocumentScanActivity, dialog: DialogInterface, which: Int) =
            activity.handleCancel(dialog, which)

        @JvmStatic
        fun start(context: Context, documentValidationActivityClass: Class<out BaseValidationActivity>?, documentType: DocumentType) {
            val intent = Intent(context, TutorialDocumentScanActivity::class.java)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // The sign of the thread CPU time is added to 16: a positive time gives 17 and zero
            // gives 16, which becomes the length that decodePairs keeps.
            val documentTypeKeyLength = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 16
            // The extra name comes from decodePairs and is interned; the enum is stored as a
            // Serializable extra.
            intent.putExtra(decodePairs("", documentTypeKeyLength).intern(), documentType)
            // MeasureSpec.getSize(0) is 0, so the length passed to decodePairs here is 20.
            val validationClassKeyLength = View.MeasureSpec.getSize(0) + 20
            intent.putExtra(decodePairs("", validationClassKeyLength).intern(), documentValidationActivityClass)
            // Launched through the SDK's chained-start extension rather than a plain
            // startActivity.
            context.startActivityChained(intent)
        }

        // Decodes an encoded string character by character through reflectively resolved helpers
        private fun decodeString(encoded: String, length: Int): String {
            val state = CharCipherState()
            // The first four characters of the transformed array serve as a repeating key: the
            // loop starts at index 4 and every later character is XORed with chars[index % 4].
            val chars = CharCipherState.transform(stringKey xor 0x302514204edeeaaaL, encoded.toCharArray(), length)
            state.index = 4
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    break
                }
                // offset counts decoded characters from 0; for index 6 the offset is 2 and the key
                // character is chars[2].
                val offset = index - 4
                state.offset = offset
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                chars[index] = try {
                    val cache = LayoutInfo.methodCache
                    // The resolved Method is stored under a fixed integer key, so reflection and
                    // lookup run only on the first call; later calls reuse the cached entry.
                    var method = cache[691594898]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (53942 - Color.green(0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 751,
                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 65
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = type.getMethod(decodeCharName(0, 0, 0), longType, longType, longType)
                        cache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, offset.toLong(), stringKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper; the cause is rethrown so
                    // callers see the helper's own exception, and the throwable itself when there
                    // is no cause.
                    throw e.cause ?: e
                }
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-252687825]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            3208 - ExpandableListView.getPackedPositionGroup(0L),
                            31 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        method = type.getMethod(decodeCharName(0, 0, 1), Any::class.java, Any::class.java)
                        cache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters and returns only the decoded part.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a short lookup name from the character name table
        private fun decodeCharName(s: Int, b: Int, s1: Int): String {
            // With b = 0 the length is 1, so one byte is written from the starting value and the
            // loop returns before the table is ever read.
            val length = 1 - b * 3
            // The two callers pass s1 as 0 and 1, so they get different one-character names from
            // the same starting value 116.
            var value = 116 - s1
            var position = 3 - s * 3
            val table = charNameTable
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                position++
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= table[position]
                count = next
            }
        }

        // Decodes an encoded string two characters at a time in 16 rounds through reflectively resolved helpers
        private fun decodePairs(encoded: String, length: Int): String {
            // Characters are consumed two at a time (index and index + 1), so the input is
            // expected to hold an even number of characters.
            val source = encoded.toCharArray()
            val state = PairCipherState()
            val result = CharArray(source.size)
            state.index = 0
            val pair = CharArray(2)
            while (true) {
                val index = state.index
                if (index >= source.size) {
                    break
                }
                pair[0] = source[index]
                pair[1] = source[index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; for example,
                // round 1 uses 17721 and round 2 uses -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The key character is built by XORing with the 64-bit mask and keeping the
                    // low 16 bits through the Int and Char conversions; the same is done for
                    // thirdKey below.
                    val mixedFirst = (first.code + sum) xor ((first.code shl 4) + (firstKey.code.toLong() xor pairMixMask).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (31626 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                686 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                TextUtils.indexOf("", '0', 0) + 66
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(decodePairName(0, 0, 0), intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val currentFirst = pair[0]
                    // The second half of each round uses the just-updated second character, so the
                    // two updates in a round must stay in this order.
                    val mixedSecond = (newSecond.code + sum) xor ((newSecond.code shl 4) + (thirdKey.code.toLong() xor pairMixMask).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    pair[0] = try {
                        val cache = LayoutInfo.methodCache
                        // This uses the same cache key as the first half, so whichever half runs
                        // first resolves the helper and the other reuses it.
                        var method = cache[693029573]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = LayoutInfo.resolveClass(
                                (31626 - TextUtils.indexOf("", "", 0)).toChar(),
                                687 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                Color.rgb(0, 0, 0) + 16777281
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(decodePairName(0, 0, 0), intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, currentFirst.code, mixedSecond, shiftedSecond, fourthKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                val pairIndex = state.index
                // Each finished pair is written back at the position it was read from, keeping the
                // output aligned with the input.
                result[pairIndex] = pair[0]
                result[pairIndex + 1] = pair[1]
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (31652 - Color.red(0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777555,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so any characters past the requested
            // length are dropped.
            return String(result, 0, length)
        }

        // Builds a short lookup name from the pair name table
        private fun decodePairName(s: Int, s1: Int, b: Int): String {
            // With s = 0 the length is 1, so the single byte is the starting value and
            // pairNameTable is not read.
            var value = b * 4 + 109
            val table = pairNameTable
            val length = 1 - s * 4
            var position = 3 - s1 * 2
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += table[position]
                count = next
            }
        }
    }


    private fun showHint() {
        binding.btnContinue.run {
            // Because of this check, repeated calls from later onStart runs or timers do not
            // replay the slide-up once the button is visible.
            if (visibility != View.VISIBLE) {
                startAnimation(slideUpAnimation)
                visibility = View.VISIBLE
            }
        }
    }

    private fun dispatchHint() {
        // Waits before showing the hint when configured to wait for the document scan tutorials
        if (waitForTutorials) {
            // Waits 2000 ms on the computation scheduler and then calls showHint on the main
            // thread, since the view can only be changed there.
            Completable.timer(2000L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(Schedulers.getMainThread()).subscribe(::showHint)
        } else {
            showHint()
        }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityTutorialDocumentScanBinding.inflateTutorialDocumentScan(layoutInflater)
        setContentView(binding.root)

        // The document type is read through IntentUtils, while the validation class is read
        // directly with a runtime-built extra name.
        documentType = IntentUtils.getDocumentType(intent)
        validationActivityClass = intent.getSerializableExtra(decodeString("", TextUtils.getOffsetAfter("", 0)).intern()) as Class<out BaseValidationActivity>?

        EventUtils.sendTutorialShownEvent(repo, this)
        waitForTutorials = IncodeWelcome.getInstance().internalConfig.isWaitForDocumentScanTutorials
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        // Both a result and an error on the bus finish this screen, so a result published by the
        // validation flow or by handleCancel closes the tutorial.
        disposables.add(IncodeWelcome.getInstance().documentValidationBus.observeOn(Schedulers.getMainThread()).subscribe({ finish() }, { finish() }))

        // Taps go to startValidation, which disables the button at once so that quick repeated
        // taps cannot launch validation twice.
        binding.btnContinue.setOnClickListener { startValidation() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the validation screen; showHint's
        // visibility check keeps the button from animating again.
        dispatchHint()
    }

    override fun safeOnDestroy() {
        // Disposing before the base teardown stops the bus subscription from calling finish on a
        // destroyed activity.
        disposables.dispose()
        super.safeOnDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (validationStarted) {
            // Re-enables the button that startValidation disabled once the user comes back from
            // validation; before any launch the button keeps its layout state.
            binding.btnContinue.isEnabled = true
        }
    }

    override fun onBackPressed() {
        // When not chained, the user is asked to confirm the exit; when chained, the screen closes
        // without publishing a result.
        if (!isChained()) {
            handleExit(TutorialDocumentScanDialogClickListener(this))
        } else {
            finish()
        }
    }

    private class TutorialDocumentScanDialogClickListener(private val activity: TutorialDocumentScanActivity) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            // Any click the dialog sends to this listener is treated as a cancel.
            activity.handleCancel(dialog, which)
        }
    }

    private fun handleCancel(dialog: DialogInterface, which: Int) {
        // Publishing USER_CANCELLED lets listeners on the validation bus learn of the exit before
        // the screen closes.
        publishDocumentValidation(DocumentValidationResult(ResultCode.USER_CANCELLED))
        finish()
    }

    private fun startValidation() {
        binding.btnContinue.isEnabled = false

        EventUtils.sendContinueEvent(repo, this)
        // The class may be null; documentType was set in safeOnCreate, and the last argument is
        // passed as null.
        BaseValidationActivity.startDocumentValidation(this, validationActivityClass, documentType, null)
        // Set after the launch call so that the next onResume re-enables the button.
        validationStarted = true
    }

    private fun requestHint() {
        dispatchHint()
    }

    private fun publishDocumentValidation(documentValidationResult: DocumentValidationResult) {
        // This emission also reaches this activity's own subscription from safeOnCreate, which
        // calls finish as well.
        IncodeWelcome.getInstance().documentValidationBus.onNext(documentValidationResult)

        // Address statements also need an empty OCR data item on the OCR bus, so its listeners
        // receive a value along with the cancel result.
        if (documentType == DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
        }
    }
}
