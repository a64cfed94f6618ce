/*
 * Supplies a composable lambda that draws the filled Close icon, with a content description built
 * at runtime by decryptString. decryptString first maps a character table and a key through a
 * method found by reflection and cached in LayoutInfo.methodCache. It then decodes its input two
 * characters at a time, using the table as a grid whose rows are key characters wide, and finally
 * XORs every character with a fixed constant. The names of the reflective methods come from
 * decodeLookupName, which expands lookupBytes into bytes by running sums. Counter and parity
 * fields are advanced and tested for even or odd on each access, and every method shares them.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.GridCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Singleton whose plain var fields persist between calls, so each composition of lambda_1 and each
 * decode sees the counter values left by the previous one.
 */
object `ComposableSingletons$DynamicFormsContainerScreenKt` {
    // Source bytes for the reflective method names used by the string decoder
    private var lookupBytes: ByteArray? = byteArrayOf()
    /**
     * Set on each decode branch as (decodeParity + k) % 128, which keeps it in 0..127; no decoded
     * character is computed from it.
     */
    private var decodeCounter = 0
    private var decodeParity = 1
    private var invokeParity = 0
    /**
     * Starts odd, and lambda_1 adds 81, 95 and 57 in turn; while it stays odd its even/odd checks
     * pass, e.g. 1 gives entry 82, then 177 % 128 = 49, then 139 % 128 = 11.
     */
    private var invokeCounter = 1
    /**
     * Translated through the cached reflective method before use; the resulting char code is the
     * grid width in every row * key + column index and is passed to the pair lookups.
     */
    private var cipherKey = '\uf35f'
    /**
     * Grid that the pair branches pick output characters from; each entry is translated before
     * decoding starts.
     */
    private var cipherTable: CharArray? = charArrayOf()
    /**
     * Only read in this object, never written, so the getter's sums start from the same seed each
     * time: from 0, both 39 and 113 are odd.
     */
    private var accessCounter = 0
    private var accessParity = 1

    init {
        // With invokeCounter at 1 the sum is 40, which is even, so the throw below is not reached;
        // invokeParity becomes 40.
        val step = invokeCounter + 39
        invokeParity = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The even/odd checks here compare values computed from invokeCounter before the icon call, so
     * the throws depend only on the counter's parity at entry.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val entry = invokeCounter + 81
        invokeParity = entry % 128
        val entryOdd = entry % 2
        Icon(
            Icons.Filled.Close,
            decryptString("", View.MeasureSpec.getMode(0).toByte(), 5 - (Process.myPid() shr 22)).intern()
        )
        val afterIcon = invokeParity + 95
        invokeCounter = afterIcon % 128
        if (afterIcon % 2 == 0) {
            throw NullPointerException()
        }
        if (entryOdd != 0) {
            throw NullPointerException()
        }
        val exit = invokeParity + 57
        invokeCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }
        get() {
            // seed is read once, so both sums below come from the same accessCounter value even
            // though accessParity is rewritten in between.
            val seed = accessCounter
            val step = seed + 39
            accessParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val function = field
            val next = seed + 113
            accessParity = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return function
        }

    init {
        val step = accessCounter + 57
        accessParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Pair-substitution decoder: the table and key are first mapped through reflectively resolved helpers
    private fun decryptString(source: String?, offset: Byte, length: Int): String {
        val input = source?.toCharArray()
        val state = GridCipherState()
        var table = cipherTable
        if (table != null) {
            decodeCounter = (decodeParity + 73) % 128
            val size = table.size
            val translated = CharArray(size)
            for (position in 0 until size) {
                val current = table[position]
                val translatedChar = try {
                    val args = arrayOf<Any?>(current.code)
                    // Lookups share one cache keyed by an int id; a miss resolves the owner class,
                    // finds the method by its decoded name and stores it, so later calls skip
                    // reflection.
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1555887860)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = LayoutInfo.resolveClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 31625).toChar(),
                            MotionEvent.axisFromString("") + 687,
                            65 - View.resolveSize(0, 0)
                        ) as Class<*>
                        method = owner.getMethod(decodeLookupName(0, 0, 0), Integer.TYPE)
                        cache.put(1555887860, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the target's own
                    // exception.
                    throw e.cause ?: e
                }
                translated[position] = translatedChar
            }
            // The translated copy replaces the local reference only, so cipherTable itself is left
            // unchanged and is translated again on the next call.
            table = translated
        }

