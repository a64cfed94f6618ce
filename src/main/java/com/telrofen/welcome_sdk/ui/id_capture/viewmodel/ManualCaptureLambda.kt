/*
 * Turns one analyzed camera frame into the output of a coroutine producer. ManualCaptureLambda is
 * the suspend state machine: on its first run it registers a ManualCaptureBitmapCallback on the
 * view model's frameAnalyzerWrapper. It then passes a ManualCaptureCloseCallback, which clears
 * that callback again, to a suspending call. The bitmap callback sends the frame and closes the
 * scope. The companion builds the message for an invalid state by transforming chars and calling
 * methods it looks up by reflection and caches in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Lambda
import lu.n_2
import reporting.b_2
import ru.SuspendLambda as i_2
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspend lambda behind the manual capture: the next analyzed frame is handed to the
 * producer scope, and the bitmap callback is cleared once the scope is closed.
 *
 * @param viewModel owner of the frame analyzer.
 * @param completion continuation resumed when the lambda completes.
 */
internal class ManualCaptureLambda(
    private val viewModel: IdCaptureViewModel,
    completion: Continuation<Any?>?,
) : i_2(2, completion), Function2<ProducerScope<Any?>, Continuation<in Unit>, Any?> {

    /**
     * Each call builds a fresh instance bound to scope through create, then runs it from label 0
     * with a Unit result.
     */
    override fun invoke(scope: ProducerScope<Any?>, completion: Continuation<in Unit>): Any? =
        (create(scope, completion) as ManualCaptureLambda).invokeSuspend(Unit)

    /**
     * Copies share viewModel, and the completion is cast unchecked to Continuation<Any?>.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance =
            ManualCaptureLambda(viewModel, completion as Continuation<Any?>)
        // The producer scope is kept in subscriber because invokeSuspend receives only the resume
        // result.
        instance.subscriber = value
        return instance
    }

    /**
     * Label 0 is the first run and label 1 the resumption after the suspending call; any other
     * label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n_2.b(result)
                val sub = subscriber as ProducerScope<Any?>
                // The callback is registered before suspending, so the first frame analyzed after
                // this point reaches sub.
                viewModel.frameAnalyzerWrapper.setOnBitmapCallback(ManualCaptureBitmapCallback(sub))
                val onClose = ManualCaptureCloseCallback(viewModel)
                // Set before the call so that, if it suspends, the resume enters branch 1 and does
                // not register the callback a second time.
                label = 1
                // When the call returns COROUTINE_SUSPENDED, that marker is passed up to the
                // caller; otherwise execution falls through to return Unit.
                if (b_2.U(sub, onClose, this) === suspended) {
                    return suspended
                }
            }
            // On the resumption path only the result is checked before Unit is returned.
            1 -> n_2.b(result)
            else -> {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = 47 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val offset = 115 - Color.red(0)
                val shift = 19 - KeyEvent.keyCodeFromString("")
                val messageHolder = arrayOfNulls<Any>(1)
                decodeString("", length, offset, false, shift, messageHolder)
                // decodeString leaves its result in messageHolder[0], which is interned before it
                // is thrown.
                throw IllegalStateException((messageHolder[0] as String).intern())
            }
        }
        return Unit
    }

    /**
     * Current step of the state machine, starting at 0.
     */
    private var label: Int = 0

    /**
     * Receiver scope stored by create and read back as a ProducerScope in branch 0.
     */
    private var subscriber: Any? = null

    companion object {
        private const val DECODE_KEY = 1270198641

        /**
         * Read by decodeName and set once in init.
         */
        private var decodeTable: ByteArray? = null

        private var decodeSeed: Int = 0

        init {
            decodeTable = byteArrayOf()
            decodeSeed = 145
        }

        /**
         * Shifts each char by [offset], maps it through a reflectively resolved method,
         * then optionally rotates by [shift] and reverses; the result goes to `out[0]`.
         */
        private fun decodeString(
            encoded: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            shift: Int,
            out: Array<Any?>,
        ) {
            val source: CharArray? = encoded?.toCharArray()
            // state holds index, current and shift and is passed to the reflective call. The loop
            // body never changes state.index itself, so the loop ends only if that call advances
            // it.
            val state = Approval()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = source!![position]
                // Each char is first moved by offset code points; for example, 'a' (97) with
                // offset 3 becomes 'd' (100).
                val shifted = (offset + state.current.code).toChar()
                chars[position] = shifted
                // The shifted char is then replaced by the Char that a static (Int, Int) method
                // returns when called with its code and DECODE_KEY.
                chars[position] = try {
                    val cache = LayoutInfo.methodCache
                    // The lookup is cached under a fixed key, so resolveClass, decodeName and
                    // getMethod run only while the cache has no entry for it.
                    var method = cache[-1527143316]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (41959 - Color.alpha(0)).toChar(),
                            TextUtils.indexOf("", "", 0) + 2251,
                            View.combineMeasuredStates(0, 0) + 29,
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        cache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                // Same lookup pattern for a static method taking two Objects, which receives state
                // twice; its return value is ignored.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            (Process.myPid() shr 22) + 485,
                            29 - TextUtils.getOffsetBefore("", 0),
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This is a left rotation by shift: for length 5, shift 2 and "abcde", the first
                // two chars move to the end and the rest to the front, giving "cdeab".
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversing reads chars from the end, so "cdeab" becomes "baedc"; the same reflective
            // call on state follows each step.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                KeyEvent.keyCodeFromString("").toChar(),
                                485 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                29 - View.getDefaultSize(0, 0),
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is handed back through out rather than as a return value.
            out[0] = String(chars)
        }

        /** Builds a name from running sums over [decodeTable]; the result goes to `out[0]`. */
        private fun decodeName(seed: Byte, count: Byte, base: Short, out: Array<Any?>) {
            // count*3+1 bytes are produced: the first is the starting value, and each later one is
            // the previous value plus the next table byte.
            val last = count * 3
            val table = decodeTable
            // Table reading starts at seed*4+4, and the value starts at base*3+98.
            var position = seed * 4 + 4
            var value = base * 3 + 98
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                // With count 0 the loop ends after one byte and never reads the table.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table!![position]
                index++
                position++
                value += next
            }
        }
    }
}

/** Sends the analyzed frame to the producer scope and closes it. */
internal class ManualCaptureBitmapCallback(
    private val scope: ProducerScope<Any?>,
) : Lambda<Unit>(1), (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // trySend does not suspend; if the channel cannot take the frame, the frame is dropped and
        // no exception is thrown.
        scope.trySend(bitmap)
        // Closing right after the first frame means the producer emits one bitmap; on any later
        // call, trySend fails because the channel is closed.
        scope.close(null)
    }
}

/** Removes the bitmap callback from the frame analyzer. */
internal class ManualCaptureCloseCallback(
    private val viewModel: IdCaptureViewModel,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Passing null detaches the callback, so the analyzer stops sending to a closed scope and
        // drops its reference to it.
        viewModel.frameAnalyzerWrapper.setOnBitmapCallback(null)
    }
}
