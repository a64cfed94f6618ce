/*
 * Runs the eKYC checks for a submitted form and turns the outcome into view updates, analytics
 * events, a log line and a published EKYCResult. processEkycForm shows loading, asks the
 * repository for the checks on the RxJava IO scheduler, and handles the result on the main thread.
 * A success shows a positive result and publishes SUCCESS. A connectivity error offers a retry,
 * and any other error shows failure and publishes ERROR with the Throwable. One
 * CompositeDisposable holds every subscription until onDestroy, and the two companion decode
 * routines build the logged texts through reflected helpers cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.EKYCResultCheck
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadCallbackConsumer
import java.lang.reflect.Method
import j00.Logs
import app.rx.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds no result state of its own, only the subscription container, so each call to
 * processEkycForm starts an independent request whose callbacks act on the same view.
 */
class EKYCPresenter(
    private val view: EKYCContract.View,
    private val repo: IncodeWelcomeRepository
) :
    BaseModulePresenter(view), EKYCContract.Presenter {

    /**
     * Once this composite is disposed, RxJava disposes anything added to it later at once, so
     * forms submitted after onDestroy never reach their callbacks.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Stops pending callbacks from touching a view that is being torn down; the container
        // cannot be reused after this.
        disposables.dispose()
    }

    /**
     * The form goes to the repository as is, and a retry after a connectivity error resubmits the
     * very same form object.
     */
    override fun processEkycForm(ekycForm: EKYCForm) {
        // Loading is set before the request starts; the callbacks below move the view on only
        // through showResult or showNoNetworkMessage.
        view.showLoading()
        // subscribeOn and observeOn make the request run on the IO scheduler while the map and
        // both consumers run on the main thread; only ekycResultChecks of the response reaches the
        // success consumer.
        disposables.add(repo.processEKYCChecks(ekycForm)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(Schedulers.getMainThread())
            .map { ekyc -> ekyc.ekycResultChecks }
            .subscribe(VideoUploadCallbackConsumer({ _: List<EKYCResultCheck> ->
                EventUtils.sendScreenOpened(
                    repo,
                    ScreenName.EKYC_SUCCEEDED,
                    Modules.EXTERNAL_VERIFICATION
                )
                // Any completed response counts as success: the list of checks is never inspected,
                // so an empty list still gives showResult(true).
                view.showResult(true)
                // The arguments are computed from platform calls at run time, and intern() hands
                // back the pooled copy of the built String before logging.
                Logs.tree.d(
                    decodeSuccessText(
                        48 - AndroidCharacter.getMirror('0').code,
                        (KeyEvent.getMaxKeyCode() shr 16) + 34,
                        (25459 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
                    ).intern()
                )
                // Published after showResult and the log call, so ekycBus listeners get SUCCESS
                // only once the view has been told the outcome.
                publishResult(IncodeWelcome.getInstance().ekycBus, EKYCResult(ResultCode.SUCCESS))
            }, 24), VideoUploadCallbackConsumer({ error: Throwable ->
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Every failure is logged with its Throwable first, whatever its type, before the
                // branch below chooses between retry and final failure.
                Logs.tree.e(
                    error,
                    decodeFailureText(
                        1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 27,
                        (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar()
                    ).intern()
                )
                // Only NoConnectivityException leads to the retry path; every other Throwable is
                // final.
                if (error is NoConnectivityException) {
                    // No result is published on this path, so ekycBus stays silent until a later
                    // attempt ends in success or in a non-connectivity error.
                    view.showNoNetworkMessage {
                        // The retry re-enters processEkycForm, which shows loading again and adds
                        // a fresh subscription to the same composite.
                        processEkycForm(
                            ekycForm
                        )
                    }
                } else {
                    EventUtils.sendScreenOpened(
                        repo,
                        ScreenName.EKYC_FAILED,
                        Modules.EXTERNAL_VERIFICATION
                    )
                    // The failed event above is sent before the view switches, mirroring the order
                    // of the success path.
                    view.showResult(false)
                    // The original Throwable travels with the ERROR code so that listeners can
                    // tell causes apart.
                    publishResult(IncodeWelcome.getInstance().ekycBus, EKYCResult(ResultCode.ERROR, error))
                }
            }, 25)))
    }

    /**
     * The tables, keys and routines here are static and shared by every presenter instance.
     */
    companion object {
        /** The checks' success callback (VideoUploadCallbackConsumer kind 24). */
        @JvmStatic
        fun e(function1: Function1<Any?, Unit>, obj: Any?) {
            // Forwards obj unchanged; an exception thrown inside the callback propagates to the
            // caller.
            function1.invoke(obj)
        }

        /** The checks' error callback (VideoUploadCallbackConsumer kind 25). */
        @JvmStatic
        fun c(function1: Function1<Any?, Unit>, obj: Any?) {
            // Same body as e: the value is passed straight through, and the Unit result is
            // discarded.
            function1.invoke(obj)
        }

        /**
         * Input for decodeSuccessText: output character i reads element offset + i, so offset +
         * length must stay within this array.
         */
        private val SUCCESS_CHARS = CharArray(0)
        /**
         * Passed unchanged to the transform call for every character, together with the position
         * and the salt.
         */
        private const val SUCCESS_KEY = 3759751315523946102L
        /**
         * Read only by successMethodName; a null value sends that method down its separate
         * start-value branch.
         */
        private val SUCCESS_NAME_BYTES: ByteArray? = ByteArray(0)

        private val FAILURE_CHARS = CharArray(0)
        private const val FAILURE_KEY = 780205291087362072L
        private val FAILURE_NAME_BYTES: ByteArray? = ByteArray(0)

        // Builds a text from the encoded table; each step goes through helpers
        // that are loaded by reflection and cached in LayoutInfo.methodCache.
        private fun decodeSuccessText(offset: Int, length: Int, salt: Char): String {
            try {
                // The loop index lives in the cursor, and only the reflected advance call changes
                // it, receiving the cursor as both arguments; the loop ends only when that call
                // raises cursor.index to length.
                val cursor = IndexCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val encoded = SUCCESS_CHARS[offset + index]
                    val cache = LayoutInfo.methodCache
                    // The three helpers are cached under fixed integer keys that decodeFailureText
                    // also uses, so whichever routine runs first resolves them and the other
                    // reuses the cached Method objects.
                    var lookup = cache.get(-764543712)
                    if (lookup == null) {
                        val type = LayoutInfo.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            2089 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            30 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        // getMethod needs the name and the single int parameter to match exactly;
                        // otherwise NoSuchMethodException is thrown, and having no cause, it is
                        // rethrown unchanged by the catch.
                        lookup = type.getMethod(successMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        cache.put(-764543712, lookup)
                    }
                    // The null receiver requires a static method; the char is passed as its code
                    // and the boxed result is unboxed by the Long cast.
                    val code = (lookup as Method).invoke(null, encoded.code) as Long

                    var transform = cache.get(1338015595)
                    if (transform == null) {
                        val type = LayoutInfo.loadClass(
                            (41959 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2251,
                            29 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        transform = type.getMethod(
                            successMethodName(0, 1, 0),
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(1338015595, transform)
                    }
                    // Each value is computed from the looked-up code, the position widened to
                    // Long, SUCCESS_KEY and the salt's code.
                    values[index] =
                        (transform as Method).invoke(null, code, index.toLong(), SUCCESS_KEY, salt.code) as Long

                    var advance = cache.get(-1823624623)
                    if (advance == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 2172,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 79
                        ) as Class<*>
                        advance = type.getMethod(successMethodName(0, 3, 0), Any::class.java, Any::class.java)
                        cache.put(-1823624623, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                // Second pass: toInt().toChar() keeps only the low 16 bits, so a value of 0x10041
                // becomes char 0x41.
                val chars = CharArray(length)
                // Reset needed because the first pass left the cursor at length.
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    chars[index] = values[index].toInt().toChar()
                    val cache = LayoutInfo.methodCache
                    // Normally a cache hit reusing the advance method resolved in the first pass;
                    // the loading branch runs only on a miss.
                    var advance = cache.get(-1823624623)
                    if (advance == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = LayoutInfo.loadClass(
                            (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                            2172 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 78
                        ) as Class<*>
                        advance = type.getMethod(successMethodName(0, 3, 0), Any::class.java, Any::class.java)
                        cache.put(-1823624623, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Unwraps reflection's InvocationTargetException so callers see the exception
                // raised inside the helper; a Throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun successMethodName(seed: Int, base: Int, length: Int): String {
            // Every call here passes length 0, so bytes has size 1, last is 0 and the loop writes
            // one byte and returns; that byte is 100 - base when the table is non-null.
            var position = 4 - seed * 4
            var value = 100 - base
            val source = SUCCESS_NAME_BYTES
            val scaled = length * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            // With a null table the first byte becomes position minus last instead, and position
            // moves up by one.
            if (source == null) {
                val start = position
                position++
                value = start + -last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated hibyte constructor with 0 makes each char the byte's low 8
                    // bits, so a byte of -1 becomes char 255.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                val next = source!![position]
                position++
                value += -next
            }
        }

        // Same scheme as decodeSuccessText, with its own table, key and helper lookups.
        private fun decodeFailureText(offset: Int, length: Int, salt: Char): String {
            try {
                val cursor = IndexCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    // Same bound as the success table: offset + length must not exceed the array
                    // size.
                    val encoded = FAILURE_CHARS[offset + index]
                    val cache = LayoutInfo.methodCache
                    var lookup = cache.get(-764543712)
                    if (lookup == null) {
                        val resolved = View.resolveSizeAndState(0, 0, 0).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val type = LayoutInfo.loadClass(
                            resolved,
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 2089,
                            elapsedCpuTime.compareTo(0L) + 29
                        ) as Class<*>
                        // failureMethodName(0, 3, 0) and successMethodName(0, 0, 0) both reduce to
                        // one byte of 100 (3 + 97 and 100 - 0), so both routines ask for the same
                        // name under this key.
                        lookup = type.getMethod(failureMethodName(0, 3, 0), Int::class.javaPrimitiveType)
                        cache.put(-764543712, lookup)
                    }
                    val code = (lookup as Method).invoke(null, encoded.code) as Long

                    var transform = cache.get(1338015595)
                    if (transform == null) {
                        val resolved = (41959 - TextUtils.indexOf("", "", 0)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = LayoutInfo.loadClass(
                            resolved,
                            packedPosition.compareTo(0L) + 2251,
                            29 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        // Base 2 here and base 1 in the success routine both give a byte of 99,
                        // keeping the cached transform consistent between the two.
                        transform = type.getMethod(
                            failureMethodName(0, 2, 0),
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(1338015595, transform)
                    }
                    values[index] =
                        (transform as Method).invoke(null, code, index.toLong(), FAILURE_KEY, salt.code) as Long

                    var advance = cache.get(-1823624623)
                    if (advance == null) {
                        val type = LayoutInfo.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            2172 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            78 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        // Base 0 here gives 97, matching successMethodName(0, 3, 0), so the shared
                        // advance key always maps to the same name.
                        advance = type.getMethod(failureMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache.put(-1823624623, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    chars[index] = values[index].toInt().toChar()
                    val cache = LayoutInfo.methodCache
                    var advance = cache.get(-1823624623)
                    if (advance == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = LayoutInfo.loadClass(
                            (1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                            2172 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 79
                        ) as Class<*>
                        advance = type.getMethod(failureMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache.put(-1823624623, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun failureMethodName(seed: Int, base: Int, length: Int): String {
            // With length 0 the single byte is base + 97; with a null table it becomes -(base +
            // 97) + last instead, and toByte keeps only the low 8 bits.
            var value = base + 97
            val last = length * 2
            var position = 3 - seed * 4
            val source = FAILURE_NAME_BYTES
            val bytes = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                // This branch leaves position untouched, unlike the success routine's null branch.
                value = -value + last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                position++
                value = -source!![position] + value
            }
        }
    }
}
