/*
 * Draws the country selector hint text and holds a companion object of shared static state plus a
 * private string-building routine. invoke first runs a p2 bit test whose form depends on a counter
 * derived from stateA; when that test passes and D() on p1 returns true it calls R() and returns
 * early. Otherwise it passes the hint string resource, looked up through q1.r_2.h0, to k6_2.b
 * along with a style from f0_2.b made of the theme's display-hint typography and footer icon tint.
 * The companion's init must run initKeys and initCipherValues before decryptString reads keyBytes,
 * cipherBytes, keyA, keyB and overlayValue. Reflective helpers that decryptString resolves are
 * stored in LayoutInfo.methodCache under fixed integer keys and reused on later calls.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import c2.f0_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import compose.k6_2
import o0.m_2
import o0.q_2

/**
 * Acts as a two-argument function object, so it can be passed anywhere a (m_2?, Int) -> Unit is
 * expected; the shared instance is the companion's instance field.
 */
internal class FormsCountrySelectorScreenLambda : Lambda<Unit>(2), Function2<m_2?, Int, Unit> {
    override fun invoke(p1: m_2?, p2: Int) {
        // With stateA at 86 after init, counter is 157 and stateB becomes 29; because 157 is odd
        // the test used is (p2 and 0xb) == 2, so p2 = 2 passes and p2 = 3 fails.
        val counter = stateA + 71
        stateB = counter % 128
        if (if (counter % 2 == 0) (p2 xor 0x49) == 2 else (p2 and 0xb) == 2) {
            // The cast throws if p1 is null or not a q_2, but it runs only when the p2 test
            // passed.
            val composer = p1 as q_2
            if (composer.D()) {
                composer.R()
                return
            }
        }
        // Only the resolved hint text, the f0_2.b style and p1 carry values from this method;
        // every other argument is a fixed zero, null or false.
        k6_2.b(
            q1.r_2.h0(
                R.string.onboard_sdk_document_dynamic_forms_country_selector_hint,
                p1
            ),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            f0_2.b(
                IncodeLegacyTheme.Typography.displayHint(),
                IncodeLegacyTheme.Color.idCaptureFooterIconTint(), 0L, null, null, null, 16777214
            ),
            p1, 0, 0,
            65534
        )
    }

