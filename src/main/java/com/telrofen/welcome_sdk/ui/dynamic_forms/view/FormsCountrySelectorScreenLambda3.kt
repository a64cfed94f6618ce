/*
 * Composable lambda body that only handles the composer's skip check and draws nothing. A private
 * helper decodes a string through reflectively resolved static methods found by name via
 * decodeMethodName and cached in LayoutInfo.methodCache. init sets byteTable and key first, and
 * both helpers depend on them.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import com.telrofen.welcome_sdk.CharDecodeCounter
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o0.m_2
import o0.q_2

internal object FormsCountrySelectorScreenLambda3 : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    private var byteTable: ByteArray? = null
    private var tableKey = 0
    /**
     * Used twice by decodeString: XORed with a constant for CharDecodeCounter.prepare, and passed
     * as-is to the transform.
     */
    private var key = 0L

    // Control-flow counters; they are only read and written by each other.
    private var decodeFlowState = 0
    private var decodeFlowCheck = 0
    private var flowState = 0
    private var flowCheck = 0

    /**
     * Fills byteTable and key, which decodeString and decodeMethodName read.
     */
    init {
        initByteTable()
        decodeFlowState = 0
        decodeFlowCheck = 1
        flowState = 0
        flowCheck = 1
        initTables()
        flowCheck = (flowState + 79) % 128
    }

    override fun invoke(composer: m_2, changed: Int) {
        val flow = flowState + 67
        flowCheck = flow % 128
        val flowParity = flow % 2
        // When the changed bits in 0xb equal 2, R() is called if q_2.D() returns true. No UI is
        // emitted in either case.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.R()
            }
        }
        if (flowParity == 0) {
            throw NullPointerException()
        }
        flowCheck = (flowState + 81) % 128
    }

    @JvmStatic
    fun initTables() {
        key = -4433456537727109913L
    }

    // Decodes a string through reflectively resolved helpers; the first four chars are skipped.
    private fun decodeString(encoded: String?, variant: Int, out: Array<Any?>) {
        // Chars from index 4 onward are decoded in place. Each one is XORed with one of the first
        // four chars and passed through the reflected transform, and the string is then built from
        // index 4 on.
        try {
            val source = encoded?.toCharArray()
            val counter = CharDecodeCounter()
            // The working array comes from prepare, built from the source chars, a key derived
            // from key and variant. All later reads and writes use this array, not source.
            val chars = CharDecodeCounter.prepare(key xor 0x302514204edeeaaaL, source, variant)
            // The first four chars are never replaced. They serve as the XOR mask for the rest.
            counter.index = 4
            while (true) {
                val index = counter.index
                if (index >= chars.size) {
                    break
                }
                decodeFlowCheck = (decodeFlowState + 67) % 128
                val position = index - 4
                counter.position = position
                // For example, index 9 is paired with chars[1] (9 % 4) and sent to the transform
                // at offset 5.
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val offset = position.toLong()
                val currentKey = key
                val transformArgs = arrayOfNulls<Any>(3)
                transformArgs[2] = currentKey
                transformArgs[1] = offset
                transformArgs[0] = mixed
                val cache = LayoutInfo.methodCache
                var transform = cache[691594898]
                if (transform == null) {
                    val owner = LayoutInfo.loadClass(((Process.myTid() shr 22) + 53942).toChar(),
                            751 - TextUtils.getOffsetAfter("", 0),
                            TextUtils.getOffsetAfter("", 0) + 65) as Class<*>
                    val tableByte = byteTable!![3]
                    val seed = tableByte
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName((-tableByte).toByte().toShort(), seed, (seed - 1).toByte().toInt(), name)
                    val methodName = name[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val longType = Long::class.javaPrimitiveType
                    parameterTypes[0] = longType
                    parameterTypes[1] = longType
                    parameterTypes[2] = longType
                    transform = owner.getMethod(methodName, *parameterTypes)
                    cache[691594898] = transform
                }
                // The transform's result must be a boxed Char. It overwrites the char it was
                // derived from.
                val decodedChar = (transform as Method).invoke(null, *transformArgs) as Char
                chars[index] = decodedChar
                // Counter.index changes in this loop only through this reflected call, so the loop
                // ends only when it reaches chars.size.
                val incrementArgs = arrayOf<Any?>(counter, counter)
                var increment = cache[-252687825]
                if (increment == null) {
                    val owner = LayoutInfo.loadClass(KeyEvent.normalizeMetaState(0).toChar(),
                            3208 - TextUtils.getCapsMode("", 0, 0),
                            Process.getGidForName("") + 32) as Class<*>
                    val start = (-byteTable!![3]).toByte()
                    val seed = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start.toShort(), seed, seed.toInt(), name)
                    increment = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-252687825] = increment
                }
                (increment as Method).invoke(null, *incrementArgs)
            }
            // Skips the four mask chars. A 10-char array yields a 6-char result.
            val result = String(chars, 4, chars.size - 4)
            decodeFlowState = (decodeFlowCheck + 7) % 128
            out[0] = result
        } catch (e: Throwable) {
            // Unwraps the cause that Method.invoke wraps around target exceptions, or else
            // rethrows the original throwable.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    // Builds a method name from the byte table.
    private fun decodeMethodName(start: Short, seed: Byte, length: Int, out: Array<Any?>) {
        // Running-sum builder: the first byte is seed + 115, and each later byte adds the next
        // byteTable entry. The output holds length * 2 + 1 bytes.
        val table = byteTable
        var value = seed + 115
        var index = start + 4
        val last = length * 2
        val decoded = ByteArray(last + 1)
        var position = -1
        if (table == null) {
            position = -1
            value = index + last
        }
        while (true) {
            // Both counters advance before each write, so the first table entry read is at start +
            // 5.
            position++
            index++
            decoded[position] = value.toByte()
            if (position == last) {
                // Each byte becomes the low byte of a char whose high byte is 0.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            value = table!![index] + value
        }
    }

    /**
     * Replaces byteTable, which decodeMethodName reads. tableKey is assigned but not read here.
     */
    @JvmStatic
    fun initByteTable() {
        byteTable = byteArrayOf()
        tableKey = 164
    }
}
