/*
 * Judges whether an error raised while syncing delayed onboardings can be ignored, after logging
 * it. checkError logs the throwable with a message built by decryptString, then blocks on the
 * handler's pending list and reports true only when fewer entities are pending than the sync began
 * with. decryptString maps each character through a method resolved reflectively through
 * LayoutInfo and cached in LayoutInfo.methodCache under a fixed key, then optionally rotates and
 * reverses the result; decryptBytes builds the method names for that lookup. The companion
 * counters and cache are shared across all instances and calls.
 */
package com.telrofen.welcome_sdk

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.rxjava3.core.Single
import j00.e_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * expectedCount is the number of entities the sync started with; handler supplies the list still
 * pending after the failure.
 */
internal class SyncDelayedOnboardingHandlerSync22(
        private val expectedCount: Int,
        private val handler: SyncDelayedOnboardingHandler
) : Lambda<Boolean>(1), Function1<Throwable, Boolean> {
    override fun invoke(p1: Throwable): Boolean {
        val step = baseState + 5
        nextState = step % 128
        if (step % 2 != 0) {
            checkError(p1)
            throw NullPointerException()
        }
        val result = checkError(p1)
        val next = nextState + 81
        baseState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // True when fewer entities remain pending than were being synced.
    private fun checkError(e: Throwable): Boolean {
        val logger = e_2.a
        val length = 28 - ExpandableListView.getPackedPositionChild(0L)
        val offset = 136 - (ViewConfiguration.getScrollBarSize() shr 8)
        var countMismatch = false
        val rotation = 28 - TextUtils.indexOf("", "", 0, 0)
        val message = arrayOfNulls<Any?>(1)
        decryptString("", length, offset, true, rotation, message)
        // The message is interned, so repeated failures reuse one String instance for the log
        // text.
        logger.e(e, (message[0] as String).intern())
        val expected = expectedCount
        // blockingGet waits on whatever thread delivered the error until the pending list arrives,
        // and an error from getDelayedOnboardings propagates out of checkError.
        val pending: Single<List<DelayedOnboardingEntity>> = handler.getDelayedOnboardings()
        // Example: a sync that started with 5 entities and leaves 3 pending returns true, so the
        // error is swallowed; if 5 or more remain pending it returns false and the error
        // propagates.
        if (expected > pending.blockingGet().size) {
            countMismatch = true
        } else {
            nextState = (baseState + 111) % 128
        }
        val result = countMismatch
        nextState = (baseState + 11) % 128
        return result
    }

    companion object {
        /**
         * decodeTable supplies the per-byte increments that decryptBytes adds to its running sum.
         */
        private var decodeTable: ByteArray = byteArrayOf()
        private var decodeSeed = 170
        private var stateA = 0
        private var stateB = 1
        private var nextState = 0
        private var baseState = 1
        /**
         * hintKey is passed as the second argument of every per-character reflective call.
         */
        private var hintKey = 1270198593

        // Decodes an obfuscated string; the helper methods are looked up reflectively and cached.
        private fun decryptString(source: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (source != null) {
                stateA = (stateB + 55) % 128
                chars = source.toCharArray()
                stateB = (stateA + 95) % 128
            } else {
                chars = null
            }
            val approval = Approval()
            // The output has the requested length, not the source's, so source must be non-null
            // and hold at least length characters once length is positive.
            var decoded = CharArray(length)
            approval.index = 0
            var throwable: Throwable? = null
            // Each pass handles one character; any reflective failure breaks out with its
            // throwable, and the statement after the loop rethrows its cause when present, so
            // callers see the underlying exception rather than the reflection wrapper.
            decode@ while (true) {
                val index = approval.index
                if (index < length) {
                    approval.current = chars!![index]
                    // The character is first shifted by offset and stored, then replaced by the
                    // reflective method's result for the shifted code and hintKey.
                    val shifted = (offset + approval.current.code).toChar()
                    decoded[index] = shifted
                    val hint = hintKey
                    try {
                        val args = arrayOf(shifted.code, hint)
                        val cache = LayoutInfo.methodCache
                        // The Method is cached under a fixed integer key, so the class lookup and
                        // name construction run only on the first character of the first call and
                        // later calls reuse it.
                        var method = cache[-1527143316]
                        if (method == null) {
                            val holder = LayoutInfo.resolveClass(
                                    ((41959 - KeyEvent.normalizeMetaState(0)).toChar()),
                                    (2252 + ImageFormat.getBitsPerPixel(0)),
                                    (29 + KeyEvent.normalizeMetaState(0))
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any?>(1)
                            decryptBytes(1, (1 - 1).toShort(), (1 - 1), nameOut)
                            val name: String = (nameOut[0] as String)
                            val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            method = holder.getMethod(name, *paramTypes)
                            cache[-1527143316] = method
                        }
                        decoded[index] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throwable = e
                        break@decode
                    }
                    try {
                        // approval.index is never incremented in this method, so progress through
                        // the loop depends on this call changing it.
                        val args = arrayOf(approval, approval)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val holder = LayoutInfo.resolveClass(
                                    ((0 + ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar()),
                                    (486 + ImageFormat.getBitsPerPixel(0)),
                                    (30 + ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 })
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any?>(1)
                            decryptBytes(0, 0, 0, nameOut)
                            val name: String = nameOut[0] as String
                            val paramTypes = arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            method = holder.getMethod(name, *paramTypes)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throwable = e
                        break@decode
                    }
                    stateB = (stateA + 19) % 128
                    continue
                }
                // Rotation moves the first shift characters to the end: with length 5 and rotation
                // 2, abcde becomes cdeab. A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    stateB = (stateA + 47) % 128
                    approval.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    val tail = approval.shift
                    System.arraycopy(copy, 0, decoded, length - tail, tail)
                    val head = approval.shift
                    System.arraycopy(copy, head, decoded, 0, length - head)
                }
                // Reversal fills reversed from the end of decoded, so cdeab becomes baedc; again
                // the index advances only through the reflective call.
                if (reverse) {
                    stateA = (stateB + 53) % 128
                    val reversed = CharArray(length)
                    approval.index = 0
                    while (true) {
                        val position = approval.index
                        if (position >= length) {
                            decoded = reversed
                            break
                        }

                        reversed[position] = decoded[length - position - 1]
                        try {
                            val args = arrayOf(approval, approval)
                            val cache = LayoutInfo.methodCache
                            var method = cache[1424251102]
                            if (method == null) {
                                val holder = LayoutInfo.resolveClass(
                                        (1 - SystemClock.currentThreadTimeMillis().let { if (it < -1) -1 else if (it == -1L) 0 else 1 }).toChar(),
                                        (485 - (ViewConfiguration.getWindowTouchSlop() shr 8)),
                                        (28 - TextUtils.indexOf("", '0', 0))
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any?>(1)
                                decryptBytes(0, 0, 0, nameOut)
                                val name: String = nameOut[0] as String
                                val paramTypes = arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                method = holder.getMethod(name, *paramTypes)
                                cache[1424251102] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throwable = e
                            break@decode
                        }
                    }
                }
                // The decoded result is handed back through the one-slot out array rather than a
                // return value.
                out[0] = String(decoded)
                return
            }
            throw throwable!!.cause ?: throwable
        }

        // Builds a short name from the seed and the running sum over the decode table.
        private fun decryptBytes(seed: Int, startOffset: Short, mod: Int, out: Array<Any?>) {
            // The running sum starts at seed * 3 + 98, the output holds startOffset * 2 + 1 bytes,
            // and each byte after the first adds the next decodeTable entry starting at index mod
            // * 3 + 4.
            var sum = seed * 3 + 98
            val size = startOffset * 2 + 1
            val decodeStr: ByteArray? = decodeTable
            var decodeIndex = mod * 3 + 4
            var offset = 0

            val byteArray = ByteArray(size)
            if (decodeStr == null) {
                sum += size
                decodeIndex++
            }
            while (true) {
                // Only the low 8 bits of the running sum are kept, so it wraps modulo 256.
                byteArray[offset] = sum.toByte()
                if (++offset == size) {
                    // Each byte is read as unsigned, giving chars in the range 0 to 255.
                    out[0] = String(CharArray(byteArray.size) { byteArray[it].toUByte().toInt().toChar() })
                    return
                }
                // Reading past decodeTable's end throws, so the table must hold startOffset * 2
                // entries from decodeIndex onward.
                sum += decodeStr!![decodeIndex]
                decodeIndex++
            }
        }
    }
}