    internal companion object {
        /**
         * Values are XORed with this as a Long and then narrowed, so Int results depend only on
         * its low 32 bits and Byte results only on its low 8 bits.
         */
        private val MASK: Long = 0xdfa5b8f9b0ceb9bdUL.toLong()
        private var tempIndex: Int = 0
        private var tempIndex2: Int = 0
        /**
         * Replaced by initCipherValues; decryptString uses it as the byte table and uses
         * shortTable only while this is null.
         */
        private var cipherBytes: ByteArray? = null
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var overlayValue: Int = 0
        /**
         * Short table that decryptString reads whenever cipherBytes is null.
         */
        private var shortTable: ShortArray? = null
        private var stateA: Int = 0
        private var stateB: Int = 0

        /**
         * Single shared instance, created in init only after all static fields are set.
         */
        @JvmField
        val instance: FormsCountrySelectorScreenLambda

        /**
         * initKeys runs before initCipherValues, and instance is built after both. stateB starts
         * at 1, so i is 86, stateA becomes 86, and the odd branch is not taken.
         */
        init {
            initKeys()
            tempIndex = 0
            tempIndex2 = 1
            stateA = 0
            stateB = 1
            initCipherValues()
            instance = FormsCountrySelectorScreenLambda()
            val i = stateB + 85
            stateA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            // decodeName indexes this array only when it builds a name longer than one byte.
            keyBytes = ByteArray(0)
            keySeed = 113
        }

        @JvmStatic
        fun initCipherValues() {
            keyA = -303555460
            cipherBytes = ByteArray(0)
            keyB = -1337901384
            overlayValue = 1579967174
        }

        // Decodes an obfuscated string into dVersionedString[0]; reflective helpers are cached in LayoutInfo.methodCache.
        private fun decryptString(
            bEncoded: Int,
            sEncoded: Short,
            iEncoded: Int,
            cThrowable: Int,
            c: Byte,
            dVersionedString: Array<Any?>
        ) {
            // state carries position, counter and the previous and current characters across the
            // reflective helper and the loop below.
            val state = DecodeState()
            val sb = StringBuilder()
            val seed = keyB
            // count comes from the cached two-Int helper called with iEncoded and keyB; any
            // throwable is unwrapped by rethrowCause.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = iEncoded
                val mMap = LayoutInfo.methodCache
                var obj = mMap[827391089]
                if (obj == null) {
                    // With zero inputs these evaluate to fixed values: absolute gravity 0 gives
                    // 13124, a thread priority of -20..19 plus 20 shifted right by 6 gives 3428,
                    // and a zero-length vector gives 46.
                    val classChar = (Gravity.getAbsoluteGravity(0, 0) + 13124).toChar()
                    val classIndex = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3428
                    val length = PointF.length(0.0f, 0.0f)
                    val cls = LayoutInfo.resolveClass(
                        classChar, classIndex,
                        46 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    obj = cls.getMethod("", Integer.TYPE, Integer.TYPE)
                    // The key 827391089 is shared with the second two-Int lookup below, so a
                    // method cached by either path serves both.
                    mMap[827391089] = obj
                }
                (obj as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception.
                rethrowCause(th)
            }
            val decodeFlag: Int
            // The table path runs only when the helper returned -1 and tempIndex2 + 3 is even; for
            // example tempIndex2 = 1 gives 4, so the flag is 1.
            if (count == -1) {
                val next = tempIndex2 + 3
                tempIndex = next % 128
                decodeFlag = if (next % 2 == 0) 1 else 0
            } else {
                decodeFlag = 0
            }
            if (decodeFlag != 0) {
                tempIndex2 = (tempIndex + 51) % 128
                var cArray = cipherBytes
                if (cArray != null) {
                    val length = cArray.size
                    val bArr2 = ByteArray(length)
                    // Each element of cipherBytes is mapped through the one-Int helper into a new
                    // array; cipherBytes itself is left unchanged.
                    for (i5 in 0 until length) {
                        val value = cArray[i5]
                        val decoded: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val map2 = LayoutInfo.methodCache
                            var obj2 = map2[1227501767]
                            if (obj2 == null) {
                                val classChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 44463).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                obj2 = (LayoutInfo.resolveClass(
                                    classChar,
                                    285 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    55 - View.MeasureSpec.getSize(0)
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                map2[1227501767] = obj2
                            }
                            (obj2 as Method).invoke(null, *args) as Byte
                        } catch (th: Throwable) {
                            rethrowCause(th)
                        }
                        bArr2[i5] = decoded
                    }
                    cArray = bArr2
                }
                if (cArray != null) {
                    val table = cipherBytes
                    val key = keyA
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = bEncoded
                        val map3 = LayoutInfo.methodCache
                        var obj3 = map3[827391089]
                        if (obj3 == null) {
                            val cls = LayoutInfo.resolveClass(
                                (13123 - TextUtils.indexOf("", '0', 0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 3429,
                                KeyEvent.keyCodeFromString("") + 46
                            ) as Class<*>
                            obj3 = cls.getMethod("", Integer.TYPE, Integer.TYPE)
                            map3[827391089] = obj3
                        }
                        (obj3 as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        rethrowCause(th)
                    }
                    // The sum is narrowed to a byte, so count lies in -128..127; zero or negative
                    // skips the loop and leaves the builder empty.
                    count = ((table!![index].toLong() xor MASK).toInt().toByte()
                            + (keyB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from shortTable at bEncoded shifted
                    // by keyA's masked value and narrowed to a short.
                    count = ((shortTable!![bEncoded + (keyA.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort()
                            + (keyB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The first position is derived from bEncoded, count and keyA; on the table path
                // the parity of tempIndex2 + 63 can add 1.
                val start = bEncoded + count - 2 + (keyA.toLong() xor MASK).toInt()
                val offset: Int
                if (decodeFlag != 0) {
                    val next = tempIndex2 + 63
                    tempIndex = next % 128
                    offset = if (next % 2 == 0) 1 else 0
                } else {
                    tempIndex = (tempIndex2 + 93) % 128
                    offset = 0
                }
                state.position = start + offset
                val overlay = overlayValue
                // The four-argument helper receives state, cThrowable, overlayValue and sb. Its
                // returned StringBuilder gets state.current appended, so the helper sets the first
                // character.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = overlay
                    args[1] = cThrowable
                    args[0] = state
                    val map4 = LayoutInfo.methodCache
                    var obj4 = map4[760354285]
                    if (obj4 == null) {
                        val classChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 4351).toChar()
                        val classIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 880
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = LayoutInfo.resolveClass(
                            classChar, classIndex,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 67
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With all three arguments zero, decodeName has resultSize 1, so it writes
                        // one byte and never reads keyBytes.
                        decodeName(first, second.toShort(), second, nameHolder)
                        val methodName = nameHolder[0] as String
                        obj4 = cls.getMethod(methodName, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        map4[760354285] = obj4
                    }
                    (obj4 as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    rethrowCause(th)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var cArray = cipherBytes
                if (cArray != null) {
                    tempIndex = (tempIndex2 + 91) % 128
                    val length = cArray.size
                    val bArr2 = ByteArray(length)
                    for (i6 in 0 until length) {
                        bArr2[i6] = (cArray[i6].toLong() xor MASK).toInt().toByte()
                    }
                    cArray = bArr2
                }
                // Chooses the byte table or the short table for every remaining character. The
                // choice depends only on whether cipherBytes is non-null.
                val useBytes = cArray != null
                var b2 = 1
                // The loop runs for counters 1 through count - 1, so count = 3 yields the helper's
                // character plus two more, read at falling positions.
                while (true) {
                    state.counter = b2
                    if (state.counter >= count) {
                        break
                    }
                    if (useBytes) {
                        tempIndex2 = (tempIndex + 93) % 128
                        val value = (cipherBytes!![state.position--].toLong() xor MASK).toInt().toByte()
                        // Each character is the previous code plus ((table value + sEncoded)
                        // narrowed, XOR c); for example previous 65, a sum of 5 and c = 1 give 65
                        // + 4 = 69.
                        state.current = (state.previous.code + ((value + sEncoded).toByte().toInt() xor c.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + sEncoded).toShort().toInt() xor c.toInt())).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    b2 = state.counter + 1
                }
            }
            // The caller reads the result from slot 0 of the array it passed in.
            dVersionedString[0] = sb.toString()
        }

        // Builds a reflective method name from keyBytes.
        private fun decodeName(
            fileNameLength: Byte,
            nameOffset: Short,
            padding: Byte,
            returnObj: Array<Any?>
        ) {
            // The name length is 1 - 2 * padding, so padding 0 gives 1 byte and padding -1 gives 3
            // bytes. The first byte is 103 - 3 * fileNameLength, and each later byte adds
            // keyBytes[index] to the previous one.
            var index: Int = (nameOffset * 3 + 4)
            val resultSize: Int = (1 - padding * 2)
            val resultBytes = ByteArray(resultSize)
            var bytePos: Int = (103 - fileNameLength * 3)
            var i: Int = 0
            if (keyBytes == null) {
                bytePos = index + resultSize
                index++
            }
            while (true) {
                val i3 = i + 1
                resultBytes[i] = bytePos.toByte()
                // Building a name longer than one byte needs keyBytes to hold entries from index
                // through index + resultSize - 2.
                if (i3 != resultSize) {
                    bytePos += keyBytes!![index]
                    index++
                    i = i3
                } else {
                    // Each byte is read as unsigned 0..255, so bytes wrapped negative by the
                    // additions still map to chars in that range.
                    returnObj[0] = String(CharArray(resultBytes.size) { index ->
                        (resultBytes[index].toInt() and 0xff).toChar()
                    })
                    return
                }
            }
        }

        /**
         * The return type Nothing lets callers use this inside try expressions whose result is an
         * Int, Byte or Any?.
         */
        private fun rethrowCause(th: Throwable): Nothing {
            val cause = th.cause
            if (cause != null) {
                throw cause
            }
            throw th
        }
    }
}
