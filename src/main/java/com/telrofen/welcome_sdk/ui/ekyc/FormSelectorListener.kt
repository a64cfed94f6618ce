/*
 * Reacts to a selected String by comparing it with literals rebuilt at call time, calling the
 * matching EKYCActivity handler, and then refreshing the visible form items. invoke chooses
 * decoding parameters, calls decryptString and compares its output with the argument.
 * decryptString shifts each character, passes it through static helpers found by reflection, and
 * can then rotate and reverse the array. decodeName builds the helper method names from
 * decodeTable, which the companion init sets before any call, and the found Method objects are
 * shared through LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 and implementing (String) -> Unit lets an instance be passed
 * wherever a one-String callback is expected; activity and binding are kept only to pass to the
 * selection handlers.
 */
internal class FormSelectorListener(
    private val activity: EKYCActivity,
    private val binding: OnboardSdkActivityEkycBinding,
) : Lambda<Unit>(1), (String) -> Unit {

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeKey: Int = 0

        /**
         * Companion initializers run in declaration order, so this block runs after decodeTable
         * and decodeKey get their defaults and before the counters below are set.
         */
        init {
            initDecodeTables()
        }

        private var decodeStep: Int = 0
        private var decodeBase: Int = 1
        private var selectionCounter: Int = 0
        private var selectionCounterBase: Int = 1
        private var charKey: Int = 1270198630

        /**
         * With decodeKey at 4, every nameKey in decryptString is decodeKey - 5 = -1, which gives
         * nameLength 1 for the first helper and 0 for the second.
         */
        fun initDecodeTables() {
            decodeTable = byteArrayOf()
            decodeKey = 4
        }

        // Decodes an encoded literal through reflective helpers; the result is stored in out[0].
        private fun decryptString(
            encoded: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>,
        ) {
            // source stays null only for a null input; the loop then needs length 0, because it
            // reads source!! at every position below length, and length must not exceed the
            // input's size.
            val source: CharArray?
            if (encoded != null) {
                // No shown code writes decodeBase, so it stays 1, step is 2 and the even branch is
                // the one taken.
                val step = decodeBase + 1
                decodeStep = step % 128
                if (step % 2 != 0) {
                    source = encoded.toCharArray()
                    35 / 0
                } else {
                    source = encoded.toCharArray()
                }
            } else {
                source = null
            }
            // The Approval object carries the loop index and the current character; nothing in
            // this loop increments approval.index, so the loop ends only when the reflectively
            // invoked helper moves it forward.
            val approval = Approval()
            var result = CharArray(length)
            approval.index = 0
            while (true) {
                val position = approval.index
                if (position >= length) {
                    break
                }
                approval.current = source!![position]
                // Adds offset to the character code and wraps it to 16 bits; for example, 'A' (65)
                // with offset 74 gives code 139.
                val shifted = (offset + approval.current.code).toChar()
                result[position] = shifted
                val key = charKey
                val methodCache = LayoutInfo.methodCache
                val charValue = try {
                    // Each Method is looked up once and stored under a fixed key in the shared
                    // LayoutInfo.methodCache, so later characters and later calls skip the lookup;
                    // invoke with a null receiver means the method must be static.
                    var method: Any? = methodCache[-1527143316]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 41960).toChar(),
                            2251 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.indexOf("", '0', 0) + 30,
                        ) as Class<*>
                        val nameKey = (decodeKey - 5).toByte()
                        val nameLength = (-nameKey).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeName writes the method name into name[0]; its length is count * 3
                        // + 1 characters.
                        decodeName(nameKey, nameLength.toShort(), (nameLength - 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        methodCache[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that the helper's own exception
                    // propagates; when there is no cause, the caught throwable is rethrown as it
                    // is.
                    throw e.cause ?: e
                }
                // The helper's output, computed from the shifted code and charKey, replaces the
                // shifted character stored just above.
                result[position] = charValue
                try {
                    var method: Any? = methodCache[1424251102]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = LayoutInfo.resolveClass(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 485,
                            Gravity.getAbsoluteGravity(0, 0) + 29,
                        ) as Class<*>
                        val nameKey = (decodeKey - 5).toByte()
                        val nameLength = (nameKey + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey, nameLength.toShort(), nameLength, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1424251102] = method
                    }
                    (method as Method).invoke(null, approval, approval)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions; "ABCDE" with rotation 2 becomes "CDEAB".
            // rotation must not exceed length, or System.arraycopy throws an
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                approval.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - approval.shift, approval.shift)
                System.arraycopy(copy, approval.shift, result, 0, length - approval.shift)
                decodeStep = (decodeBase + 35) % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (true) {
                    val position = approval.index
                    if (position >= length) {
                        result = reversed
                        break
                    }
                    // With decodeBase at 1, step is 62, so the even branch runs and reads
                    // result[length - position - 1]; "ABC" becomes "CBA".
                    val step = decodeBase + 61
                    decodeStep = step % 128
                    if (step % 2 != 0) {
                        reversed[position] = result[length - position]
                        try {
                            val methodCache = LayoutInfo.methodCache
                            var method: Any? = methodCache[1424251102]
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                    485 - View.resolveSize(0, 0),
                                    KeyEvent.keyCodeFromString("") + 29,
                                ) as Class<*>
                                val nameKey = (decodeKey - 5).toByte()
                                val nameLength = (nameKey + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameKey, nameLength.toShort(), nameLength, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache[1424251102] = method
                            }
                            (method as Method).invoke(null, approval, approval)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[position] = result[length - position - 1]
                        try {
                            val methodCache = LayoutInfo.methodCache
                            var method: Any? = methodCache[1424251102]
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 485,
                                    Gravity.getAbsoluteGravity(0, 0) + 29,
                                ) as Class<*>
                                val nameKey = (decodeKey - 5).toByte()
                                val nameLength = (nameKey + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameKey, nameLength.toShort(), nameLength, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache[1424251102] = method
                            }
                            (method as Method).invoke(null, approval, approval)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }
            // The caller reads the string from out[0], because the method returns nothing.
            out[0] = String(result)
        }

        // Builds a reflective method name from the decode table; the result is stored in out[0].
        private fun decodeName(key: Byte, length: Short, count: Byte, out: Array<Any?>) {
            // The first byte comes from length, and each later byte adds the next table entry to
            // the running value, starting at table index key + 5.
            var value = length * 3 + 98
            val last = count * 3
            var tablePosition = key + 4
            val table = decodeTable
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a running value of 300 is stored as 44.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                tablePosition++
                index++
                value += table!![tablePosition]
            }
        }
    }

    /**
     * A match on the first literal calls handleBrazilSelection, then showNecessaryFormItems, and
     * returns; otherwise a match on the second literal calls handleUSASelection.
     * showNecessaryFormItems runs once on either path.
     */
    override fun invoke(s: String) {
        // selectionCounterBase is never written here, so i is 94 and the else branch is the one
        // taken.
        val i = selectionCounterBase + 93
        selectionCounter = i % 128
        if (i % 2 != 0) {
            SystemClock.uptimeMillis()
            val offset = 5 % ExpandableListView.getPackedPositionGroup(0L)
            val rotation = Color.rgb(1, 0, 0) * 16777218
            val decoded = arrayOfNulls<Any>(1)
            decryptString("", 0, offset, false, rotation, decoded)
            if (s == (decoded[0] as String).intern()) {
                activity.handleBrazilSelection(binding)
                activity.showNecessaryFormItems()
                return
            }
        } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            // A positive uptime gives length 2; Color.rgb(0, 0, 0) is -16777216, so rotation is 2,
            // a rotation over the full length that leaves the order unchanged.
            val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1
            val offset = 74 - ExpandableListView.getPackedPositionGroup(0L)
            val rotation = Color.rgb(0, 0, 0) + 16777218
            val decoded = arrayOfNulls<Any>(1)
            decryptString("", length, offset, false, rotation, decoded)
            // Kotlin == compares string contents, so the match does not depend on intern().
            if (s == (decoded[0] as String).intern()) {
                activity.handleBrazilSelection(binding)
                activity.showNecessaryFormItems()
                return
            }
        }
        val length = 1 - Process.getGidForName("")
        val offset = ImageFormat.getBitsPerPixel(0) + 85
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0, so rotation here is 1.
        val rotation = 1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val decoded = arrayOfNulls<Any>(1)
        decryptString("", length, offset, false, rotation, decoded)
        if (s == (decoded[0] as String).intern()) {
            activity.handleUSASelection(binding)
            selectionCounter = (selectionCounterBase + 107) % 128
        }
        // Reached after a USA match or when neither literal matches, so the form items are
        // refreshed for every selection that does not return early.
        activity.showNecessaryFormItems()
    }
}
