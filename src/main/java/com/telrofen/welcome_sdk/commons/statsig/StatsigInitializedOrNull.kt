/*
 * Suspends until the first value of StatsigManager.statsigInitialized, wrapped in
 * StatsigInitializedFilter, arrives, then returns that value. invoke hands off to invokeCoroutine,
 * which builds a fresh instance through create and runs its invokeSuspend. invokeSuspend is a
 * two-step state machine driven by label: with 0 it starts the wait and sets label to 1, and with
 * 1 it returns the value it was resumed with. Any other label builds a message through the
 * companion's decodeString and throws it. decodeString and its helper unpackString read static
 * tables, resolve helper methods by reflection through LayoutInfo, and cache those methods in
 * LayoutInfo.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import results.ResultUtils as ResultKt
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import ru.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The coroutine debug machinery reads sourceFile and lineNumbers to map this continuation to a
 * source location in stack traces.
 */
@DebugMetadata(className = "", sourceFile = "StatsigManager.kt", lineNumbers = [107], methodName = "invokeSuspend")
internal class StatsigInitializedOrNull(
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Boolean>, Any?> {
    /**
     * Ignores value, the scope, and binds a new instance to completion, so each call starts with
     * label 0 instead of reusing this object's state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val o2 = StatsigInitializedOrNull(completion as Continuation<Any?>)
        stateA = (stateB + 39) % 128
        return o2 as Continuation<Unit>
    }

    /**
     * Entry point when the lambda is called with a scope; returns either the first flow value or
     * COROUTINE_SUSPENDED, as produced by invokeCoroutine.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Boolean>): Any? {
        stateA = (stateB + 77) % 128
        val o2: Any? = invokeCoroutine(p1, p2)
        val i: Int = stateA + 29
        stateB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return o2
    }

    /**
     * Runs a fresh copy from create rather than this instance, so label is 0 and invokeSuspend
     * begins the wait instead of taking the resume branch.
     */
    private fun invokeCoroutine(p1: CoroutineScope, p2: Continuation<Boolean>): Any? {
        val i: Int = stateA + 65
        stateB = i % 128
        val o: Any? =
            create(p1, p2 as Continuation<*>)
        val i2: Int = i % 2
        val a1: Unit = Unit
        val result: Any?
        if (i2 == 0) {
            (o as StatsigInitializedOrNull).invokeSuspend(a1)
            throw NullPointerException()
        }
        // Unit is passed as the initial result because no value has been delivered yet.
        result = (o as StatsigInitializedOrNull).invokeSuspend(a1)
        val i3: Int = stateA + 121
        stateB = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 90 / 0
        }
        return result
    }

    /**
     * Called once with label 0 to start the wait, and again on resumption with label 1 and the
     * value that first() produced.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val i: Int = stateB + 1
        stateA = i % 128
        val coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // label is read once here; 1 means resumed after suspending, 0 means first run, and any
        // other value is rejected below.
        val cancel = label
        if (i % 2 != 0) {
            val i1 = 39 / 0
        }
        // Resumed path: result is what the wait delivered; it goes through ResultKt.throwOnFailure
        // before being returned as the answer.
        if (cancel == 1) {
            val result2: Any? = result
            ResultKt.throwOnFailure(result)
            stateB = (stateA + 27) % 128
            return result2
        }
        // A label other than 0 or 1 gets a message built by decodeString from arguments derived
        // from platform calls on fixed inputs, and ends in IllegalStateException.
        if (cancel != 0) {
            val i1 = -560367518 - Color.argb(0, 0, 0, 0)
            val s = (108 - ExpandableListView.getPackedPositionChild(0L)).toShort()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i2 = packedPositionForChild.compareTo(0L) - 75
            val i3 = -2042178554 - ExpandableListView.getPackedPositionType(0L)
            val b = TextUtils.indexOf("", "", 0).toByte()
            val os = arrayOfNulls<Any>(1)
            StatsigInitializedOrNull.decodeString(i1, s, i2, i3, b, os)
            // intern returns the pooled canonical instance of the message string.
            val s1 = (os.get(0) as String).intern()
            throw IllegalStateException(s1)
        }
        ResultKt.throwOnFailure(result)
        // The awaited source is a StateFlow of nullable Boolean owned by StatsigManager.
        val flow: StateFlow<Boolean?> =
            StatsigManager.statsigInitialized
        val o1 = StatsigInitializedFilter(flow)
        // label must be set before starting the wait, so that a later resumption enters the
        // label-1 branch instead of starting over.
        label = 1
        // Waits for the first value of the filtered flow, resuming this continuation when it arrives
        val firstValue: suspend () -> Any? = { o1.first() }
        // Runs the lambda with this as its completion, which either returns the value at once or
        // returns COROUTINE_SUSPENDED and resumes this continuation later with the value.
        var o: Any? = firstValue.startCoroutineUninterceptedOrReturn(this)
        if (o == coroutine_suspended) {
            val i1 = stateB + 13
            stateA = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            // Returning COROUTINE_SUSPENDED tells the caller the answer will arrive through
            // resumption.
            return coroutine_suspended
        }
        // Immediate path: the value came back without suspending and is returned directly.
        stateB = (stateA + 27) % 128
        return o
    }

    /**
     * State of invokeSuspend: 0 before the wait starts, 1 once it has started.
     */
    private var label: Int = 0

    companion object {
        /**
         * key2, seed, key and xorMask are inputs to decodeString; keys are XORed with xorMask and
         * truncated to int before use.
         */
        private var key2: Int = -1328629258
        private var seed: Int = -914909728
        /**
         * stateA and stateB live in the companion, so every instance steps the same pair, each
         * time modulo 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var key: Int = -1851245021
        private var xorMask: Long = 0xDFA5B8F9B0CEB9BDUL.toLong()

        /**
         * Parity counters stepped modulo 128 inside decodeString; their values choose between the
         * branches in its length and loop code.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * decodeString reads from encodedBytes when it is non-null and falls back to shortTable
         * otherwise.
         */
        private var shortTable: ShortArray? = null
        private var encodedBytes: ByteArray? = ByteArray(0)
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * Runs once when the companion is initialized, so keyBytes and keyOffset are set before
         * unpackString can read them.
         */
        init {
            initKeys()
        }

        fun initKeys() {
            keyBytes = ByteArray(0)
            keyOffset = 221
        }

        // Decodes an encoded string from the static tables; helpers are looked up reflectively and cached.
        private fun decodeString(index: Int, addend: Short, lengthKey: Int, builderSeed: Int, xorKey: Byte, out: Array<Any?>) {
            // state carries position, counter, current and previous char between the reflective
            // helper and the loop below.
            val state = DecoderState()
            val stringBuilder = StringBuilder()
            val key2Val = key2
            // A reflective helper maps lengthKey and key2 to the output length; -1 makes the code
            // below compute the length from the tables instead.
            var length: Int = try {
                val cache = LayoutInfo.methodCache
                // The same cache key is used at the second lookup of this helper, so whichever
                // runs first stores the Method and the other reuses it.
                var method = cache.get(827391089)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val helperClass = LayoutInfo.resolveClass(
                        (13124 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        3428 - View.resolveSize(0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46,
                    ) as Class<*>
                    method = helperClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, lengthKey, key2Val) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap helper exceptions; rethrowing the cause surfaces the
                // helper's own exception, or the wrapper itself when it has none.
                throw e.cause ?: e
            }
            val fallback = if (length == -1) 1 else 0
            if (fallback != 0) {
                var decoded = encodedBytes
                if (decoded != null) {
                    counterA = (counterB + 79) % 128
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    // Each byte goes through a second single-int helper; the mapped copy replaces
                    // decoded, but encodedBytes itself is left unchanged.
                    for (j in 0 until size) {
                        val encoded = decoded[j]
                        bytes[j] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44463 - TextUtils.getTrimmedLength("")).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 284,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 55,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = bytes
                }
                if (decoded != null) {
                    counterB = (counterA + 79) % 128
                    // The length byte is read from encodedBytes, not from the mapped copy.
                    val table = encodedBytes
                    val keyVal = key
                    val position: Int = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(827391089)
                        if (method == null) {
                            val c = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 13124).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val helperClass = LayoutInfo.resolveClass(
                                c,
                                3428 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                46 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ) as Class<*>
                            method = helperClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(827391089, method)
                        }
                        (method as Method).invoke(null, index, keyVal) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry at the helper-chosen position is XORed with xorMask, cut to
                    // a byte, added to key2 XOR xorMask and cut to a byte again, so length ends up
                    // between -128 and 127.
                    length = ((table!![position].toLong() xor xorMask).toInt().toByte() +
                        (key2.toLong() xor xorMask).toInt()).toByte().toInt()
                } else {
                    // Reached only when encodedBytes is null; the short table gives a length cut
                    // to a short instead.
                    length = ((shortTable!![index + (key.toLong() xor xorMask).toInt()].toLong() xor xorMask).toInt().toShort() +
                        (key2.toLong() xor xorMask).toInt()).toShort().toInt()
                }
            }
            // With a length of zero or less nothing is appended and the builder stays empty.
            if (length > 0) {
                val i4 = counterA + 67
                counterB = i4 % 128
                val start: Int
                val extra: Int
                if (i4 % 2 == 0) {
                    start = (index - length) / 2 ushr (key.toLong() - -2331253849541658179L).toInt()
                    // extra is 1 only on the table-derived length path, shifting the start
                    // position by one.
                    extra = if (fallback == 0) 0 else 1
                } else {
                    start = index + length - 2 + (key.toLong() xor xorMask).toInt()
                    extra = if (fallback == 0) 0 else 1
                }
                state.position = start + extra
                val seedVal = seed
                // This helper takes state, builderSeed, seed and the builder, and returns the
                // builder, which is cast back below.
                val appended: Any? = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(760354285)
                    if (method == null) {
                        val helperClass = LayoutInfo.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 4351).toChar(),
                            880 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 66,
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val nameOut = arrayOfNulls<Any>(1)
                        // With all-zero seeds unpackString gets len 1, so it writes one byte and
                        // returns before reading keyBytes.
                        unpackString(b1.toInt(), b2.toInt(), b2.toShort(), nameOut)
                        val name = nameOut[0] as String
                        method = helperClass.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        cache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, builderSeed, seedVal, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This XORed copy only decides useBytes; the loop reads encodedBytes again and
                // applies xorMask to each entry itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val xored = ByteArray(size)
                    for (j in 0 until size) {
                        xored[j] = (bytes[j].toLong() xor xorMask).toInt().toByte()
                    }
                    bytes = xored
                }
                val useBytes = if (bytes != null) 1 else 0
                state.counter = 1
                // Adds characters 1 through length-1: each is the previous character plus (entry +
                // addend, cut to size) XOR xorKey, while position walks backward; for a length of
                // 3 the loop runs twice, giving three characters in total.
                while (state.counter < length) {
                    val i9 = counterA + 117
                    counterB = i9 % 128
                    if (i9 % 2 == 0) {
                        val i10 = 48 / 0
                        if (useBytes != 0) {
                            val b1 = (encodedBytes!![state.position--].toLong() xor xorMask).toInt().toByte()
                            state.current = (state.previous.code + ((b1 + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val s1 = (shortTable!![state.position--].toLong() xor xorMask).toInt().toShort()
                            state.current = (state.previous.code + ((s1 + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                        }
                    } else if ((useBytes xor 1) == 0) {
                        val b1 = (encodedBytes!![state.position--].toLong() xor xorMask).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![state.position--].toLong() xor xorMask).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // out is a one-slot output parameter; callers read the string from out[0].
            out[0] = stringBuilder.toString()
        }

        // Builds a short string from the key bytes; used as a reflective method name.
        private fun unpackString(indexSeed: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            // Worked values: indexSeed 0 starts pos at 3, lengthSeed 0 gives len 1, and valueSeed
            // 0 gives a value of 103.
            var pos = 3 - indexSeed * 3
            val len = 1 - lengthSeed * 2
            val delta = keyBytes
            var value = valueSeed * 2 + 103
            val buf = ByteArray(len)
            var j: Int
            // With no keyBytes, value is reset to pos minus len before the first byte is written.
            if (delta == null) {
                j = 0
                value = pos + -len
            } else {
                j = 0
            }
            while (true) {
                pos++
                val next = j + 1
                // Each iteration stores the current value, then returns as soon as len bytes are
                // filled.
                buf[j] = value.toByte()
                if (next == len) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(len) { (buf[it].toInt() and 0xff).toChar() })
                    return
                }
                // pos is incremented before this read, so from a start of 3 the first step comes
                // from keyBytes[4]; each step is subtracted from value for the next byte.
                val step = delta!![pos]
                j = next
                value += -step
            }
        }
    }
}
