/*
 * Waits for a configured timeout after the first classification, then moves the view model to
 * manual capture. invoke builds a fresh copy through create and runs invokeSuspend, which works as
 * a two-step state machine on label: step 0 reads the timeout and starts delay, and step 1 resumes
 * after it and restores the view model from savedModel. A zero or negative timeout ends the
 * coroutine without switching. The companion helpers decode the debug log messages, using
 * per-character transforms that are looked up by reflection once and then reused from
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import j00.Logs
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import results.ResultUtils as ResultKt
import kotlinx.coroutines.CoroutineScope
import px.DelayKt
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ru.SuspendLambda

internal class AutoCaptureTimeoutCollector(
    private val model: IdCaptureViewModel,
    p: Continuation<Any?>?
) : SuspendLambda(2, p), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the delay and 1 after it; any other value throws
     * IllegalStateException.
     */
    private var label: Int = 0
    /**
     * Holds the view model across the suspension so step 1 can use it without running step 0
     * again.
     */
    private var savedModel: Any? = null

    /**
     * Returns Unit when finished, or COROUTINE_SUSPENDED while delay is pending.
     */
    override fun invoke(scope: CoroutineScope, p: Continuation<Unit>): Any? {
        val b =
            (create(scope, p) as AutoCaptureTimeoutCollector).invokeSuspend(
                Unit
            )
        return b
    }

    override fun create(obj: Any?, p: Continuation<*>): Continuation<Unit> {
        val shadowCaptureViewModel = AutoCaptureTimeoutCollector(model, p as Continuation<Any?>)
        return shadowCaptureViewModel
    }

    override fun invokeSuspend(res: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val target: IdCaptureViewModel
        // label 0: start the delay; label 1: resumed after the delay
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(res)
                val timeoutMs =
                    model.idCaptureRepository.getAutoCaptureTimeoutSinceFirstClassificationInMs()
                target = model
                // For example, a timeout of 0 returns Unit at once, so switchToManualCapture is
                // never called and nothing is logged.
                if (timeoutMs <= 0) {
                    return Unit
                }
                Logs.instance.d(decrypt("", 35851).intern())
                savedModel = target
                label = 1
                // If delay suspends, the marker is passed up and invokeSuspend is called again
                // later with label 1; if delay completes without suspending, control falls through
                // to the switch below.
                if (DelayKt.delay(timeoutMs, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                target = savedModel as IdCaptureViewModel
                // Rethrows a failed resume, such as a cancelled delay, so the switch is skipped.
                ResultKt.throwOnFailure(res)
            }
            else -> throw IllegalStateException(decrypt("", 42979).intern())
        }
        // Reached only after the full timeout has passed, on either path.
        target.switchToManualCapture()
        Logs.instance.d(decrypt("", 17239).intern())
        return Unit
    }

    private companion object {

        private const val DECODE_KEY = -4366883520785706502L

        private var nameTable: ByteArray? = byteArrayOf()

        /** Decodes an obfuscated string; the per-character transform is resolved reflectively. */
        private fun decrypt(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            val state = DecoderState()
            state.key = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val index = state.index
                    val methodCache = LayoutInfo.methodCache
                    // The lookup runs only while the cache has no entry under this key; later
                    // calls reuse the stored Method.
                    var transform = methodCache[-1413310844]
                    if (transform == null) {
                        val owner = LayoutInfo.loadClass(58456.toChar(), 2310, 57) as Class<*>
                        transform = owner.getMethod(
                            methodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[-1413310844] = transform
                    }
                    val value = (transform as Method).invoke(null, chars[index].code, state, state) as Long
                    // Each transformed value is XORed with a key built from two constants before
                    // it is stored.
                    values[index] = value xor (DECODE_KEY xor 0x69eac8bf1b30c788L)
                    advance(state)
                }
                // The second pass narrows each Long to an Int and then to a Char.
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    decoded[index] = values[index].toInt().toChar()
                    advance(state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the target in InvocationTargetException, so the
                // cause is rethrown in its place.
                throw e.cause ?: e
            }
        }

        /** Moves the decoder state to the next character. */
        private fun advance(state: DecoderState) {
            val methodCache = LayoutInfo.methodCache
            var step = methodCache[-1341534857]
            if (step == null) {
                val owner = LayoutInfo.loadClass(46424.toChar(), 2280, 30) as Class<*>
                step = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                methodCache[-1341534857] = step
            }
            (step as Method).invoke(null, state, state)
        }

        /** Builds a reflective method name from the name table. */
        private fun methodName(lengthSeed: Short, offsetSeed: Short, start: Byte): String {
            val table = nameTable
            // With lengthSeed 0, as in both calls here, length is 1.
            val length = lengthSeed * 2 + 1
            var current = start + 104
            var position = 3 - offsetSeed * 4
            val bytes = ByteArray(length)
            var count = 0
            // With a null table, the first byte is shifted by the length.
            if (table == null) {
                current += length
            }
            while (true) {
                position++
                bytes[count] = current.toByte()
                // With length 1, the loop stores start + 104 and returns before it reads the
                // table. Each byte is masked to the range 0..255 before it becomes a char.
                if (++count == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                current += table!![position]
            }
        }
    }
}
