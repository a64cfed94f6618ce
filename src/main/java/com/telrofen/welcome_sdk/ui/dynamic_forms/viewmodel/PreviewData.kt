/*
 * Supplies ready-made view models for the dynamic form screens: country selector, date, phone,
 * text and yes/no. Each view model is built from a UI state whose question, hint and country texts
 * are produced at call time by two private decoders rather than written as literals. decodeChars
 * copies a slice of the shared charTable, passes each char through methods looked up by reflection
 * and cached in LayoutInfo.methodCache, then optionally masks, rotates, reverses and shifts it.
 * decodeBlocks runs a 16-round Feistel network over pairs of ints keyed by blockKeys, and
 * decodeName rebuilds reflective method names from cipherBytes as running byte sums. The object
 * initializer fills cipherBytes, charTable and blockKeys before any getter can run, and the
 * counter pairs decodeState/decodeSeed and callState/callSeed are rolled modulo 128 as the code
 * runs.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import mr.PhoneNumberHelper
import java.lang.reflect.Method
import java.util.Date

/**
 * Builds view models filled with sample data for previews.
 */
internal object PreviewData {

    /**
     * Byte deltas that decodeName adds up one at a time to rebuild method names; filled by
     * initCipherBytes.
     */
    private var cipherBytes: ByteArray? = null
    /**
     * Set together with cipherBytes in initCipherBytes.
     */
    private var cipherSeed = 0
    /**
     * Round keys for decodeBlocks; at least 18 entries are needed, because the rounds read indexes
     * 0 to 15 and the final step reads 16 and 17.
     */
    private var blockKeys: IntArray? = null
    /**
     * Source alphabet for decodeChars; each call copies data[1] chars starting at data[0], so the
     * table must cover offset plus length.
     */
    private var charTable: CharArray? = null
    /**
     * Running counter that the decoders advance modulo 128 while they work; decodeChars also reads
     * its partner decodeSeed to choose a branch.
     */
    private var decodeState = 0
    private var decodeSeed = 0
    /**
     * Counter pair rolled modulo 128 by the public getters; getFormsCountrySelectorViewModel uses
     * the parity of callState + 109 to decide whether its search text is decoded reversed.
     */
    private var callState = 0
    private var callSeed = 0

