/*
 * Defers work until an Android lifecycle stream reports the app is in the foreground, and answers
 * whether it is in the background. A BehaviorSubject of Booleans holds the foreground state,
 * starting at true; start subscribes LifecycleEventHandler to the lifecycle events, which pushes
 * true on ON_START and false on ON_STOP. Runnables queued with addPendingRunnable sit on a stack
 * until the next ON_START, which pops and runs them. Disposing the subscription returned by start
 * clears that stack. Routing goes through dispatch, and the log text passed to logger.d is built
 * by two reflective character decoders that cache the methods they look up in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import j00.e_2
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Method
import java.util.Stack
import kotlin.jvm.internal.Lambda

/**
 * Each instance keeps its own pending stack and foreground subject, but every counter and table
 * lives in companion objects, so they are shared by all instances and all threads.
 */
class BackgroundActionHelper {
    companion object {
        /**
         * Byte table read by decodeName when it builds names longer than one character; set by
         * initDecodeBytes in the companion init.
         */
        private var decodeBytes: ByteArray? = null
        private var decodeSeed: Int = 0
        /**
         * Source characters for decode; it copies a slice of this table, so it must be non-null
         * and long enough for the key's start and length.
         */
        private var cipherTable: CharArray? = null
        /**
         * decodeStep and decodeGuard are running counters that only decode reads and writes; their
         * parity picks between branches in it.
         */
        private var decodeStep: Int = 0
        private var decodeGuard: Int = 0
        /**
         * stepCounter and guardCounter are updated by dispatch's helpers and by the instance
         * methods, and several of them throw when a sum built from these counters has a given
         * parity, so the order of calls across instances changes which branch runs.
         */
        private var stepCounter: Int = 0
        private var guardCounter: Int = 0

        /**
         * Trace: with stepCounter set to 0, step is 41, which is odd, so no exception is thrown
         * and guardCounter ends at 41.
         */
        init {
            initDecodeBytes()
            decodeStep = 0
            decodeGuard = 1
            stepCounter = 0
            guardCounter = 1
            initCipherTable()
            val step = stepCounter + 41
            guardCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The dispose action of [start]'s lifecycle stream (BackgroundActionRunnable opcode 0): the
         * same step as start's doOnDispose, which clears the pending runnables.
         */
        @JvmStatic
        fun drainHelperEntry(helper: BackgroundActionHelper) {
            // The two keys add up to 0, so dispatch picks clearPendingRunnables; the salt has no
            // effect on the choice.
            dispatch(arrayOf<Any?>(helper), -1184293571, 1184293571, System.currentTimeMillis().toInt())
        }

        // The merged dispatchers' one-line bridges (RiskSdkHandler, Function1Dispatcher): each applies
        // the stored function to the value.
        @JvmStatic
        fun testPredicate(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean

        /**
         * Any value the function returns is dropped.
         */
        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /**
         * Returns whatever the function returns, with no cast.
         */
        @JvmStatic
        fun mapToSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Runs the background check when first + second == 1, otherwise clears the pending runnables.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The bitwise terms reduce to first + second in 32-bit arithmetic for any salt: the
            // two terms built on neither cancel, leaving 392(first and second) - 196·second +
            // 392(first or second) - 195·second - 391·first, which equals first + second. For
            // example, 12439124 + -12439123 = 1, and -1184293571 + 1184293571 = 0.
            val notSecond = second.inv()
            val neither = (salt or second).inv()
            val mixed = ((first.inv() or notSecond).inv() or neither) * 196 +
                    ((second or first) * 392 +
                    (((notSecond or first).inv() or neither) * -196 +
                    (second * -195 + first * -391)))
            // Any sum other than 1, including overflowed sums, leads to clearPendingRunnables.
            return if (mixed != 1) clearPendingRunnables(args) else readIsInBackground(args)
        }

        /**
         * args[0] must be a BackgroundActionHelper or the cast throws ClassCastException; the
         * result is always null when it returns normally.
         */
        private fun clearPendingRunnables(args: Array<Any?>): Any? {
            val helper = args[0] as BackgroundActionHelper
            val step = stepCounter + 17
            guardCounter = step % 128
            if (step % 2 == 0) {
                // On either parity the stack is cleared before any exception, so the queued
                // runnables are gone even when the call throws.
                helper.pendingRunnables.clear()
                throw NullPointerException()
            }
            helper.pendingRunnables.clear()
            val check = guardCounter + 33
            stepCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Returns a boxed Boolean, which isInBackground casts back.
         */
        private fun readIsInBackground(args: Array<Any?>): Any? {
            val helper = args[0] as BackgroundActionHelper
            guardCounter = (stepCounter + 95) % 128
            // True only when the latest value is false. Because the subject starts at true, this
            // reports foreground until the first ON_STOP arrives.
            val inBackground = helper.foregroundSubject.value == false
            val check = guardCounter + 93
            stepCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return inBackground
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(key: IntArray, reverse: Boolean, source: String?, out: Array<Any?>) {
            // When source is null, bytes stays null and the per-character transform below is
            // skipped, leaving only the slice, rotation, reversal and shift.
            var bytes: ByteArray? = null
            if (source != null) {
                val step = decodeGuard + 83
                decodeStep = step % 128
                if (step % 2 != 0) {
                    (source as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                bytes = (source as java.lang.String).getBytes("")
            }
            // PreviewView serves only as a holder for the loop index, so the reflective call
            // inside the loop can read and move it.
            val view = PreviewView()
            // The key layout is [start, length, shift, rotation]; it must have at least four
            // entries or these reads throw ArrayIndexOutOfBoundsException.
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            // Each table character is passed through a static method looked up once and cached
            // under key -1648292243. Later calls reuse the cached Method, so the resolveClass
            // arguments matter only on the first call.
            var table = cipherTable
            if (table != null) {
                decodeStep = (decodeGuard + 119) % 128
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (3931 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                152 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                View.MeasureSpec.getMode(0) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause gives callers the
                        // target's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            var decoded = CharArray(length)
            // Copies table[start] through table[start + length - 1]; if start + length exceeds the
            // table size, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, decoded, 0, length)
            if (bytes != null) {
                val result = CharArray(length)
                view.index = 0
                var previous = '\u0000'
                while (true) {
                    val index = view.index
                    if (index >= length) {
                        decoded = result
                        break
                    }
                    val step = decodeGuard + 49
                    decodeStep = step % 128
                    // Both parity arms test the same thing, so the flag byte alone decides: a byte
                    // of 1 uses the method cached under 802804090, and any other value uses the
                    // one under 1644169121. bytes must be at least length long.
                    if (if (step % 2 != 0) bytes[index].toInt() == 1 else bytes[index].toInt() == 1) {
                        val current = decoded[index]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                val classKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 51218).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val decoderClass = LayoutInfo.resolveClass(
                                    classKey,
                                    2926 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    31 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                // nameOffset 0 and lengthSeed 0 make decodeName build a
                                // one-character name, so it returns before reading decodeBytes.
                                val nameOffset: Byte = 0
                                val nameStart = (nameOffset + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toInt(), nameStart.toShort(), (nameStart - 1).toByte().toShort(), name)
                                val parameterTypes = arrayOfNulls<Class<*>>(2)
                                parameterTypes[0] = Int::class.javaPrimitiveType
                                parameterTypes[1] = parameterTypes[0]
                                method = decoderClass.getMethod(name[0] as String, *parameterTypes)
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = mappedChar
                    } else {
                        val current = decoded[index]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val decoderClass = LayoutInfo.resolveClass(
                                    (Process.getGidForName("") + 1).toChar(),
                                    208 - View.getDefaultSize(0, 0),
                                    Color.alpha(0) + 38
                                ) as Class<*>
                                val parameterTypes = arrayOfNulls<Class<*>>(2)
                                parameterTypes[0] = Int::class.javaPrimitiveType
                                parameterTypes[1] = parameterTypes[0]
                                method = decoderClass.getMethod("", *parameterTypes)
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = mappedChar
                    }
                    previous = result[view.index]
                    // Nothing else in this loop advances view.index, so this reflective call,
                    // given the holder twice, must move the index forward or the loop never ends.
                    try {
                        val args = arrayOf<Any?>(view, view)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1436091114]
                        if (method == null) {
                            val decoderClass = LayoutInfo.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 43923).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2822,
                                KeyEvent.keyCodeFromString("") + 30
                            ) as Class<*>
                            val nameOffset: Byte = 0
                            val nameStart: Byte = nameOffset
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameOffset.toInt(), nameStart.toShort(), nameStart.toShort(), name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation places. For example, length 5 and rotation 2 give split 3,
            // so "abcde" becomes "cdeab". A rotation larger than length makes split negative, and
            // arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Both parity arms allocate the same array; the counters change, but the result does
            // not. For example, "abc" becomes "cba".
            if (reverse) {
                val step = decodeStep + 15
                decodeGuard = step % 128
                val reversed: CharArray = if (step % 2 == 0) {
                    CharArray(length)
                } else {
                    CharArray(length)
                }
                view.index = 0
                while (true) {
                    var index = view.index
                    if (index >= length) {
                        break
                    }
                    reversed[index] = decoded[length - index - 1]
                    index++
                    view.index = index
                    decodeGuard = (decodeStep + 89) % 128
                }
                decoded = reversed
            }
            // The shift applies after the rotation and the reversal, so it acts on the final
            // character order.
            if (shift > 0) {
                decodeStep = (decodeGuard + 27) % 128
                var index = 0
                while (true) {
                    view.index = index
                    index = view.index
                    if (index >= length) {
                        break
                    }
                    decodeStep = (decodeGuard + 89) % 128
                    decoded[index] = decoded[index] - key[2]
                    index++
                }
            }
            // The result is handed back through out[0] instead of a return value; callers read it
            // and intern it.
            out[0] = String(decoded)
        }

        // Builds a method name from the byte table into out[0].
        private fun decodeName(offset: Int, start: Short, lengthSeed: Short, out: Array<Any?>) {
            // The name length is 1 - 3·lengthSeed: 0 gives 1 byte, -1 gives 4, and any positive
            // seed gives a negative size, so ByteArray throws NegativeArraySizeException.
            val length = 1 - lengthSeed * 3
            val table = decodeBytes
            var index = 4 - offset * 4
            var value = start * 51 + 71
            val bytes = ByteArray(length)
            var position: Int
            // With a null table this path only moves the starting value and index. Any name longer
            // than one byte still reaches table!! below and throws, so longer names need
            // decodeBytes set.
            if (table == null) {
                var next = index
                next++
                position = 0
                value = index + length
                index = next
            } else {
                position = 0
            }
            // The first byte is the seed value. Each later byte adds the next table byte to a
            // running sum, which is stored truncated to a byte.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    @Suppress("DEPRECATION")
                    out[0] = java.lang.String(bytes, 0) as String
                    return
                }
                val b = table!![index]
                index++
                position = next
                value = b + value
            }
        }

        @JvmStatic
        fun initCipherTable() {
            // Called from the companion init before any decode, so cipherTable is non-null
            // afterwards.
            cipherTable = charArrayOf()
        }

        @JvmStatic
        fun initDecodeBytes() {
            // Runs first in the companion init, so decodeName sees a non-null table.
            decodeBytes = byteArrayOf()
            decodeSeed = 164
        }
    }

    /**
     * A Stack, so runPendingRunnables runs the most recently added runnable first.
     */
    private val pendingRunnables = Stack<Runnable>()
    /**
     * Seeded with true, so new subscribers to foregroundFilter receive true at once and an
     * emission can follow straight after subscription.
     */
    private val foregroundSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    fun isInBackground(): Boolean {
        // 12439124 + -12439123 = 1, so dispatch takes readIsInBackground; the identity-hash salt
        // does not affect the choice.
        return dispatch(arrayOf<Any?>(this), 12439124, -12439123, System.identityHashCode(this)) as Boolean
    }

    /**
     * Emits source once for every true the subject delivers, including its current value on
     * subscription, and nothing for false. It completes only if the subject completes.
     */
    fun <T : Any> foregroundFilter(source: T): Observable<T> {
        // hide() exposes the subject only as an Observable, so subscribers cannot push values into
        // it.
        val filter = foregroundSubject.hide().filter { ForegroundFilter1(it) }
        val dropActualValueIntoFlatMap = ForegroundFilter2(source)
        // Each true value maps to a fresh one-item Observable of source, so repeated foreground
        // transitions emit source repeatedly.
        val result = filter.flatMap { dropActualValueIntoFlatMap(it) }
        guardCounter = (stepCounter + 3) % 128
        return result
    }

    /**
     * The caller owns the returned Disposable. Disposing it clears this helper's pending
     * runnables, but the last foreground value stays as it was.
     */
    fun start(observable: Observable<Lifecycle.Event>): Disposable {
        // The keys sum to 0, so dispatch clears the pending stack when the subscription is
        // disposed.
        val observable2 = observable.doOnDispose {
            dispatch(arrayOf<Any?>(this), -1184293571, 1184293571, System.currentTimeMillis().toInt())
        }
        val handler = LifecycleEventHandler(this)
        // Subscribes without an error handler, so an error on the lifecycle stream goes to
        // RxJava's global error handler.
        val disposable = observable2.subscribe { handler(it) }
        val step = stepCounter + 15
        guardCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return disposable
    }

    /**
     * Queued runnables do not run here, even in the foreground; they wait for the next ON_START
     * delivered through start.
     */
    fun addPendingRunnable(runnable: Runnable) {
        stepCounter = (guardCounter + 45) % 128
        val logger = e_2.a
        val key = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(key, true, "", out)
        logger.d((out[0] as String).intern())
        // Pushed after the log call, so an exception while decoding the log text leaves the
        // runnable unqueued.
        pendingRunnables.push(runnable)
        val step = guardCounter + 85
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Pops until the stack is empty, so runnables added while this loop runs are also run before
     * it returns; an exception from a runnable stops the loop and leaves the rest queued.
     */
    private fun runPendingRunnables() {
        while (true) {
            val hasPending: Int
            if (pendingRunnables.isEmpty()) {
                hasPending = 0
            } else {
                guardCounter = (stepCounter + 119) % 128
                hasPending = 1
            }
            // hasPending is 0 for an empty stack, so the xor gives 1 and the loop returns.
            if ((hasPending xor 1) != 0) {
                return
            }
            val step = stepCounter + 113
            guardCounter = step % 128
            if (step % 2 == 0) {
                // Both parity arms pop, run and log in the same order; they differ only in the
                // arguments passed to logger.d.
                pendingRunnables.pop().run()
                val logger = e_2.a
                val key = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(key, false, "", out)
                logger.d((out[0] as String).intern(), *arrayOfNulls<Any>(1))
                continue
            }
            pendingRunnables.pop().run()
            val logger = e_2.a
            val key = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, false, "", out)
            logger.d((out[0] as String).intern())
        }
    }

    /**
     * Handles each lifecycle event for the helper it was given, updating that helper's subject and
     * queue; its counters and tables are shared by all handlers.
     */
    private class LifecycleEventHandler(private val helper: BackgroundActionHelper) :
        Lambda<Unit>(1), (Lifecycle.Event?) -> Unit {

        /**
         * pairStep and pairGuard are updated only by decodePair, and eventStep and eventGuard only
         * by the event methods; pairKey feeds the width lookup and pairTable is the grid that
         * pairs are read from.
         */
        companion object {
            private var pairBytes: ByteArray? = null
            private var pairSeed: Int = 0
            private var pairStep: Int = 0
            private var pairGuard: Int = 0
            private var eventStep: Int = 0
            private var eventGuard: Int = 0
            private var pairKey: Char = '\u0000'
            private var pairTable: CharArray? = null

            /**
             * initPairBytes runs first, so decodePairName sees a non-null table.
             */
            init {
                initPairBytes()
                pairStep = 0
                pairGuard = 1
                eventStep = 0
                eventGuard = 1
                pairKey = '\uf35d'
                pairTable = charArrayOf()
            }

            // Decodes an obfuscated string, two characters at a time, into out[0].
            private fun decodePair(source: String?, key: Byte, length: Int, out: Array<Any?>) {
                // source must be non-null whenever length is above 0, since the pair code reads
                // chars!!.
                val chars = source?.toCharArray()
                val state = DecodeState()
                // Maps each grid character through the method cached under 1555887860. The width
                // lookup below shares that cache key, so after this loop fills it, the width
                // lookup's own resolveClass arguments are never used.
                var table = pairTable
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val c = table[index]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache[1555887860]
                            if (method == null) {
                                val classKey = (TextUtils.getTrimmedLength("") + 31626).toChar()
                                val classOffset = 686 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val decoderClass = LayoutInfo.resolveClass(
                                    classKey,
                                    classOffset,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 64
                                ) as Class<*>
                                val nameOffset: Byte = 0
                                val nameLength: Byte = nameOffset
                                val name = arrayOfNulls<Any>(1)
                                decodePairName(nameOffset.toShort(), nameLength.toShort(), nameLength.toInt(), name)
                                method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[1555887860] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedChar
                    }
                    table = mapped
                }
                // The mapped pairKey, read as a number, is the grid width used for every
                // row-and-column to index calculation below.
                val keyChar = pairKey
                val width = try {
                    val args = arrayOf<Any?>(keyChar.code)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1555887860]
                    if (method == null) {
                        val decoderClass = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31626).toChar(),
                            685 - ExpandableListView.getPackedPositionChild(0L),
                            65 - Color.red(0)
                        ) as Class<*>
                        val nameOffset: Byte = 0
                        val nameLength: Byte = nameOffset
                        val name = arrayOfNulls<Any>(1)
                        decodePairName(nameOffset.toShort(), nameLength.toShort(), nameLength.toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1555887860] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = CharArray(length)
                val pairLength: Int
                // For an odd length, the odd-parity arm shifts the last character by key on its
                // own and leaves length - 1 characters to be handled in pairs. For example, length
                // 47 gives pairLength 46.
                if (length % 2 != 0) {
                    val step = pairStep + 17
                    pairGuard = step % 128
                    if (step % 2 == 0) {
                        pairLength = length + 48
                        decoded[pairLength] = (chars!![pairLength].code * key).toChar()
                    } else {
                        pairLength = length - 1
                        decoded[pairLength] = chars!![pairLength] - key.toInt()
                    }
                } else {
                    pairLength = length
                }
                // The pair loop needs at least two characters; a pairLength of 0 or 1 leaves only
                // the XOR pass below.
                if (pairLength > 1) {
                    state.position = 0
                    while (true) {
                        var position = state.position
                        if (position >= pairLength) {
                            break
                        }
                        val step = pairStep + 77
                        pairGuard = step % 128
                        val samePair = if (step % 2 == 0) {
                            state.firstChar = chars!![position]
                            state.secondChar = chars[position / 0]
                            state.firstChar == state.secondChar
                        } else {
                            state.firstChar = chars!![position]
                            state.secondChar = chars[position + 1]
                            state.firstChar == state.secondChar
                        }
                        // A pair of two equal characters skips the grid, and each is shifted down
                        // by key.
                        if (samePair) {
                            decoded[position] = state.firstChar - key.toInt()
                            position++
                            decoded[position] = state.secondChar - key.toInt()
                        } else {
                            // The first reflective call gets the state holder and the width and
                            // returns an Int. The rows and columns read below are whatever state
                            // holds after that call.
                            val cache = LayoutInfo.methodCache
                            val firstLookup = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                                )
                                var method = cache[-1754146101]
                                if (method == null) {
                                    val decoderClass = LayoutInfo.resolveClass(
                                        (ExpandableListView.getPackedPositionChild(0L) + 51700).toChar(),
                                        2897 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        Color.red(0) + 29
                                    ) as Class<*>
                                    val nameOffset = pairBytes!!.size.toByte()
                                    val nameLength = (nameOffset - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodePairName(nameOffset.toShort(), nameLength.toShort(), nameLength.toInt(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                                        objectType, intType, objectType, objectType, intType, objectType
                                    )
                                    method = decoderClass.getMethod(name[0] as String, *parameterTypes)
                                    cache[-1754146101] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = state.secondColumn
                            // When the returned value equals secondColumn, a second reflective
                            // call gives the first grid index, and the second index is
                            // secondRow·width + secondColumn.
                            if (firstLookup == secondColumn) {
                                pairGuard = (pairStep + 45) % 128
                                val firstCell = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method = cache[550220432]
                                    if (method == null) {
                                        val classKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                        val classOffset = 2119 - (ViewConfiguration.getTapTimeout() shr 16)
                                        val threadTime = SystemClock.currentThreadTimeMillis()
                                        val decoderClass = LayoutInfo.resolveClass(
                                            classKey,
                                            classOffset,
                                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 52
                                        ) as Class<*>
                                        val nameOffset: Byte = 3
                                        val nameLength = (nameOffset - 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodePairName(nameOffset.toShort(), nameLength.toShort(), nameLength.toInt(), name)
                                        val objectType = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        val parameterTypes = arrayOf<Class<*>?>(
                                            objectType, objectType, intType, intType, objectType, objectType,
                                            intType, intType, objectType, intType, objectType
                                        )
                                        method = decoderClass.getMethod(name[0] as String, *parameterTypes)
                                        cache[550220432] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // For example, width 5, secondRow 2 and secondColumn 3 give cell
                                // 13.
                                val secondCell = state.secondRow * width.code + state.secondColumn
                                val target = state.position
                                decoded[target] = table!![firstCell]
                                decoded[target + 1] = table[secondCell]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // For a pair on the same row, both columns are replaced by values
                                // from g_2.b and read from that row, with state updated to the new
                                // columns.
                                if (firstRow == secondRow) {
                                    val firstColumn = g_2.b(state.firstColumn, width.code, 1, width.code)
                                    state.firstColumn = firstColumn
                                    val shiftedSecondColumn = g_2.b(secondColumn, width.code, 1, width.code)
                                    state.secondColumn = shiftedSecondColumn
                                    val target = state.position
                                    decoded[target] = table!![firstRow * width.code + firstColumn]
                                    decoded[target + 1] = table[secondRow * width.code + shiftedSecondColumn]
                                } else {
                                    // Otherwise the columns are swapped across the two rows. For
                                    // example, width 5 with (row 1, column 2) and (row 3, column
                                    // 4) reads cells 1·5+4 = 9 and 3·5+2 = 17.
                                    val secondCell = secondRow * width.code + state.firstColumn
                                    val target = state.position
                                    decoded[target] = table!![firstRow * width.code + secondColumn]
                                    decoded[target + 1] = table[secondCell]
                                }
                            }
                        }
                        // Moves ahead one pair; the loop ends once position reaches pairLength.
                        state.position += 2
                    }
                }
                // Every one of the length characters, including an odd tail, is XORed with the
                // same 16-bit mask as the last step.
                for (index in 0 until length) {
                    pairGuard = (pairStep + 39) % 128
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            }

            // Builds a method name from the byte table into out[0].
            private fun decodePairName(start: Short, lengthSeed: Short, offset: Int, out: Array<Any?>) {
                // The name length is 1 - 4·lengthSeed, with position running from 0 to last. A
                // seed of 0 gives one byte and returns without touching the table, and a positive
                // seed throws NegativeArraySizeException.
                var index = offset * 3 + 4
                var value = 121 - start
                val lengthTimesFour = lengthSeed * 4
                val table = pairBytes
                val bytes = ByteArray(1 - lengthTimesFour)
                val last = 0 - lengthTimesFour
                var position = -1
                if (table == null) {
                    value += last
                    index++
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        @Suppress("DEPRECATION")
                        out[0] = java.lang.String(bytes, 0) as String
                        return
                    }
                    // Later bytes are a running sum of table bytes starting from the seed; a null
                    // table here throws, so names longer than one byte need pairBytes set.
                    value += table!![index]
                    index++
                }
            }

            @JvmStatic
            fun initPairBytes() {
                // Runs from the companion init before any decodePairName call.
                pairBytes = byteArrayOf()
                pairSeed = 137
            }
        }

        /**
         * Handles only ON_START and ON_STOP; null and every other event fall through to the empty
         * branch, leaving the state unchanged.
         */
        private fun onLifecycleEvent(event: Lifecycle.Event?) {
            val step = eventGuard + 79
            eventStep = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            when (event) {
                Lifecycle.Event.ON_START -> {
                    val logger = e_2.a
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 22).toByte()
                    val length = 47 - KeyEvent.getDeadChar(0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodePair("", key, length, out)
                    logger.d((out[0] as String).intern())
                    // The subject turns true before the queue drains, so runnables that call
                    // isInBackground see false, and foregroundFilter subscribers receive true
                    // before any queued runnable runs.
                    helper.foregroundSubject.onNext(true)
                    // Runs on whichever thread delivers the lifecycle event.
                    helper.runPendingRunnables()
                }

                Lifecycle.Event.ON_STOP -> {
                    val logger = e_2.a
                    val key = (TextUtils.indexOf("", "", 0) + 62).toByte()
                    val length = TextUtils.indexOf("", "") + 47
                    val out = arrayOfNulls<Any>(1)
                    decodePair("", key, length, out)
                    logger.d((out[0] as String).intern())
                    // Later calls to addPendingRunnable keep queueing until the next ON_START;
                    // nothing already queued runs here.
                    helper.foregroundSubject.onNext(false)
                    eventGuard = (eventStep + 39) % 128
                }

                else -> {}
            }
        }

        /**
         * Called by the subscriber in start for each event; the counter updates around the handler
         * are shared by every handler instance.
         */
        override fun invoke(event: Lifecycle.Event?) {
            eventStep = (eventGuard + 39) % 128
            onLifecycleEvent(event)
            val step = eventStep + 55
            eventGuard = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Used as the foregroundFilter predicate; it returns its input unchanged, so only true values
     * pass.
     */
    private object ForegroundFilter1 : Lambda<Boolean>(1), (Boolean) -> Boolean {
        private var guardCounter: Int = 1
        private var stepCounter: Int = (guardCounter + 63) % 128

        /**
         * Returns state untouched; the only effect is advancing the two counters.
         */
        private fun cancel(state: Boolean): Boolean {
            guardCounter = (stepCounter + 57) % 128
            stepCounter = (guardCounter + 57) % 128
            return state
        }

        /**
         * First-call trace: stepCounter starts at 64, so step is 161 (odd, no throw). cancel
         * leaves stepCounter at 50, and check is 77 (odd, no throw), so the input is returned.
         */
        override fun invoke(foreground: Boolean): Boolean {
            val step = stepCounter + 97
            guardCounter = step % 128
            val parity = step % 2
            if (parity == 0) {
                cancel(foreground)
                throw NullPointerException()
            }
            val result = cancel(foreground)
            val check = stepCounter + 27
            guardCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    /**
     * Captures the value given to foregroundFilter and wraps it for each foreground emission; the
     * Boolean argument is ignored.
     */
    private class ForegroundFilter2<T : Any>(private val cancel: T) :
        Lambda<ObservableSource<T>>(1), (Boolean) -> ObservableSource<T> {

        companion object {
            private var stepCounter: Int = 1
            private var guardCounter: Int = 0
        }

        /**
         * Observable.just always emits the one captured value and then completes.
         */
        private fun just(foreground: Boolean): ObservableSource<T> {
            stepCounter = (guardCounter + 113) % 128
            val state: ObservableSource<T> = Observable.just(cancel)
            val check = stepCounter + 93
            guardCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return state
        }

        /**
         * First-call trace: guardCounter becomes 56, just sets stepCounter to 41 and sees check
         * 134 (even, no throw), and here check is 98 (even, no throw), so the Observable is
         * returned.
         */
        override fun invoke(foreground: Boolean): ObservableSource<T> {
            guardCounter = (stepCounter + 55) % 128
            val result = just(foreground)
            val check = stepCounter + 57
            guardCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }
    }
}

/**
 * Set only by initBgValue, which runs from bgIndex's initializer.
 */
private var bgValue: Long = 0

fun initBgValue() {
    bgValue = -3332659834352543590L
}

private var bgFlag = 1
/**
 * Trace: initBgValue runs, and the result of getPackedPositionType is discarded. With bgFlag 1, i
 * is 14, which is even, so nothing is thrown and bgIndex becomes 14.
 */
private var bgIndex: Int =
    run {
        initBgValue()
        ExpandableListView.getPackedPositionType(0L)
        val i = bgFlag + 13
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        i % 128
    }
