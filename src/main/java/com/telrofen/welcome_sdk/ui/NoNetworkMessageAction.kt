/*
 * Produces one debug log line when invoked: invoke calls logMessage, which builds a string with
 * decodeString and writes its interned form through Logs.instance.d. decodeString shifts each
 * input character by an offset and passes it, with cancelKey, through a reflected static method.
 * It then rotates and reverses the result. Each reflected Method is looked up once, by a class
 * from LayoutInfo.loadClass and a name from decodeKey, and is then reused from
 * LayoutInfo.methodCache under a fixed int key. The per-character loops hand their Approval
 * instance to a second reflected method, and that call is what moves the loop index forward.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import j00.Logs
import java.lang.reflect.Method

object NoNetworkMessageAction : () -> Unit {
    override fun invoke() {
        logMessage()
    }

    private fun logMessage() {
        Logs.instance.d(decodeStringProtected1().intern())
    }

    private fun initCancelKey() {
        cancelKey = 1270198607
    }

    private fun init0() {
        encryptedData = ByteArray(0)
        keySeed = 241
    }

    /**
     * These start at null and 0, and the init block below then overwrites them. The block must
     * stay after these declarations: object initializers run top to bottom, so a later initializer
     * would reset the values.
     */
    private var encryptedData: ByteArray? = null
    private var keySeed: Int = 0
    private var cancelKey: Int = 0

    init {
        init0()
        initCancelKey()
    }

    private fun decodeStringProtected1(): String {
        // reverse is true here, so decodeString always runs its reversal pass after the rotation
        // step.
        return decodeString(
            "".toCharArray(),
            25 - TextUtils.getOffsetAfter("", 0),
            139 - Drawable.resolveOpacity(0, 0),
            true,
            (KeyEvent.getMaxKeyCode() shr 16) + 25
        )
    }

    /**
     * Builds a string of the given length by reading chars[i] for each i below length. chars must
     * therefore be non-null and hold at least length entries whenever length is positive.
     */
    private fun decodeString(chars: CharArray?, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
        val approval = Approval()
        var out = CharArray(length)
        approval.index = 0
        // Nothing in this method increments approval.index. The loop relies on the second
        // reflected call, which receives approval, to advance it.
        while (approval.index < length) {
            val i = approval.index
            approval.current = chars!![i]
            // Example: an offset of 100 and a source char with code 10 give code 110 before the
            // reflected transform.
            val shifted = (offset + approval.current.code).toChar()
            out[i] = shifted
            // The plain shift is replaced by whatever the cached two-int static method returns for
            // the shifted code and cancelKey.
            out[i] = try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1527143316]
                // Resolve the helper method once and cache it
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val clazz = LayoutInfo.loadClass(
                        (41959 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                        2251 - Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 29
                    ) as Class<*>
                    method = clazz.getMethod(
                        decodeKey(-1, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[-1527143316] = method
                }
                (method as Method).invoke(null, shifted.code, cancelKey) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception. A lookup failure that
                // has no cause is rethrown as is.
                throw e.cause ?: e
            }
            try {
                val cache = LayoutInfo.methodCache
                // The reverse loop also reads cache key 1424251102. Whichever loop fills the entry
                // first decides the Method both use, and the other loop's loadClass arguments are
                // then never evaluated.
                var method = cache[1424251102]
                if (method == null) {
                    val clazz = LayoutInfo.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        KeyEvent.normalizeMetaState(0) + 485,
                        29 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    method = clazz.getMethod(decodeKey(-1, 0, 1), Any::class.java, Any::class.java)
                    cache[1424251102] = method
                }
                (method as Method).invoke(null, approval, approval)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotate the decoded characters left by the given amount
        if (rotation > 0) {
            // This is a left rotation. With length 5 and rotation 2, abcde becomes cdeab:
            // copy[0..2) moves to the tail and copy[2..5) moves to the front. rotation must not
            // exceed length, or arraycopy throws.
            approval.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(out, 0, copy, 0, length)
            System.arraycopy(copy, 0, out, length - approval.shift, approval.shift)
            System.arraycopy(copy, approval.shift, out, 0, length - approval.shift)
        }

        if (reverse) {
            val reversed = CharArray(length)
            approval.index = 0
            while (approval.index < length) {
                val i = approval.index
                // Element i takes out[length-1-i], so the rotated cdeab becomes baedc.
                reversed[i] = out[length - i - 1]
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val first = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val second = TextUtils.indexOf("", "", 0) + 485
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val clazz = LayoutInfo.loadClass(
                            first,
                            second,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 28
                        ) as Class<*>
                        method = clazz.getMethod(decodeKey(-1, 0, 1), Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, approval, approval)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out = reversed
        }

        return String(out)
    }

    /**
     * Emits 1 - 3*count bytes. The first byte is 101 - 3*base, and each later byte subtracts the
     * next encryptedData byte, read from index seed + 5 onward. With count 0, as in every call
     * here, the array has one slot, i reaches last at once and data is never read.
     */
    private fun decodeKey(seed: Short, count: Byte, base: Int): String {
        var pos = seed + 4
        val tripled = count * 3
        val data = encryptedData
        var value = 101 - base * 3
        val out = ByteArray(1 - tripled)
        val last = 0 - tripled
        var i = -1
        // This branch runs only when encryptedData is null. init0 sets encryptedData to an array
        // before any call, so the branch is skipped.
        if (data == null) {
            value = -value + last
        }
        while (true) {
            i++
            out[i] = value.toByte()
            if (i == last) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value, so each byte
                // yields exactly one char.
                return String(out, Charsets.ISO_8859_1)
            }
            pos++
            value = -data!![pos] + value
        }
    }

}