        val keySource = cipherKey
        val key = try {
            val args = arrayOf<Any?>(keySource.code)
            val cache = LayoutInfo.methodCache
            var method = cache.get(1555887860)
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    (31626 - (Process.myPid() shr 22)).toChar(),
                    (Process.myTid() shr 22) + 686,
                    65 - TextUtils.indexOf("", "", 0)
                ) as Class<*>
                method = owner.getMethod(decodeLookupName(0, 0, 0), Integer.TYPE)
                cache.put(1555887860, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // For an odd length the last character has no partner, so it is decoded alone by
        // subtracting offset, and pairing covers only length - 1 characters; e.g. length 5 gives
        // pairedLength 4 and output[4] from input[4].
        val output = CharArray(length)
        val pairedLength: Int
        if (length % 2 != 0) {
            pairedLength = length - 1
            output[pairedLength] = (input!![pairedLength].code - offset).toChar()
            decodeParity = (decodeCounter + 75) % 128
        } else {
            pairedLength = length
        }

        // A pairedLength below 2 skips the loop, leaving only the odd trailing character (if any)
        // to be decoded.
        if (pairedLength > 1) {
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= pairedLength) {
                    break
                }
                val first = input!![index]
                state.firstChar = first
                val second = input[index + 1]
                state.secondChar = second
                // A pair of identical characters is not looked up in the grid; each is decoded by
                // subtracting offset.
                if (first == second) {
                    output[index] = (first.code - offset).toChar()
                    output[index + 1] = (second.code - offset).toChar()
                    decodeParity = (decodeCounter + 103) % 128
                } else {
                    val cache = LayoutInfo.methodCache
                    val firstLookup = try {
                        val args = arrayOf<Any?>(
                            state, state, key.code, state, state, key.code, state,
                            state, key.code, state, state, key.code, state
                        )
                        // The state object is passed in many argument slots, and the branches
                        // below read firstRow, secondRow, firstColumn and secondColumn from it
                        // after this call.
                        var method = cache.get(-1754146101)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (51699 - Color.green(0)).toChar(),
                                View.MeasureSpec.getMode(0) + 2897,
                                29 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val name = decodeLookupName(0, 0, lookupBytes!!.size.toByte().toShort())
                            val intType = Integer.TYPE
                            val parameterTypes = arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                                intType, Any::class.java, Any::class.java, intType, Any::class.java,
                                Any::class.java, intType, Any::class.java
                            )
                            method = owner.getMethod(name, *parameterTypes)
                            cache.put(-1754146101, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val secondColumn = state.secondColumn
                    // Chooses among three cases: a lookup matching secondColumn, two characters in
                    // the same grid row, or any other pair.
                    if (firstLookup == secondColumn) {
                        decodeCounter = (decodeParity + 35) % 128
                        val secondLookup = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, key.code, state, state,
                                key.code, key.code, state, key.code, state
                            )
                            var method = cache.get(550220432)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    2119 - View.MeasureSpec.getMode(0),
                                    Color.rgb(0, 0, 0) + 16777269
                                ) as Class<*>
                                val name = decodeLookupName(0, 0, 3)
                                val intType = Integer.TYPE
                                val parameterTypes = arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                    Any::class.java, intType, intType, Any::class.java, intType,
                                    Any::class.java
                                )
                                method = owner.getMethod(name, *parameterTypes)
                                cache.put(550220432, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The second character comes from its own row and column; e.g. with key 5,
                        // secondRow 2 and secondColumn 3 the index is 13.
                        val secondIndex = state.secondRow * key.code + state.secondColumn
                        val target = state.index
                        output[target] = table!![secondLookup]
                        output[target + 1] = table[secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            decodeCounter = (decodeParity + 9) % 128
                            // Both columns are replaced through g_2.b with the key as an argument,
                            // and the new values are written back to state before the same-row
                            // indexes are computed.
                            state.firstColumn = g_2.b(state.firstColumn, key.code, 1, key.code)
                            val firstColumn = state.firstColumn
                            state.secondColumn = g_2.b(secondColumn, key.code, 1, key.code)
                            val shiftedSecondColumn = state.secondColumn
                            val target = state.index
                            output[target] = table!![firstRow * key.code + firstColumn]
                            output[target + 1] = table[secondRow * key.code + shiftedSecondColumn]
                        } else {
                            // The columns are swapped between the pair; e.g. with key 5, rows 1
                            // and 3 and columns 2 and 4, the outputs are table[1*5+4] = table[9]
                            // and table[3*5+2] = table[17].
                            val secondIndex = secondRow * key.code + state.firstColumn
                            val target = state.index
                            output[target] = table!![firstRow * key.code + secondColumn]
                            output[target + 1] = table[secondIndex]
                        }
                    }
                }
                // Advances by two so that each pass consumes exactly one pair; pairedLength is
                // even, so the index lands on it exactly.
                state.index += 2
                decodeCounter = (decodeParity + 21) % 128
            }
        }

        // Runs over the full length, including any odd trailing character, after all pairs are
        // placed.
        for (i in 0 until length) {
            output[i] = (output[i].code xor 0x359a).toChar()
        }

        return String(output)
    }

    /**
     * Builds count * 4 + 1 bytes: the first is 121 - seed, and each later byte adds the next
     * lookupBytes entry to the previous value, starting at index start * 3 + 4.
     */
    private fun decodeLookupName(count: Byte, start: Short, seed: Short): String {
        val bytes = lookupBytes
        var position = start * 3 + 4
        var value = 121 - seed
        // With count 0 the array holds one byte, so the loop returns after writing value and never
        // reads lookupBytes.
        val size = count * 4 + 1
        val encodedData = ByteArray(size)
        var written: Int
        if (bytes == null) {
            value = position + value
            position++
            written = 0
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            encodedData[written] = value.toByte()
            if (next == size) {
                // This String constructor takes a high byte; 0 makes each byte the low half of a
                // char, giving one character per byte.
                return java.lang.String(encodedData, 0).toString()
            }
            value += bytes!![position]
            position++
            written = next
        }
    }
}
