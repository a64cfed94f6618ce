/*
 * Runs the video selfie upload as three asynchronous steps: concatenate the recorded clips into
 * one file, request an upload URL from the repository, then send the file to that URL. Each step
 * runs on the RxJava io scheduler and delivers its result on the main thread. A successful step
 * starts the next one, and each step records its position in currentStep, so calling uploadVideo
 * again after an error resumes at the step that failed. The outcome goes to the view through
 * startNextStep, showError and showNetworkError, and analytics events go through EventUtils.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.ui.FunctionDispatcher
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import errors.ErrorMessages
import java.io.File
import java.lang.reflect.Method
import kotlin.Pair
import kotlin.jvm.functions.Function1
import j00.Logs
import app.rx.schedulers.Schedulers
import metadata.VideoUploadMetadata
import okhttp3.ResponseBody

/**
 * Constructed with the repository and the view it reports to. The presenter keeps the chain's
 * progress between calls, so one instance serves one upload flow.
 */
class VideoUploadPresenter(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val view: VideoUploadContract.View
) : VideoUploadContract.Presenter {

    /**
     * Holds every subscription this presenter starts, so onDestroy can cancel the whole chain at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Decides where uploadVideo resumes. Concatenation never changes it, so a failed concat is
     * retried from the start. The later steps set it as they begin.
     */
    private var currentStep = VideoUploadStep.CONCAT_VIDEOS
    /**
     * Counts only URL-generation failures that are not connectivity errors. It is never reset.
     */
    private var retryCounter = 0
    private val RETRY_COUNT = 3
    /**
     * Set by a successful URL response and read by uploadVideoToUrl. A retry of the upload step
     * reuses it together with videoFile.
     */
    private var generatedVideoUrl: String? = null
    private var videoFile: File? = null
    private var audioDisabled = false

    /**
     * The metadata event receives the inverse of this flag, so true here reports audio as absent.
     */
    var isAudioDisabled: Boolean
        get() = audioDisabled
        set(audioDisabled) {
            this.audioDisabled = audioDisabled
        }

    /**
     * Disposing stops pending callbacks, so no step result reaches the view after the screen is
     * gone.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    private fun showNoNetworkMessage() {
        view.showNetworkError()
    }

    /**
     * The screen-closed event is sent before the result is pushed to the shared videoSelfieBus.
     */
    override fun publishResult(videoSelfieResult: VideoSelfieResult) {
        EventUtils.sendScreenClosed(incodeWelcomeRepository, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)
        IncodeWelcome.getInstance().videoSelfieBus.onNext(videoSelfieResult)
    }

    // START ACTIONS
    override fun uploadVideo() {
        // Everything down to the tree.d call only builds a debug log line that includes the
        // current step name. It does not change the upload flow.
        val tree = Logs.tree
        val stepName = currentStep.name
        val builder = StringBuilder(49)
        val offset = ViewConfiguration.getScrollBarSize() shr 8
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The length is 32 minus the sign of the packed position: 31 when it is positive, 32 when
        // zero and 33 when negative.
        val length = 32 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val key = (TextUtils.lastIndexOf("", '0') + 22685).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, decoded)
        tree.d(g_2.k(decoded[0] as String, builder, stepName))
        // Routes to the step that last started or failed. A repeat call after an error therefore
        // redoes only that step.
        when (currentStep) {
            VideoUploadStep.CONCAT_VIDEOS -> concatVideos()
            VideoUploadStep.GENERATE_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
            else -> {}
        }
    }

    /**
     * Produces the single video file. On success it stores the file and goes straight to URL
     * generation. A failure is reported to the view with startNextStep(false) and
     * showError(false), and no counter is involved.
     */
    private fun concatVideos() {
        compositeDisposable.add(
                AudioVideoUtils.concatVideos(incodeWelcomeRepository) // returns video file
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(Schedulers.getMainThread())
                        .subscribe(FunctionDispatcher({ result: File ->
                            videoFile = result
                            generateVideoSelfieUrl()
                        }, 23), FunctionDispatcher({ error: Throwable ->
                            sendVideoUploadErrorEvent(error)
                            view.startNextStep(false)
                            view.showError(false)
                        }, 24))
        )
    }

    /**
     * Marks GENERATE_URL first, so that if this request fails, uploadVideo retries the URL request
     * without concatenating again.
     */
    private fun generateVideoSelfieUrl() {
        currentStep = VideoUploadStep.GENERATE_URL
        // The doOnNext sits before subscribeOn, so the metadata event is sent on the io thread,
        // with the current videoFile, before the subscriber stores the URL.
        compositeDisposable.add(
            incodeWelcomeRepository.generateVideoSelfieUrl()
                .doOnNext(FunctionDispatcher({ urlResponse: ResponseGenerateVideoSelfieUrl ->
                    EventUtils.sendVideoUploadMetadataEvents(incodeWelcomeRepository, VideoUploadMetadata(videoFile, urlResponse), !isAudioDisabled)
                }, 25)) // send metadata event
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(Schedulers.getMainThread())
                .subscribe(
                    FunctionDispatcher({
                            urlResponse: ResponseGenerateVideoSelfieUrl ->
                        generatedVideoUrl = urlResponse.url
                        uploadVideoToUrl()
                        }, 26),
                    FunctionDispatcher({
                            // A connectivity error only shows the network message. It sends no
                            // event and leaves the retry count unchanged.
                            error: Throwable ->
                        if (error is NoConnectivityException) {
                            showNoNetworkMessage()
                        } else {
                            sendVideoUploadErrorEvent(error)
                            // Because of the pre-increment, the third counted failure makes the
                            // counter 3 and calls startNextStep(false). A fourth failure makes it
                            // 4, so that call is skipped and only showError runs.
                            if (++retryCounter == RETRY_COUNT)
                                view.startNextStep(false)
                            view.showError()
                        }
                        }, 27)
                )
        )
    }

    /**
     * Marks UPLOAD_VIDEO first, so that a retry sends the same file to the same generated URL
     * without asking for a new one.
     */
    private fun uploadVideoToUrl() {
        currentStep = VideoUploadStep.UPLOAD_VIDEO
        // The uploaded event is sent on the io thread before the main-thread subscriber calls
        // startNextStep(true). Upload errors never touch retryCounter.
        compositeDisposable.add(
                incodeWelcomeRepository.uploadVideo(generatedVideoUrl, videoFile)
                        .toObservable()
                        .doOnNext(FunctionDispatcher({ _: ResponseBody ->
                            EventUtils.sendEvent(incodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_UPLOADED, Modules.VIDEO_ONBOARDING, incodeWelcomeRepository.currentScreenName)
                        }, 28))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(Schedulers.getMainThread())
                        .subscribe(
                                FunctionDispatcher({ _: ResponseBody -> view.startNextStep(true) }, 29),
                                VideoUploadCallbackConsumer({ error: Throwable ->
                                    if (error is NoConnectivityException)
                                        showNoNetworkMessage()
                                    else {
                                        sendVideoUploadErrorEvent(error)
                                        view.showError()
                                    }
                                }, 0)
                        )
        )
    }

    /**
     * Logs the throwable and sends an error event. The event carries the repository's current
     * screen name and the message that ErrorMessages derives from the error.
     */
    private fun sendVideoUploadErrorEvent(error: Throwable) {
        Logs.tree.e(error)
        EventUtils.sendEvent(
            incodeWelcomeRepository,
            Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR,
            Modules.VIDEO_ONBOARDING,
            mapOf(
                Pair(EventValues.SCREEN_NAME.value, incodeWelcomeRepository.currentScreenName.name),
                Pair(EventValues.ERROR_MESSAGE.value, ErrorMessages.of(error))
            )
        )
    }

    companion object {

        /**
         * Read by decodeName as a byte table. decodeName uses it only when its loop runs for more
         * than one byte.
         */
        private var lookupTable: ByteArray? = ByteArray(0)
        /**
         * Its low bits feed the seeds in decodeString. With 59, masking by 7 gives 3, and masking
         * by 6 gives 2.
         */
        private var lookupOffset = 59

        /**
         * Passed unchanged to the second reflective method in decodeString for every character.
         */
        private var decodeKey = -8489573257873254791L
        /**
         * The source characters for decodeString, read at offset plus index.
         */
        private var decodeChars = charArrayOf()

        /**
         * Of a through h, a, b, c, d, e and g call the function directly through their private
         * helpers, while f and h go through dispatch.
         */
        @JvmStatic
        fun a(function1: Function1<Any?, *>, `object`: Any?) {
            callProvidesIdCapture(function1, `object`)
        }

        @JvmStatic
        fun b(function1: Function1<Any?, *>, `object`: Any?) {
            callDispatchError(function1, `object`)
        }

        @JvmStatic
        fun c(function1: Function1<Any?, *>, `object`: Any?) {
            callConcatAction(function1, `object`)
        }

        @JvmStatic
        fun d(function1: Function1<Any?, *>, `object`: Any?) {
            callCipherAction(function1, `object`)
        }

        @JvmStatic
        fun e(function1: Function1<Any?, *>, `object`: Any?) {
            callIndexAction(function1, `object`)
        }

        @JvmStatic
        fun f(function1: Function1<Any?, *>, `object`: Any?) {
            callStepAction(function1, `object`)
        }

        @JvmStatic
        fun g(function1: Function1<Any?, *>, `object`: Any?) {
            callCancelAction(function1, `object`)
        }

        @JvmStatic
        fun h(function1: Function1<Any?, *>, `object`: Any?) {
            callDateAction(function1, `object`)
        }

        private fun callProvidesIdCapture(function1: Function1<Any?, *>, `object`: Any?) {
            function1.invoke(`object`)
        }

        private fun callDispatchError(function1: Function1<Any?, *>, `object`: Any?) {
            function1.invoke(`object`)
        }

        private fun callConcatAction(function1: Function1<Any?, *>, `object`: Any?) {
            function1.invoke(`object`)
        }

        private fun callCipherAction(function1: Function1<Any?, *>, `object`: Any?) {
            function1.invoke(`object`)
        }

        private fun callIndexAction(function1: Function1<Any?, *>, `object`: Any?) {
            function1.invoke(`object`)
        }

        private fun callStepAction(function1: Function1<Any?, *>, `object`: Any?) {
            // The third argument is the current time in milliseconds truncated to Int. dispatch
            // only uses it to pick a branch, so the function is invoked either way.
            dispatch(arrayOf<Any?>(function1, `object`), 1233366023, -1233366023, System.currentTimeMillis().toInt())
        }

        private fun callCancelAction(function1: Function1<Any?, *>, `object`: Any?) {
            function1.invoke(`object`)
        }

        private fun callDateAction(function1: Function1<Any?, *>, `object`: Any?) {
            dispatch(arrayOf<Any?>(function1, `object`), -1995749053, 1995749054, System.currentTimeMillis().toInt())
        }

        // Both paths invoke args[0] with args[1]; the arithmetic only picks which one runs
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Both branches leave the result null, so dispatch always returns null.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val result: Any?
            if ((first or notSecond) * 948 + ((third.inv() or (notFirst or notSecond)).inv() * -948
                        + (((notSecond or third).inv() or notFirst) * -948 + (second * 949 + first * -947))) != 1) {
                result = invokeArgs(args)
            } else {
                val function = args[0] as Function1<Any?, *>
                val value = args[1]
                function.invoke(value)
                result = null
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun invokeArgs(args: Array<Any?>): Any? {
            val function = args[0] as Function1<Any?, *>
            val value = args[1]
            function.invoke(value)
            return null
        }

        // Decodes `length` characters of the string table starting at `offset` into out[0]
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Works in two passes over the same DecodeState. The first computes one long per
            // character, and the second turns each long into a char.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index. The loop relies on the third reflective
            // call to advance it.
            while (state.index < length) {
                val index = state.index
                val encoded = decodeChars[offset + index]
                val charValue = try {
                    // Each reflective method is looked up once and then kept in
                    // LayoutInfo.methodCache under a fixed Int key. Later characters and later
                    // calls skip loadClass and decodeName.
                    val cache = LayoutInfo.methodCache
                    var method = cache[-764543712]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                2089 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                30 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                        val seed = (lookupOffset and 7).toByte()
                        val step = (seed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), step, (step - 1).toByte(), name)
                        // Takes one int, the code of the source character, and returns the long
                        // that the next call transforms.
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-764543712] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so the exception thrown inside the
                    // invoked method surfaces instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                val decodedValue = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1338015595]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass((View.MeasureSpec.makeMeasureSpec(0, 0) + 41959).toChar(),
                                KeyEvent.normalizeMetaState(0) + 2251, Color.blue(0) + 29) as Class<*>
                        val seed = (lookupOffset and 6).toByte()
                        val step = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), step, (step - 1).toByte(), name)
                        val longType = Long::class.javaPrimitiveType
                        // Takes the first value, the character index, decodeKey and the caller's
                        // key, and returns the decoded long for that position.
                        method = cls.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1338015595] = method
                    }
                    (method as Method).invoke(null, charValue, state.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decodedValue
                try {
                    // This lookup uses the same cache key as the one in the second loop, so
                    // whichever loop runs first fills the entry for both.
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(View.MeasureSpec.getMode(0).toChar(),
                                TextUtils.lastIndexOf("", '0') + 2173,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 79) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed, (seed - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Only the low 16 bits of each long survive the conversion to Char.
                chars[index] = values[index].toInt().toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(KeyEvent.keyCodeFromString("").toChar(),
                                (Process.myTid() shr 22) + 2172, 79 - TextUtils.getTrimmedLength("")) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed, (seed - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0], which is why callers pass a one-element array.
            out[0] = String(chars)
        }

        // Builds a reflection member name from the lookup table into out[0]
        private fun decodeName(seed: Short, step: Byte, start: Byte, out: Array<Any?>) {
            // Each caller here passes a step of 0. The seed minus 3 gives 0 for 3, and the seed
            // minus 2 gives 0 for 2.
            val doubled = step * 2
            val table = lookupTable
            var position = start + 4
            var value = seed + 97
            // The name holds 1 - 2*step bytes, so a step of 0 gives one byte.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            val index: Int
            // A null table only changes the starting value. Both branches start writing at index
            // 0.
            if (table == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            var current = index
            while (true) {
                position++
                bytes[current] = value.toByte()
                // The loop stops once the byte at index -2*step is written. With a step of 0 it
                // returns after the first byte, which is seed + 97, without ever reading the
                // table.
                if (current == last) {
                    // This String constructor uses 0 as the high byte of each char, so each byte
                    // maps to a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current++
                value += -table!![position]
            }
        }
    }
}