    /**
     * Runs once on first access of PreviewData: the byte table is filled first, then the counters
     * are reset and charTable and blockKeys are filled, so every decoder finds its tables set
     * before any getter runs.
     */
    init {
        initCipherBytes()
        decodeState = 0
        decodeSeed = 1
        callState = 0
        callSeed = 1
        initCipherTables()
        // With callState reset to 0, next is 55, so callSeed becomes 55 and the odd value skips
        // the branch below.
        val next = callState + 55
        callSeed = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 37 / 0
        }
    }

    // Decodes a string from the shared character table, optionally masked, rotated, reversed and shifted.
    private fun decodeChars(data: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
        // A non-null mask is turned into bytes; later each byte equal to 1 selects the first
        // per-char method, and any other value selects the second.
        var maskData: Any? = mask
        if (mask != null) {
            val next = decodeSeed + 57
            decodeState = next % 128
            if (next % 2 != 0) {
                mask.toByteArray(charset(""))
                throw NullPointerException()
            }
            maskData = mask.toByteArray(charset(""))
        }
        val maskBytes = maskData as ByteArray?
        val position = PreviewView()
        // Layout of data: offset into the table, number of chars, per-char subtraction, and left
        // rotation count.
        val offset = data[0]
        val length = data[1]
        val shift = data[2]
        val rotation = data[3]
        var table = charTable
        try {
            // Each table char is passed through a cached reflective int-to-char method; the mapped
            // copy replaces table for this call only, and charTable itself is left as it was.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in 0 until table.size) {
                    val current = table[index]
                    val args = arrayOf<Any?>(current.code)
                    val cache = LayoutInfo.methodCache
                    // Reflective lookups are memoized in LayoutInfo.methodCache under fixed int
                    // keys, so class loading and getMethod run only on the first miss for each
                    // key.
                    var method = cache[-1648292243]
                    if (method == null) {
                        val first = (3931 - KeyEvent.normalizeMetaState(0)).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // The sign of the timeout adds -1, 0 or 1 to the second loader argument.
                        method = (LayoutInfo.loadClass(
                            first,
                            153 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            56 - TextUtils.getOffsetBefore("", 0),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(-1648292243, method)
                    }
                    mapped[index] = (method as Method).invoke(null, *args) as Char
                }
                table = mapped
            }
            var chars = CharArray(length)
            // arraycopy throws IndexOutOfBoundsException if offset + length goes past the end of
            // the mapped table.
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                decodeState = (decodeSeed + 69) % 128
                val masked = CharArray(length)
                position.index = 0
                var previous = '\u0000'
                while (true) {
                    val index = position.index
                    if (index >= length) {
                        chars = masked
                        break
                    }
                    val next = decodeState + 49
                    decodeSeed = next % 128
                    // The mask is indexed by output position, so it must be at least length bytes
                    // long.
                    if (maskBytes[index].toInt() == 1) {
                        val current = chars[index]
                        val args = arrayOf<Any?>(current.code, previous.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[802804090]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val loaded = LayoutInfo.loadClass(
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 51217).toChar(),
                                2926 - View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 31,
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // With count 0, decodeName returns a single-byte name derived from the
                            // base argument.
                            decodeName(zero.toInt(), zero.toShort(), zero, nameOut)
                            method = loaded.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            cache.put(802804090, method)
                        }
                        masked[index] = (method as Method).invoke(null, *args) as Char
                    } else {
                        val current = chars[index]
                        val args = arrayOf<Any?>(current.code, previous.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1644169121]
                        if (method == null) {
                            val loaded = LayoutInfo.loadClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                208 - ExpandableListView.getPackedPositionType(0L),
                                View.resolveSize(0, 0) + 38,
                            ) as Class<*>
                            method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(1644169121, method)
                        }
                        masked[index] = (method as Method).invoke(null, *args) as Char
                    }
                    // previous is taken from the decoded output, not from the input chars, which
                    // chains the masked sequence.
                    previous = masked[position.index]
                    // Advances position.index
                    val args = arrayOf<Any?>(position, position)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1436091114]
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        val loaded = LayoutInfo.loadClass(
                            ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 43921).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2822,
                            MotionEvent.axisFromString("") + 31,
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), (zero.toInt() or 0x33).toByte(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1436091114, method)
                    }
                    (method as Method).invoke(null, *args)
                }
            }
            var cursor = 0
            // Rotates left by rotation places. For example, "abcde" with rotation 2 gives split 3:
            // "ab" is moved to positions 3–4 and "cde" to positions 0–2, giving "cdeab". Rotation
            // must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Fills reversed from the end of chars, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    position.index = cursor
                    cursor = position.index
                    if (cursor >= length) {
                        break
                    }
                    reversed[cursor] = chars[length - cursor - 1]
                    cursor++
                }
                chars = reversed
            }
            // Subtracts data[2] from every char code; for example, a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                position.index = 0
                while (true) {
                    var index = position.index
                    if (index >= length) {
                        break
                    }
                    val seed = decodeSeed
                    chars[index] = chars[index] - data[2]
                    index++
                    position.index = index
                    decodeState = (seed + 29) % 128
                }
            }
            // The decoded text is returned through out[0], and the caller reads it from there.
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Reflective invoke wraps failures in InvocationTargetException; rethrowing the cause
            // lets the caller see the underlying exception.
            throw e.cause ?: e
        }
    }

    // Decodes a string from 64-bit blocks with a 16-round Feistel cipher keyed by blockKeys.
    private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
        // Holds the two 32-bit halves of the current block and the index of the block being
        // decoded.
        val state = BlockCipherState()
        val block = CharArray(4)
        // Each int yields two 16-bit chars, so the buffer holds twice as many chars as data has
        // ints.
        val chars = CharArray(data.size * 2)
        var keys = blockKeys
        try {
            if (keys != null) {
                // Every blockKeys entry is passed through a cached reflective int-to-int method
                // before use.
                decodeState = (decodeSeed + 99) % 128
                val mapped = IntArray(keys.size)
                for (index in 0 until keys.size) {
                    val args = arrayOf<Any?>(keys[index])
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    if (method == null) {
                        val loaded = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 53943).toChar(),
                            Drawable.resolveOpacity(0, 0) + 751,
                            65 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xe).toByte(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(346812283, method)
                    }
                    mapped[index] = (method as Method).invoke(null, *args) as Int
                }
                keys = mapped
            }
            // The key count comes from the mapped keys; the !! throws a NullPointerException if
            // blockKeys was never set.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // blockKeys is mapped a second time through the same cached method, and it is this
            // second mapping that is copied into roundKeys.
            var source = blockKeys
            if (source != null) {
                val next = decodeSeed + 89
                decodeState = next % 128
                val mapped = IntArray(source.size)
                for (index in 0 until source.size) {
                    val args = arrayOf<Any?>(source[index])
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val loaded = LayoutInfo.loadClass(
                            (53943 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 751,
                            65 - TextUtils.indexOf("", "", 0),
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xe).toByte(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(346812283, method)
                    }
                    mapped[index] = (method as Method).invoke(null, *args) as Int
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass reads two consecutive ints as one 64-bit block: the high and low 16 bits
            // of data[index] form left, and those of data[index + 1] form right. data therefore
            // needs an even size, or data[index + 1] goes out of bounds.
            while (true) {
                var index = state.index
                if (index >= data.size) {
                    break
                }
                decodeSeed = (decodeState + 109) % 128
                val word = data[index]
                block[0] = (word shr 16).toChar()
                val high = block[0]
                block[1] = word.toChar()
                val low = block[1]
                block[2] = (data[index + 1] shr 16).toChar()
                val nextHigh = block[2]
                index++
                block[3] = data[index].toChar()
                val nextLow = block[3]
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                // swapKeys is applied to roundKeys before the 16 rounds and again after the block
                // is written, for every block.
                BlockCipherState.swapKeys(roundKeys)
                decodeState = (decodeSeed + 103) % 128
                // In each round, left is XORed with its round key and mixed. The state and the
                // mixed value go to a reflective method whose int result becomes the new right,
                // while the old right moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1128742273]
                    if (method == null) {
                        val loaded = LayoutInfo.loadClass(
                            (51699 - TextUtils.indexOf("", "", 0)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 2897,
                            ExpandableListView.getPackedPositionType(0L) + 29,
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xc).toByte(), nameOut)
                        method = loaded.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        cache.put(1128742273, method)
                    }
                    val result = (method as Method).invoke(null, *args) as Int
                    state.left = state.right
                    state.right = result
                }
                // After the rounds the halves are swapped and whitened: the new right is left XOR
                // key 16, and the new left is right XOR key 17.
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // Each 32-bit half is split back into two chars, high 16 bits first.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.swapKeys(roundKeys)
                // state.index advances by two ints per block, so block index i writes chars 2i to
                // 2i+3. For example, the second block, at index 2, fills chars 4 to 7.
                val blockIndex = state.index
                chars[blockIndex * 2] = block[0]
                chars[blockIndex * 2 + 1] = block[1]
                chars[blockIndex * 2 + 2] = block[2]
                chars[blockIndex * 2 + 3] = block[3]
                // Advances state.index
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-446471101]
                if (method == null) {
                    val first = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val second = 3147 - TextUtils.indexOf("", "", 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaded = LayoutInfo.loadClass(
                        first,
                        second,
                        31 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toShort(), (zero.toInt() or 0xb).toByte(), nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache.put(-446471101, method)
                }
                (method as Method).invoke(null, *args)
            }
            // Only the first length chars are kept, which trims unused chars from the last block;
            // length must not exceed data.size * 2.
            out[0] = String(chars, 0, length)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes a reflective method name from cipherBytes.
    private fun decodeName(count: Int, start: Short, base: Byte, out: Array<Any?>) {
        // Reads start at byte start * 4 + 4, and count * 4 + 1 bytes are produced, each one the
        // previous byte plus the next delta.
        var source = start * 4 + 4
        val bytes = cipherBytes
        val last = count * 4
        var value = 122 - base
        val result = ByteArray(last + 1)
        var position = 0
        // With no table, the start value and source index are shifted, and the !! below only
        // passes if the loop returns before reading, which happens when count is 0.
        if (bytes == null) {
            value = last + value
            source++
        }
        while (true) {
            result[position] = value.toByte()
            // The loop returns right after writing position last, so when count is 0 cipherBytes
            // is never read.
            if (position == last) {
                // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, keeping
                // the name one char per byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            value += bytes!![source]
            source++
        }
    }

    @JvmStatic
    fun initCipherTables() {
        charTable = charArrayOf()
        blockKeys = intArrayOf()
    }

    @JvmStatic
    fun initCipherBytes() {
        cipherBytes = byteArrayOf()
        cipherSeed = 161
    }

    /**
     * Builds a country selector with seven decoded sample countries. When expanded is set, the
     * input is focused and a decoded search text is used. When itemSelected is set, a selected
     * country is added and its name replaces the search text.
     */
    fun getFormsCountrySelectorViewModel(
        expanded: Boolean = false,
        itemSelected: Boolean = false,
    ): FormsCountrySelectorViewModel {
        var searchText: String
        if (!expanded) {
            searchText = ""
        } else {
            // The parity of callState + 109 decides whether the search text is decoded with
            // reverse on or off.
            val next = callState + 109
            callSeed = next % 128
            val decoded: Any?
            if (next % 2 == 0) {
                val searchOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, "", searchOut)
                decoded = searchOut[0]
            } else {
                val searchOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, "", searchOut)
                decoded = searchOut[0]
            }
            // intern returns the pooled instance of the decoded string; each later decoded value
            // is interned the same way.
            searchText = (decoded as String).intern()
        }

        val selectedCountry: FormsCountrySelectorUiState.CountryUiState?
        if (itemSelected) {
            val selectedNameOut = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), false, "", selectedNameOut)
            val selectedNameKey = (selectedNameOut[0] as String).intern()
            val selectedIsoOut = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), false, "", selectedIsoOut)
            val selectedIsoKey = (selectedIsoOut[0] as String).intern()
            val selectedPrefixOut = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), false, "", selectedPrefixOut)
            val selectedPhonePrefixKey = (selectedPrefixOut[0] as String).intern()
            selectedCountry = FormsCountrySelectorUiState.CountryUiState(
                selectedNameKey, selectedIsoKey, selectedPhonePrefixKey,
            )
            // The selected name overrides the search text even when expanded is false, so a
            // collapsed preview still shows the selection.
            searchText = selectedCountry.name
            callState = (callSeed + 79) % 128
        } else {
            selectedCountry = null
        }

        val nameOut = arrayOfNulls<Any>(1)
        // The length argument is a constant plus a platform value shifted right by 16, and it sets
        // how many decoded chars are kept.
        decodeBlocks(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9, nameOut)
        val countryNameKey = (nameOut[0] as String).intern()
        val isoOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 4, isoOut)
        val countryIsoKey = (isoOut[0] as String).intern()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 2 - (ViewConfiguration.getJumpTapTimeout() shr 16), prefixOut)
        val countryPhonePrefixKey = (prefixOut[0] as String).intern()
        val country1 = FormsCountrySelectorUiState.CountryUiState(
            countryNameKey, countryIsoKey, countryPhonePrefixKey,
        )

        val nameOut1 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", nameOut1)
        val countryNameKey1 = (nameOut1[0] as String).intern()
        val isoOut1 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", isoOut1)
        val countryIsoKey1 = (isoOut1[0] as String).intern()
        val prefixOut1 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", prefixOut1)
        val countryPhonePrefixKey1 = (prefixOut1[0] as String).intern()
        val country2 = FormsCountrySelectorUiState.CountryUiState(
            countryNameKey1, countryIsoKey1, countryPhonePrefixKey1,
        )

        val nameOut2 = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), View.getDefaultSize(0, 0) + 10, nameOut2)
        val countryNameKey2 = (nameOut2[0] as String).intern()
        val isoOut2 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", isoOut2)
        val countryIsoKey2 = (isoOut2[0] as String).intern()
        val prefixOut2 = arrayOfNulls<Any>(1)
        // Two ints make one block and yield four chars, of which the first length are kept.
        decodeBlocks(intArrayOf(-2066952916, 1665832197), (android.os.Process.myTid() shr 22) + 2, prefixOut2)
        val countryPhonePrefixKey2 = (prefixOut2[0] as String).intern()
        val country3 = FormsCountrySelectorUiState.CountryUiState(
            countryNameKey2, countryIsoKey2, countryPhonePrefixKey2,
        )

        val nameOut3 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", nameOut3)
        val countryNameKey3 = (nameOut3[0] as String).intern()
        val isoOut3 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), true, null, isoOut3)
        val countryIsoKey3 = (isoOut3[0] as String).intern()
        val prefixOut3 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), true, "", prefixOut3)
        val countryPhonePrefixKey3 = (prefixOut3[0] as String).intern()
        val country4 = FormsCountrySelectorUiState.CountryUiState(
            countryNameKey3, countryIsoKey3, countryPhonePrefixKey3,
        )

        val nameOut4 = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 7, nameOut4)
        val countryNameKey4 = (nameOut4[0] as String).intern()
        val isoOut4 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), true, "", isoOut4)
        val countryIsoKey4 = (isoOut4[0] as String).intern()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val prefixOut4 = arrayOfNulls<Any>(1)
        decodeBlocks(
            intArrayOf(-650382821, -58628509),
            3 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
            prefixOut4,
        )
        val countryPhonePrefixKey4 = (prefixOut4[0] as String).intern()
        val country5 = FormsCountrySelectorUiState.CountryUiState(
            countryNameKey4, countryIsoKey4, countryPhonePrefixKey4,
        )

        val nameOut5 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", nameOut5)
        val countryNameKey5 = (nameOut5[0] as String).intern()
        val isoOut5 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), true, "", isoOut5)
        val countryIsoKey5 = (isoOut5[0] as String).intern()
        val prefixOut5 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", prefixOut5)
        val countryPhonePrefixKey5 = (prefixOut5[0] as String).intern()
        val country6 = FormsCountrySelectorUiState.CountryUiState(
            countryNameKey5, countryIsoKey5, countryPhonePrefixKey5,
        )

        val nameOut6 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", nameOut6)
        val countryNameKey6 = (nameOut6[0] as String).intern()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val isoOut6 = arrayOfNulls<Any>(1)
        decodeBlocks(
            intArrayOf(138392570, -1696345140),
            4 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            isoOut6,
        )
        val countryIsoKey6 = (isoOut6[0] as String).intern()
        val prefixOut6 = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", prefixOut6)
        val countryPhonePrefixKey6 = (prefixOut6[0] as String).intern()
        val country7 = FormsCountrySelectorUiState.CountryUiState(
            countryNameKey6, countryIsoKey6, countryPhonePrefixKey6,
        )

        // The countries appear in the selector in this list order.
        val availableCountriesList = listOf(
            country1,
            country2,
            country3,
            country4,
            country5,
            country6,
            country7,
        )

        val inputType = DynamicForms.InputType.COUNTRY
        val hintOut = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", hintOut)
        val hintText = (hintOut[0] as String).intern()
        val titleOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 34, titleOut)
        val title = (titleOut[0] as String).intern()
        // isInputFocused follows expanded, and textValue carries the search text or the selected
        // name.
        val uiState = FormsCountrySelectorUiState(
            hintText = hintText,
            questionText = title,
            selectedCountry = selectedCountry,
            formInputType = inputType,
            textValue = searchText,
            isInputFocused = expanded,
            allOptions = availableCountriesList,
        )
        val viewModel = FormsCountrySelectorViewModel(uiState = uiState)
        // Rolls callSeed from callState on every return.
        callSeed = (callState + 55) % 128
        return viewModel
    }

    /**
     * Builds a date input preview; selectedDate is Date() at call time, so the preview shows the
     * current date and time.
     */
    fun getFormsDateInputViewModel(): FormsDateInputViewModel {
        val titleOut = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", titleOut)
        val title = (titleOut[0] as String).intern()
        // PointF.length(0, 0) is 0, so the sign term is 0 and the hint length is 23.
        val pointLength = PointF.length(0.0f, 0.0f)
        val hintOut = arrayOfNulls<Any>(1)
        decodeBlocks(
            intArrayOf(),
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 23,
            hintOut,
        )
        val hintText = (hintOut[0] as String).intern()
        val formsDateInputUiState = FormsDateInputUiState(
            questionText = title,
            hintText = hintText,
            selectedDate = Date(),
        )
        val viewModel = FormsDateInputViewModel(uiState = formsDateInputUiState)
        callState = (callSeed + 87) % 128
        return viewModel
    }

    /**
     * Builds a phone input preview. The context is needed both to load the country list and to
     * create the PhoneNumberHelper passed into the view model.
     */
    fun getFormsPhoneInputViewModel(context: Context): FormsPhoneInputViewModel {
        val titleOut = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", titleOut)
        val title = (titleOut[0] as String).intern()
        // AudioTrack.getMaxVolume() reports a positive maximum, so the sign term is 1 and the hint
        // length is 24.
        val maxVolume = AudioTrack.getMaxVolume()
        val hintOut = arrayOfNulls<Any>(1)
        decodeBlocks(
            intArrayOf(),
            25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            hintOut,
        )
        val hintText = (hintOut[0] as String).intern()
        val formsPhoneInputUiState = FormsPhoneInputUiState(
            questionText = title,
            hintText = hintText,
        )
        // The country list comes from CountryListProvider, not from the sample countries decoded
        // in the selector getter.
        val data = CountryListProvider.getCountries(context)
        val phoneNumberHelper: PhoneNumberHelper = PhoneNumberHelper.createInstance(context)
        val viewModel = FormsPhoneInputViewModel(
            formsPhoneInputUiState,
            data,
            phoneNumberHelper,
            "",
        )
        // Rolls callSeed from callState before returning.
        val next = callState + 107
        callSeed = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 1 / 0
        }
        return viewModel
    }

    /**
     * Builds a text input preview. The form input type is always TEXT, and the inputType argument
     * only sets the text input subtype, defaulting to TEXT.
     */
    fun getFormsTextInputViewModel(
        inputType: TextInputType = TextInputType.TEXT,
    ): FormsTextInputViewModel {
        val fieldType = DynamicForms.InputType.TEXT
        val titleOut = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", titleOut)
        val title = (titleOut[0] as String).intern()
        val hintOut = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so the hint length is 12.
        decodeBlocks(intArrayOf(), 12 - Color.argb(0, 0, 0, 0), hintOut)
        val hintText = (hintOut[0] as String).intern()
        val formsTextInputUiState = FormsTextInputUiState(
            questionText = title,
            hintText = hintText,
            formInputType = fieldType,
            textInputType = inputType,
        )
        val viewModel = FormsTextInputViewModel(uiState = formsTextInputUiState)
        callState = (callSeed + 115) % 128
        return viewModel
    }

    /**
     * Builds a yes/no preview with the answer preset to true.
     */
    fun getFormsYesNoViewModel(): FormsYesNoViewModel {
        val titleOut = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), false, "", titleOut)
        val title = (titleOut[0] as String).intern()
        val hintOut = arrayOfNulls<Any>(1)
        // The hint is decoded reversed and without a mask, so each char goes straight from the
        // mapped table through rotation, reversal and shift.
        decodeChars(intArrayOf(), true, null, hintOut)
        val hintText = (hintOut[0] as String).intern()
        val formsYesNoUiState = FormsYesNoUiState(
            questionText = title,
            hintText = hintText,
            answer = true,
        )
        val viewModel = FormsYesNoViewModel(formsYesNoUiState)
        // Rolls callSeed from callState before returning.
        callSeed = (callState + 95) % 128
        return viewModel
    }
}
