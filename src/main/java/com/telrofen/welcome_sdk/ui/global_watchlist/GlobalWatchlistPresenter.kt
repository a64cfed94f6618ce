/*
 * Runs the global watchlist screen's submission: it sends the form model through the repository
 * and switches the view between form, processing and result states. Each outcome is published as a
 * GlobalWatchlistResult on the SDK's watchlist bus. The request runs on the io scheduler and its
 * callbacks on the main thread, and the subscriber is tracked so onDestroy can cancel it. The
 * failure path logs the error with a message that the companion rebuilds at runtime from
 * XOR-masked key tables. It does so through helper methods resolved by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import `as`.ResultConsumer
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LogLocals
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationResultConsumer
import j00.Logs
import okhttp3.ResponseBody
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.Method

/**
 * The same view instance goes both to BaseModulePresenter and to the screen field used for the
 * view calls in submitWatchlist.
 */
class GlobalWatchlistPresenter(view: GlobalWatchlistContract.View, repo: IncodeWelcomeRepository) :
    BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    private val screen: GlobalWatchlistContract.View = view
    private val repository: IncodeWelcomeRepository = repo

    /**
     * Holds every consumer subscribed by submitWatchlist, so onDestroy can cut off callbacks that
     * would otherwise reach a destroyed view.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        // Disposing also makes the CompositeDisposable reject later additions, so a submit after
        // onDestroy has its subscription disposed as soon as it is added.
        disposables.dispose()
    }

    /**
     * Read once when the presenter is built, from the IncodeWelcome singleton, so every result
     * this instance publishes goes to that same bus.
     */
    private val progressBus = IncodeWelcome.getInstance().globalWatchlistBus

    override fun publishResult(globalWatchlistResult: GlobalWatchlistResult) {
        // Delegates to the base class overload, which takes the target bus explicitly.
        publishResult(progressBus, globalWatchlistResult)
    }

    companion object {
        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeFirstCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /** Hands the value to the callback (the merged consumer GeolocationResultConsumer reaches it). */
        @JvmStatic
        fun invokeSecondCallback(callback: Function1<Any?, *>, value: Any?) {
            callback.invoke(value)
        }

        /**
         * Every table entry and error seed is XORed with this 64-bit constant, then truncated to
         * Int, Short or Byte, before it is used as a length, index or character delta.
         */
        private val KEY = 0xdfa5b8f9b0ceb9bdUL.toLong()

        /**
         * decryptLogMessage reads from shortKeys only when byteKeys is null.
         */
        private var shortKeys: ShortArray? = null
        private var byteKeys: ByteArray? = ByteArray(0)
        private var keyBytes: ByteArray? = ByteArray(0)
        private var keyOffset: Int = 118

        /**
         * These three seeds are never used raw: A and B are XORed with KEY to give index and
         * length offsets, and C is passed as-is to the reflective state method.
         */
        private var errSeedA: Int = -466661629
        private var errSeedB: Int = -1328629366
        private var errSeedC: Int = -1933072872

        // Builds a method name from the key bytes; each byte becomes one character.
        private fun unpackBytes(lengthArg: Byte, indexArg: Short, valueArg: Int, out: Array<Any?>) {
            // Output size is 1 - 3*lengthArg, so lengthArg = -1 gives 4 bytes; the table cursor
            // starts at 4 - 2*indexArg and the first byte is 4*valueArg + 103.
            val length = 1 - lengthArg * 3
            var value = 4 - indexArg * 2
            var step = valueArg * 4 + 103

            val source = keyBytes

            val result = ByteArray(length)
            var pos: Int
            var index: Int
            var done = false
            if (source == null) {
                pos = 0
                index = value
            } else {
                index = value
                value = step
                // Worked case with valueArg = 1: the first byte is 107, and each later byte is the
                // previous running value minus the next table byte read forward from the cursor.
                result[0] = value.toByte()
                pos = 1
                if (pos == length) {
                    done = true
                } else {
                    step = source[index].toInt()
                }
            }
            while (!done) {
                value += -step
                index++
                result[pos++] = value.toByte()
                if (pos == length) {
                    break
                }
                step = source!![index].toInt()
            }

            // Each byte is masked to 0..255 before becoming a Char, so negative bytes map to the
            // upper Latin-1 range rather than to negative code points.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }

        // Entry points through which the shared result consumers hand values to this presenter's handlers.
        @JvmStatic
        fun forwardToHandler(function: (Any?) -> Unit, value: Any?) {
            function(value)
        }

        @JvmStatic
        fun deliverToHandler(function: (Any?) -> Unit, value: Any?) {
            function(value)
        }

        // Rebuilds the log message from the obfuscated tables, resolving helper methods reflectively.
        private fun decryptLogMessage(start: Int, shift: Short, lengthArg: Int, stateArg: Int, mask: Byte, out: Array<Any?>) {
            val locals = LogLocals()
            val builder: StringBuilder = StringBuilder()
            val lengthSeed = errSeedB
            try {
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = lengthSeed
                lengthArgs[0] = lengthArg
                // Each reflective helper is looked up under a fixed integer key and resolved only
                // when the cache has no entry, so later calls reuse the stored Method without
                // another class or method lookup.
                var lengthMethod = LayoutInfo.methodCache[827391089]
                if (lengthMethod == null) {
                    val classKey = (View.resolveSizeAndState(0, 0, 0) + 13124).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val lengthClass = LayoutInfo.resolveClass(
                        classKey,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3427,
                        Drawable.resolveOpacity(0, 0) + 46
                    ) as Class<*>
                    lengthMethod = lengthClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[827391089] = lengthMethod
                }
                var length = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                // A result of -1 from the length helper selects the fallback, which reads the
                // length from a key table instead. adjust then also adds 1 to the starting index
                // below.
                val adjust = if (length == -1) 1 else 0
                if (adjust != 0) {
                    var decoded = byteKeys
                    if (decoded != null) {
                        val size = decoded.size
                        val bytes = ByteArray(size)
                        for (pos in 0 until size) {
                            val byteArgs = arrayOf<Any?>(decoded[pos].toInt())
                            var byteMethod = LayoutInfo.methodCache[1227501767]
                            if (byteMethod == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                byteMethod = (LayoutInfo.resolveClass(
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 44463).toChar(),
                                    284 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    55 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1227501767] = byteMethod
                            }
                            // The per-byte helper's results fill a new array; byteKeys itself is
                            // left untouched.
                            bytes[pos] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        }
                        decoded = bytes
                    }
                    if (decoded != null) {
                        val source = byteKeys
                        val indexSeed = errSeedA
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = indexSeed
                        indexArgs[0] = start
                        // This shares its cache key with the length lookup, so whichever branch
                        // runs first fills the entry for both.
                        var indexMethod = LayoutInfo.methodCache[827391089]
                        if (indexMethod == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val indexClass = LayoutInfo.resolveClass(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 13123).toChar(),
                                MotionEvent.axisFromString("") + 3429,
                                View.combineMeasuredStates(0, 0) + 46
                            ) as Class<*>
                            indexMethod = indexClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[827391089] = indexMethod
                        }
                        val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        // The table entry XOR KEY is cut to a byte, then the errSeedB offset is
                        // added and the sum is cut to a byte again, so this length lies in
                        // -128..127.
                        length = ((source!![index].toLong() xor KEY).toInt().toByte() + (errSeedB.toLong() xor KEY).toInt()).toByte().toInt()
                    } else {
                        // Same rule on the short table, giving a length in -32768..32767; the
                        // errSeedA offset shifts the read position.
                        length = ((shortKeys!![start + (errSeedA.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() + (errSeedB.toLong() xor KEY).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // The cursor starts at the far end of the message's slice of the table and is
                    // decremented once per character, so entries are consumed in reverse order.
                    locals.index =
                        start + length - 2 + (errSeedA.toLong() xor KEY).toInt() +
                            adjust
                    val stateSeed = errSeedC
                    val stateArgs = arrayOfNulls<Any>(4)
                    stateArgs[3] = builder
                    stateArgs[2] = stateSeed
                    stateArgs[1] = stateArg
                    stateArgs[0] = locals
                    var stateMethod = LayoutInfo.methodCache[760354285]
                    if (stateMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val stateClass = LayoutInfo.resolveClass(
                            (4351 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            880 - View.combineMeasuredStates(0, 0),
                            66 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        unpackBytes(zero, zero.toShort(), zero.toInt(), nameOut)
                        val methodName = nameOut[0] as String
                        stateMethod = stateClass.getMethod(
                            methodName,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[760354285] = stateMethod
                    }
                    // The state helper receives locals, stateArg, errSeedC and the builder, and it
                    // returns the builder. The first character is then taken from locals.current.
                    val result = (stateMethod as Method).invoke(null, *stateArgs)
                    (result as StringBuilder).append(locals.current)
                    locals.previous = locals.current
                    var masked = byteKeys
                    if (masked != null) {
                        val size = masked.size
                        val bytes = ByteArray(size)
                        for (pos in 0 until size) {
                            bytes[pos] = (masked[pos].toLong() xor KEY).toInt().toByte()
                        }
                        masked = bytes
                    }
                    // The byte table is chosen whenever byteKeys is non-null; the XORed copy built
                    // just above only decides that choice, and the loop reads the raw table and
                    // XORs each entry again.
                    val useBytes = if (masked != null) 1 else 0

                    locals.count = 1
                    while (locals.count < length) {
                        if (useBytes != 0) {
                            val key = (byteKeys!![locals.index--].toLong() xor KEY).toInt().toByte()
                            // Each character is the previous value plus ((entry + shift) cut to a
                            // byte) XOR mask; for example, an entry sum of 5 with mask 1 adds 4.
                            // The byte cut wraps, so 127 + 1 becomes -128.
                            locals.current = locals.previous + ((key + shift).toByte().toInt() xor mask.toInt())
                        } else {
                            val key = (shortKeys!![locals.index--].toLong() xor KEY).toInt().toShort()
                            locals.current = locals.previous + ((key + shift).toShort().toInt() xor mask.toInt())
                        }
                        builder.append(locals.current)
                        locals.previous = locals.current
                        locals.count++
                    }
                }
                out[0] = builder.toString()
            }
            catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing its cause surfaces the helper's own exception, and the throwable
                // itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }
    }

    override fun submitWatchlist(globalWatchlistModel: GlobalWatchlistModel) {
        // The form is hidden before the request starts, so the user cannot submit again while it
        // is pending.
        screen.hideForm()
        screen.showProcessing()
        // The repository call runs on the io scheduler and delivers its result on the main thread,
        // which the view calls in both branches need.
        val single = repository
            .addGlobalWatchlistData(globalWatchlistModel)
            .subscribeOn(Schedulers.io())
            .observeOn(app.rx.schedulers.Schedulers.getMainThread())
        val consumer = ResultConsumer(
            0,
            GeolocationResultConsumer(
                { _: ResponseBody ->
                    screen.hideProcessing()
                    // hideProcessing runs before showResult in both branches, so the spinner is
                    // gone before the outcome is shown.
                    screen.showResult(true)
                    publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
                },
                4
            ),
            GeolocationResultConsumer(
                { error: Throwable ->
                    val start = -1424094910 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val shift = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort()
                    val lengthArg = -56 - View.resolveSize(0, 0)
                    val stateArg = -1007230818 - View.resolveSizeAndState(0, 0, 0)
                    val mask = ((ViewConfiguration.getJumpTapTimeout() shr 16) - 78).toByte()
                    val message = arrayOfNulls<Any>(1)
                    decryptLogMessage(start, shift, lengthArg, stateArg, mask, message)
                    // The rebuilt text is interned and logged as the message, with the throwable
                    // attached.
                    Logs.tree.e(error, (message[0] as String).intern())

                    // The no-network message is extra, and only for connectivity failures; every
                    // error still ends with the failed result and an ERROR publication.
                    if (error.isNoConnectivityException()) {
                        screen.showNoNetworkMessage()
                    }
                    screen.hideProcessing()
                    screen.showResult(false)
                    publishResult(GlobalWatchlistResult(ResultCode.ERROR))
                },
                5
            )
        )
        // The consumer is subscribed first and added to disposables after, so onDestroy reaches a
        // request that is still in flight.
        single.subscribe(consumer)
        disposables.add(consumer)
    }
}
