/*
 * Provides a two-argument function object that pairs an approval customer response with an
 * optional face template, plus a companion that builds the two strings passed to its superclass
 * constructor. When INSTANCE is created, the constructor calls decodeReference twice, and that
 * calls decodeString. decodeString copies its key and state chars. For each input char it then
 * calls four methods, found by reflection, on a shared cursor object, and XORs the cursor's
 * current char with the input char and the companion keys. The init block runs before INSTANCE is
 * built, so nameTable and the keys are set by the time decoding starts.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import java.lang.reflect.Method
import kotlin.jvm.internal.n_2

/**
 * Function reference that pairs an approval response with its face template.
 */
internal class ApproveActivityApprove2 :
    n_2(
        2,
        Pair::class.java,
        decodeReference((Process.myTid() shr 22) + 2587, TextUtils.indexOf("", "", 0)),
        decodeReference(63538 - Color.blue(0), 235137014 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)),
        0
    ),
    (ResponseApproveCustomer, ResponseFaceTemplate?) -> Pair<ResponseApproveCustomer, ResponseFaceTemplate?> {

    /**
     * Returns a Pair holding both arguments as given; a null template stays null in the second
     * slot.
     */
    override fun invoke(
        customer: ResponseApproveCustomer,
        template: ResponseFaceTemplate?
    ): Pair<ResponseApproveCustomer, ResponseFaceTemplate?> {
        return (customer to template)
    }

    companion object {
        /** Mask applied to the key values when decoding. */
        private const val KEY_MASK = -0x2aeb298e14f65d06L

        /**
         * Byte table read by decodeName; it is set by initNameTable when the companion
         * initializes.
         */
        private var nameTable: ByteArray? = null
        private var keyChar = '\u0000'
        /**
         * Key values folded into every decoded character; each is XORed with KEY_MASK before use.
         */
        private var keyLong = 0L
        private var keyInt = 0

        init {
            initNameTable()
            initKeys()
        }

        /**
         * Declared after the init block, so the keys and the table are already set when this
         * constructor decodes its reference strings.
         */
        @JvmField
        val INSTANCE = ApproveActivityApprove2()

        /**
         * Sets the three key values that decodeString reads; the init block calls it after
         * initNameTable.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = -3092611259333762310L
            keyInt = -351689990
            keyChar = '\u189e'
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
        }

        /** Decodes one of the reference strings and interns it. */
        private fun decodeReference(keyMask: Int, shift: Int): String {
            // Single-slot holder that decodeString fills, because decodeString returns its result
            // through out rather than as a value.
            val out = arrayOfNulls<Any>(1)
            decodeString("", keyMask.toChar(), "", "\u0000\u0000\u0000\u0000", shift, out)
            // intern returns the pooled instance, so equal decoded strings share one object.
            return (out[0] as String).intern()
        }

        /** Decodes [input] with the given key material and writes the result to out[0]. */
        private fun decodeString(
            input: String,
            keyMask: Char,
            key: String,
            state: String,
            shift: Int,
            out: Array<Any?>
        ) {
            val stateChars = state.toCharArray()
            val keyChars = key.toCharArray()
            val inputChars = input.toCharArray()
            val cursor = PermissionOpenSettingsScreenKt()
            // Decoding mutates only these copies, so the strings passed in stay unchanged.
            val keyCopy = CharArray(keyChars.size)
            val stateCopy = CharArray(stateChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(stateChars, 0, stateCopy, 0, stateChars.size)
            // Before the loop, the first key char is seeded with keyMask and the third state char
            // is offset by shift.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val result = CharArray(inputChars.size)
            // cursor.index is the loop counter, and it is shared with the reflected methods, which
            // receive cursor and may read or update it.
            cursor.index = 0
            // With an empty input the loop body never runs, and out[0] receives an empty string.
            while (cursor.index < inputChars.size) {
                // Each reflected method is looked up once and stored in LayoutInfo.methodCache
                // under a fixed integer key, so later iterations and calls skip the lookup.
                val methodCache = LayoutInfo.methodCache
                val first = try {
                    var firstMethod = methodCache[2098027967]
                    if (firstMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (MotionEvent.axisFromString("") + 20884).toChar(),
                            (Process.myPid() shr 22) + 1460,
                            (KeyEvent.getMaxKeyCode() shr 16) + 34
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Builds the method name from nameTable into name[0] before getMethod uses
                        // it.
                        decodeName(0, 0, 0x35, name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache.put(2098027967, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception; a Throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // second is later used as an index into both keyCopy and stateCopy, so it must
                // fall inside both arrays.
                val second = try {
                    var secondMethod = methodCache[445522824]
                    if (secondMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (52230 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            1427 - KeyEvent.keyCodeFromString(""),
                            Process.getGidForName("") + 34
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x36, name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache.put(445522824, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles over the first four key chars by index modulo 4; for example, index 6
                // reads keyCopy[2].
                val keyPart = keyCopy[cursor.index % 4].code * 32718
                val stateChar = stateCopy[first]
                try {
                    var stepMethod = methodCache[353839383]
                    if (stepMethod == null) {
                        val threadPart = (Process.myTid() shr 22).toChar()
                        val sizePart = 96 - View.getDefaultSize(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = LayoutInfo.resolveClass(
                            threadPart,
                            sizePart,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 55
                        ) as Class<*>
                        // Unlike the other three lookups, this one uses a literal name rather than
                        // decodeName, and its method takes the cursor plus two ints.
                        stepMethod = owner.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(353839383, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, keyPart, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixKey = keyCopy[second].code * 32718
                val mixState = stateCopy[first]
                // The mix method takes two ints and its result is cast to Char; any other return
                // type would throw ClassCastException.
                val mixed = try {
                    var mixMethod = methodCache[-1751775216]
                    if (mixMethod == null) {
                        val pressedPart = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.resolveClass(
                            pressedPart,
                            3239 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            30 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        mixMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(-1751775216, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, mixKey, mixState.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the mixed state char and replaces the key char at second with the
                // cursor's current char, so each later character depends on the earlier ones.
                stateCopy[second] = mixed
                val current = cursor.current
                keyCopy[second] = current
                val position = cursor.index
                result[position] = ((current.code xor inputChars[position].code).toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index = position + 1
            }
            out[0] = String(result)
        }

        /** Decodes a reflective method name from [nameTable] and writes it to out[0]. */
        private fun decodeName(offset: Int, count: Byte, start: Byte, out: Array<Any?>) {
            // tableIndex starts at offset * 3 + 4, and the output holds 1 - count * 4 bytes, so
            // count 0 gives a single byte.
            var tableIndex = offset * 3 + 4
            val doubled = count * 4
            val table = nameTable
            // The first byte is start + 66, and each later byte is the previous value minus the
            // next table byte.
            var value = start + 66
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // When nameTable is null, the starting value is lowered by tableIndex, and tableIndex
            // moves ahead by one.
            if (table == null) {
                var next = tableIndex
                next++
                position = 0
                value = -tableIndex + value
                tableIndex = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // last equals -count * 4, so with count 0 the method returns after storing one
                // byte and never reads the table.
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val tableByte = table!![tableIndex]
                position++
                tableIndex++
                value = -tableByte + value
            }
        }
    }
}
