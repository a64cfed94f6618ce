/*
 * DeviceUtils runs one device root check in three forms: a coroutine Flow, an RxJava Single, and a
 * blocking Boolean. Each form loads a class through LayoutInfo.loadClass and looks up a static
 * method on it, with a name decoded at runtime from a private byte table. It stores the reflected
 * Method in the shared LayoutInfo.methodCache under a fixed integer key, then invokes it with the
 * context and the int 1. The Flow and Single forms share cache key 175745275, so whichever
 * resolves first fills the entry for the other.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.RootDetectionCallback
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import j00.Logs
import app.coroutines.CoroutineLauncher

object DeviceUtils {
    /**
     * Delta table walked by the outer decodeName; isDeviceRooted also reads entry 7 of it to
     * derive the decode start and seed.
     */
    private var nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 159
    /**
     * Delta table walked by decodeFlowMethodName.
     */
    private var flowNameBytes: ByteArray? = byteArrayOf()
    private const val FLOW_NAME_SEED = 98

    /**
     * Emits at most one value: the callback sends result != flag and closes the channel, and
     * awaitClose keeps the producer suspended until that close.
     */
    @JvmStatic
    fun checkDeviceRootedFlow(context: Context): Flow<Boolean> = CoroutineLauncher.channelFlow {
        val scope = this
        val callback = object : RootDetectionCallback {
            override fun onRootDetectionResultReceived(result: Int, flag: Int) {
                val channel = scope
                // trySend is used because the callback is not a suspend function; close(null) ends
                // the flow normally.
                channel.trySend(result != flag)
                channel.close(null)
            }
        }

        // The root check is resolved reflectively and cached in the shared method cache.
        try {
            val args = arrayOf<Any?>(context, 1, callback)
            val cache = LayoutInfo.methodCache
            var method = cache[175745275]
            if (method == null) {
                // The sign of the CPU time picks the first loadClass argument: positive gives char
                // 0, zero gives 1, negative gives 2.
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val targetClass = LayoutInfo.loadClass(
                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                    628 - KeyEvent.getDeadChar(0, 0),
                    58 - Color.green(0)
                ) as Class<*>
                // The looked-up signature (Context, int, RootDetectionCallback) must stay in step
                // with the args array built above, or invoke fails.
                method = targetClass.getMethod(
                    decodeFlowMethodName(0, 0, 0),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    RootDetectionCallback::class.java
                )
                // Same key as RootCheckSubscriber, so both reuse one resolved Method.
                cache[175745275] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps target failures in InvocationTargetException; rethrowing the
            // cause hands collectors the underlying exception.
            throw e.cause ?: e
        }

        awaitClose()
    }

    /** The root check as a Single: whether the device reads as rooted (DeviceEnvironmentChecker waits for it). */
    @JvmStatic
    fun observeRootStatus(context: Context): io.reactivex.rxjava3.core.Single<Boolean> =
        io.reactivex.rxjava3.core.Single.create(RootCheckSubscriber<Boolean>(context))

    /**
     * Blocking form: invokes a (Context, int, int) method with 1 and 4 and reads its Int result.
     */
    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean {
        val rootStatus = try {
            val args = arrayOf<Any?>(context, 1, 4)
            val cache = LayoutInfo.methodCache
            var method = cache[-192890620]
            if (method == null) {
                val classKey = (MotionEvent.axisFromString("") + 1).toChar()
                val classOffset = 485 - (ViewConfiguration.getTouchSlop() shr 8)
                // A positive reading gives a third loadClass argument of 29, zero gives 30.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val targetClass = LayoutInfo.loadClass(
                    classKey,
                    classOffset,
                    30 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                ) as Class<*>
                // The decode start comes from the table byte plus one, and the seed is one more
                // than that; the seed also sets the name length to seed*3+19.
                val start = (nameBytes!![7] + 1).toByte()
                val seed = (start + 1).toByte()
                method = targetClass.getMethod(
                    decodeName(start.toInt(), seed.toInt(), seed.toInt()),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                // Separate cache key from the callback forms, because this method has a different
                // signature.
                cache[-192890620] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val error = e.cause ?: e
            // Only a VerifyError is logged and turned into a false result; every other failure
            // propagates.
            if (error is VerifyError) {
                Logs.instance.e(error)
                return false
            }
            throw error
        }
        // Any return value other than 1 counts as rooted.
        return rootStatus != 1
    }

    /**
     * Builds a name of lengthKey*3+19 bytes: the first byte is 79-seed*3, and each later byte is
     * the previous one plus the next table delta minus 4. Deltas are read from index start+5
     * onward; for example, (0,0,0) yields 19 bytes, starts at 79 and reads entries 5 to 22.
     * ISO_8859_1 maps each byte to one char.
     */
    private fun decodeName(start: Int, seed: Int, lengthKey: Int): String {
        var index = start + 4
        var value = 79 - seed * 3
        val length = lengthKey * 3 + 19
        val source = nameBytes
        val result = ByteArray(length)
        var position = 0
        // Without a table, the first byte is shifted by index-4, which equals start.
        if (source == null) {
            value = value + index - 4
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            index++
            if (next == length) {
                return String(result, Charsets.ISO_8859_1)
            }
            val delta = source!![index]
            position = next
            value = value + delta - 4
        }
    }

    /**
     * Builds lengthKey*2+18 bytes, starting at 67-seed*2, with each next byte equal to the
     * previous one plus the delta plus 1. For (0,0,0) this gives 18 bytes and reads table entries
     * 4 to 20.
     */
    private fun decodeFlowMethodName(seed: Int, lengthKey: Int, start: Int): String {
        var index = start * 4 + 4
        var value = 67 - seed * 2
        val length = lengthKey * 2
        val source = flowNameBytes
        val result = ByteArray(length + 18)
        val last = length + 17
        var position = -1
        // Without a table, the read index moves up by one and the first value is raised by last+1.
        if (source == null) {
            index++
            value = last + value + 1
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            val next = value + source!![index]
            index++
            value = next + 1
        }
    }

    /**
     * Single form of the callback check: the emitter receives onSuccess(result != flag) when the
     * callback fires, and setup failures are thrown out of subscribe.
     */
    class RootCheckSubscriber<T : Any>(private val context: Context) : io.reactivex.rxjava3.core.SingleOnSubscribe<T> {
        override fun subscribe(emitter: io.reactivex.rxjava3.core.SingleEmitter<T>) {
            val callback = object : RootDetectionCallback {
                override fun onRootDetectionResultReceived(result: Int, flag: Int) {
                    (emitter as io.reactivex.rxjava3.core.SingleEmitter<Boolean>).onSuccess(result != flag)
                }
            }

            try {
                val args = arrayOf<Any?>(context, 1, callback)
                val cache = LayoutInfo.methodCache
                var method = cache[175745275]
                if (method == null) {
                    val classKey = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val classOffset = 628 - KeyEvent.normalizeMetaState(0)
                    // complexToFraction with a zero complex value is zero, so the sign term adds 0
                    // and the third argument is 58.
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val targetClass = LayoutInfo.loadClass(
                        classKey,
                        classOffset,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58
                    ) as Class<*>
                    // Calls the companion's own decodeName with its own table, not the outer one.
                    method = targetClass.getMethod(
                        decodeName(0, 0, 0),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        RootDetectionCallback::class.java
                    )
                    cache[175745275] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the subscriber sees the original exception.
                throw e.cause ?: e
            }
        }

        private companion object {
            private var nameBytes: ByteArray? = byteArrayOf()
            private const val NAME_SEED = 125

            /**
             * Produces lengthKey*3+18 bytes: the first byte is seed*2+67, and each next byte is
             * the previous one plus the delta plus 1. Deltas come from index 4-start*4 upward; for
             * example, (0,0,0) gives 18 bytes starting at 67 and reads entries 4 to 20.
             */
            private fun decodeName(seed: Int, start: Int, lengthKey: Int): String {
                var value = 4 - start * 4
                val initial = seed * 2 + 67
                val length = lengthKey * 3
                val source = nameBytes
                val result = ByteArray(length + 18)
                val last = length + 17
                var index: Int
                var delta: Int
                var position: Int
                if (source == null) {
                    index = value
                    delta = last
                    position = 0
                } else {
                    index = value
                    value = initial
                    result[0] = value.toByte()
                    position = 1
                    if (last == 0) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    delta = source[index].toInt()
                }
                // The loop writes one byte per pass and stops right after writing index last, so
                // the whole array is filled.
                while (true) {
                    index++
                    value = value + delta + 1
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    delta = source!![index].toInt()
                }
                return String(result, Charsets.ISO_8859_1)
            }
        }
    }
}
