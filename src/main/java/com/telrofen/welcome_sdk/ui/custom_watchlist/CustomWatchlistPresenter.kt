/*
 * Runs the custom watchlist check on an I/O thread, delivers its outcome to the view on the main
 * thread, and publishes results to the watchlist bus of the SDK singleton. A successful response
 * becomes a SUCCESS result that carries the response's success flag. Any error is logged and
 * becomes an ERROR result. Every subscription joins one CompositeDisposable, and onDestroy
 * disposes it. The companion holds a two-char block decoder whose round functions are found by
 * reflection and cached, plus a helper that builds method names from a byte table.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.isLayoutRequested
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import kotlin.math.sign
import j00.Logs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CustomWatchlistPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: CustomWatchlistContract.View
) : BaseModulePresenter(view), CustomWatchlistContract.Presenter {

    /**
     * Collects every in-flight subscription so onDestroy can cancel them together; RxJava disposes
     * anything added after that at once, so late callbacks do not reach the view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * The repository call is subscribed on Schedulers.io() and observed on the main-thread
     * scheduler, so the view is only called from the UI thread.
     */
    override fun processCustomWatchlist() {
        disposables.add(
            repository.processCustomWatchlist()
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(
                    { result: ResponseSuccess ->
                        view.onCustomWatchlistProcessed(
                            CustomWatchlistResult(
                                ResultCode.SUCCESS,
                                result.isSuccess
                            )
                        )
                    },
                    { throwable ->
                        Logs.tree.d(
                            throwable,
                            decode("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 33).intern()
                        )
                        // Errors never reach the caller: the view always gets a result, here built
                        // with only the ERROR code.
                        view.onCustomWatchlistProcessed(
                            CustomWatchlistResult(
                                ResultCode.ERROR
                            )
                        )
                    }
                )
        )
    }

    override fun publishResult(result: CustomWatchlistResult) {
        // Forwards to the base presenter's publishResult, using the watchlist bus taken from the
        // IncodeWelcome singleton at call time.
        publishResult(IncodeWelcome.getInstance().customWatchlistBus, result)
    }

    companion object {
        /** The check's success callback (VideoUploadCallbackConsumer kind 17). */
        @JvmStatic
        fun c(function1: Function1<Any?, Unit>, obj: Any?) {
            // Invokes the given function with obj directly, on the caller's thread, with no null
            // check.
            function1.invoke(obj)
        }

        /** The check's error callback (VideoUploadCallbackConsumer kind 18). */
        @JvmStatic
        fun e(function1: Function1<Any?, Unit>, obj: Any?) {
            function1.invoke(obj)
        }

        private const val KEY_0 = '\u7e55'
        private const val KEY_1 = '\u55fe'
        private const val KEY_2 = '\ue4ff'
        private const val KEY_3 = '\ud6fa'
        /**
         * The unsigned literal is reinterpreted as a signed Long so it can be XORed with a char
         * code in keyTerm.
         */
        private val KEY_MASK = 0x8b3dd43dc87da944uL.toLong()
        private var methodNameTable: ByteArray? = byteArrayOf()

        /**
         * toChar keeps only the low 16 bits of the XOR, so the term is always in 0..65535.
         */
        private fun keyTerm(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        // Decodes an obfuscated string two chars at a time; each round is computed by a method looked up via reflection.
        private fun decode(encoded: String, length: Int): String {
            // Input is consumed two chars at a time, so its length must be even; an odd length
            // makes the block[1] read go past the end and throw.
            val input = encoded.toCharArray()
            val position = isLayoutRequested()
            val output = CharArray(input.size)
            // position.cancel serves as the read offset: it is reset to 0 here, and only the
            // reflected advance method called after each block moves it forward.
            position.cancel = 0
            val block = CharArray(2)
            while (position.cancel < input.size) {
                var index = position.cancel
                block[0] = input[index]
                index++
                block[1] = input[index]
                // sum drops by 40503 after each of the 16 rounds, so it goes from 58224 to 58224 -
                // 648048 = -589824 by the end of a block.
                var sum = 58224
                try {
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    for (round in 0 until 16) {
                        val left = block[0].code
                        // Mixes the left half: left plus sum, XORed with left shifted 4 plus the
                        // first key term; the result feeds the update of the right half.
                        val mixedLeft = (left + sum) xor ((left shl 4) + keyTerm(KEY_0))
                        // The round method is looked up once and stored in the shared cache under
                        // a fixed key, so later rounds and later calls skip the reflection lookup.
                        var roundMethod = cache[693029573]
                        if (roundMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val holder = LayoutInfo.CipherOutputStream(
                                (View.combineMeasuredStates(0, 0) + 31626).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 686,
                                66 - zoomControlsTimeout.sign
                            ) as Class<*>
                            roundMethod = holder.getMethod(
                                methodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[693029573] = roundMethod
                        }
                        // The reflected method combines the right half with the mixed value, left
                        // ushr 5 and KEY_1, and returns the new right half as a Char.
                        block[1] = (roundMethod as Method).invoke(
                            null, block[1].code, mixedLeft, left ushr 5, KEY_1.code
                        ) as Char

                        val right = block[1].code
                        val mixedRight = (right + sum) xor ((right shl 4) + keyTerm(KEY_2))
                        // Both half-rounds read the same cache slot, so after the first lookup
                        // this branch is never taken.
                        var secondMethod = cache[693029573]
                        if (secondMethod == null) {
                            val holder = LayoutInfo.CipherOutputStream(
                                (TextUtils.getTrimmedLength("") + 31626).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 687,
                                Process.getGidForName("") + 66
                            ) as Class<*>
                            secondMethod = holder.getMethod(
                                methodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[693029573] = secondMethod
                        }
                        block[0] = (secondMethod as Method).invoke(
                            null, block[0].code, mixedRight, right ushr 5, KEY_3.code
                        ) as Char
                        sum -= 40503
                    }
                    // Both finished chars are written at the current offset before the offset is
                    // advanced.
                    val offset = position.cancel
                    output[offset] = block[0]
                    output[offset + 1] = block[1]
                    // The advance step is also resolved once by reflection and cached under a
                    // second key; it is passed position as both arguments.
                    var advanceMethod = cache[1611344572]
                    if (advanceMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advanceMethod = (LayoutInfo.CipherOutputStream(
                            (31653 - elapsedRealtime.sign).toChar(),
                            339 - (Process.myTid() shr 22),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length larger than the input size makes the
            // String constructor throw.
            return String(output, 0, length)
        }

        /**
         * Builds a string of start*2+1 bytes: the first byte is 109 - seed*3, and each later byte
         * adds the next table entry, starting at index offset*2+4. With start 0 the size is 1, so
         * the loop returns after one byte and never reads the table.
         */
        private fun methodName(start: Short, offset: Byte, seed: Short): String {
            var value = 109 - seed * 3
            var index = offset * 2 + 4
            val size = start * 2 + 1
            val table = methodNameTable
            val bytes = ByteArray(size)
            // A null table shifts the start index by one and the value by size; after that, any
            // size above 1 throws at the table!! read.
            if (table == null) {
                index++
                value += size
            }
            var pos = 0
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![index]
                index++
                pos = next
            }
        }
    }
}
