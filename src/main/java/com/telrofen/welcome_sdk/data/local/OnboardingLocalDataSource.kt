/*
 * Keeps one value in SharedPreferences in two forms: encrypted text written through writeRaw and
 * read back through readRaw, and a plain string written by saveValue and read by loadValue.
 * setPreferences must run before any of these, because each of them reads the lateinit preferences
 * field. Preference names come from decode, which deciphers an int array into a string with a
 * 16-round block routine over subkeys derived from keys. The encrypted pair then passes that
 * string through SecurityUtils.dispatch to get the final key. Methods found by reflection are
 * cached in LayoutInfo.methodCache, and four shared counters, stepped modulo 128, choose between
 * branches.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils
import java.lang.reflect.Method
import java.util.Arrays
import javax.crypto.SecretKey
import j00.Logs

object OnboardingLocalDataSource {
    /**
     * Byte table read by decodeName; it is set once initCipher has run.
     */
    private var cipherData: ByteArray? = null
    private var cipherSeed = 0
    /**
     * Each entry is fed through a reflectively resolved method to build decode's subkeys, and its
     * size sets the subkey count. Any non-empty data passed to decode needs at least 18 entries,
     * because the rounds read subkeys[0] to subkeys[17].
     */
    private var keys: IntArray? = null
    /**
     * Set only by setPreferences. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    // Counters that steer which branches run
    private var decodeState = 0
    private var decodeSeed = 0
    private var flowState = 0
    private var flowSeed = 0

    /**
     * initCipher and initKeys both run while the object is loaded, so cipherData is non-null and
     * keys is empty before any method is called.
     */
    init {
        initCipher()

        decodeState = 0
        decodeSeed = 1
        flowState = 0
        flowSeed = 1

        initKeys()

        // flowSeed was just set to 1, so step is 86. flowState becomes 86, and because 86 is even
        // the branch below is skipped.
        val step = flowSeed + 85
        flowState = step % 128
        if (step % 2 != 0) {
            val unused = 36 / 0
        }
    }

    @JvmStatic
    fun setPreferences(sharedPreferences: SharedPreferences) {
        // Right after init this gives flowSeed (86 + 101) % 128 = 59, and then flowState (59 +
        // 107) % 128 = 38.
        flowSeed = (flowState + 101) % 128
        preferences = sharedPreferences
        flowState = (flowSeed + 107) % 128
    }

    /**
     * selector, check and timestamp are not read. Every call hands args unchanged to
     * saveEncrypted, which casts args[0] to String.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, selector: Int, check: Int, timestamp: Int): Any? {
        return saveEncrypted(args)
    }

    /**
     * The branch depends on the parity of flowSeed + 71. If setPreferences was the only call after
     * init, step is 59 + 71 = 130, which is even, so flowState becomes 2 and the storing branch
     * runs.
     */
    private fun saveEncrypted(args: Array<Any?>): Any? {
        val value = args[0] as String
        val step = flowSeed + 71
        flowState = step % 128
        if (step % 2 == 0) {
            if (value.length > 0) {
                try {
                    // The encrypted bytes are stored as Arrays.toString text, so bytes {12, -3}
                    // become "[12, -3]". readRaw strips the brackets and parses that text back.
                    // The key comes from SecurityUtils.dispatch with the same selector pair that
                    // readRaw uses for decryption.
                    val arr = Arrays.toString(SecurityUtils.encryptAndCache(value, SecurityUtils.dispatch(
                        arrayOf<Any?>(),
                        861732311,
                        -861732311,
                        System.currentTimeMillis().toInt()
                    ) as SecretKey))
                    val preferences = this.preferences
                    val edit = preferences.edit()
                    val name = arrayOf<Any?>(null)
                    // decode fills name[0], and SecurityUtils.dispatch then turns that string into
                    // the preference key.
                    decode(intArrayOf(), View.MeasureSpec.getSize(0) + 10, name)
                    edit.putString(
                        SecurityUtils.dispatch(
                            arrayOf<Any?>((name[0] as String).intern()),
                            1755138213,
                            -1755138212,
                            System.currentTimeMillis().toInt()
                        ) as String, arr
                    )
                    // apply updates the in-memory preferences at once, writes to disk in the
                    // background and reports no failure.
                    edit.apply()
                } catch (exception: Exception) {
                    // Any exception from encryption, key lookup, decode or the editor lands here
                    // before apply is reached, so nothing is written and null is returned.
                    Logs.instance.e(exception)
                    return null
                }
                val next = flowState + 41
                flowSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            // An empty value is stored as it is, without encryption, under a key decoded with a
            // different count expression.
            flowSeed = (flowState + 41) % 128
            try {
                val preferences = this.preferences
                val edit = preferences.edit()
                val name = arrayOf<Any?>(null)
                decode(intArrayOf(), android.os.Process.getGidForName("") + 11, name)
                edit.putString(
                    SecurityUtils.dispatch(
                        arrayOf<Any?>((name[0] as String).intern()),
                        1755138213,
                        -1755138212,
                        System.currentTimeMillis().toInt()
                    ) as String, value
                )
                edit.apply()
                return null
            } catch (exception: Exception) {
                Logs.instance.e(exception)
                return null
            }
        } else {
            // On an odd step nothing is stored: the exception raised below is logged and null is
            // returned.
            try {
                value.length
            } catch (exception: Exception) {
                Logs.instance.e(exception)
                return null
            }
            try {
                throw NullPointerException()
            } catch (exception: Exception) {
                Logs.instance.e(exception)
                return null
            }
        }
    }

    @JvmStatic
    fun readRaw(): String? {
        var string: String? = null
        try {
            val preferences = this.preferences
            val name = arrayOf<Any?>(null)
            val friction = ViewConfiguration.getScrollFriction()
            decode(intArrayOf(), (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 9, name)
            val string2 = preferences.getString(
                SecurityUtils.dispatch(
                    arrayOf<Any?>((name[0] as String).intern()),
                    1755138213,
                    -1755138212,
                    System.currentTimeMillis().toInt()
                ) as String, null
            )

            if (string2 == null) {
                flowState = (flowSeed + 105) % 128
                return string
            }
            // Drops the brackets that Arrays.toString added. A stored string shorter than two
            // characters makes substring throw, which is caught below and gives null.
            val content = string2.substring(1, string2.length - 1)
            val delimiter = arrayOf<Any?>(null)
            // The two ints form one block of four chars. compareTo returns 1 whenever
            // elapsedRealtime is positive, which makes count 2, so the delimiter is the first two
            // of those chars.
            decode(intArrayOf(849588600, 1578415677), SystemClock.elapsedRealtime().compareTo(0L) + 1, delimiter)
            // Each piece must parse as a byte from -128 to 127. Anything else throws
            // NumberFormatException, which is logged, and the method returns null.
            val byteArr = content.split((delimiter[0] as String).intern()).map {
                flowState = (flowSeed + 17) % 128
                java.lang.Byte.parseByte(it)
            }
            // Uses the same SecurityUtils.dispatch selector pair as saveEncrypted to get the key,
            // so a value written there decrypts here.
            return SecurityUtils.decryptCached(
                byteArr.toByteArray(),
                SecurityUtils.dispatch(
                    arrayOf<Any?>(),
                    861732311,
                    -861732311,
                    System.currentTimeMillis().toInt()
                ) as SecretKey
            )
        } catch (exception: Exception) {
            Logs.instance.e(exception)
            return string
        }
    }

    @JvmStatic
    fun saveValue(str: String) {
        // This check only steps a counter; the preferences read below still throws if
        // setPreferences has not run.
        if (!this::preferences.isInitialized) {
            flowState = (flowSeed + 3) % 128
        }
        val edit = preferences.edit()
        val name = arrayOf<Any?>(null)
        decode(
            intArrayOf(),
            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            name
        )
        edit.putString((name[0] as String).intern(), str)
        edit.apply()
    }

    @JvmStatic
    fun loadValue(): String? {
        if (!this::preferences.isInitialized) {
            flowSeed = (flowState + 79) % 128
        }
        val preferences = this.preferences
        val name = arrayOf<Any?>(null)
        // Color.green(0) is 0, so count is 16.
        decode(
            intArrayOf(),
            16 - Color.green(0),
            name
        )
        return preferences.getString((name[0] as String).intern(), null)
    }

    @JvmStatic
    fun writeRaw(str: String) {
        dispatch(
            arrayOf<Any?>(str),
            1283389551,
            -1283389551,
            System.currentTimeMillis().toInt()
        )
    }

    // Decodes an encrypted literal with the key schedule and reflectively resolved helpers
    @JvmStatic
    private fun decode(data: IntArray, count: Int, out: Array<Any?>) {
        // The result goes into out[0] because the method returns nothing. data is consumed two
        // ints per block, and count trims the output, so it must not exceed data.size * 2.
        val state = CipherState()
        val block = CharArray(4)
        // Each Int supplies two chars: its high 16 bits, then its low 16 bits.
        val chars = CharArray(data.size * 2)
        // First pass over keys. Only the size of its result is used afterwards, as keyCount.
        var first = keys
        if (first != null) {
            decodeState = (decodeSeed + 65) % 128
            val copy = IntArray(first.size)
            for (index in first.indices) {
                decodeState = (decodeSeed + 23) % 128
                val key = first[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    // Class and method are resolved once per cache id and reused on every later
                    // call.
                    if (method == null) {
                        val typeChar = (TextUtils.indexOf("", "") + 53942).toChar()
                        val typeOffset = Color.alpha(0) + 751
                        val volume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.resolveClass(
                            typeChar,
                            typeOffset,
                            65 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy = seed
                        val name = arrayOf<Any?>(null)
                        decodeName(seed.toInt(), seedCopy.toInt(), seedCopy.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[346812283] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so that the
                    // target's own exception propagates.
                    throw e.cause ?: e
                }
                copy[index] = value
            }
            first = copy
        }
        val keyCount = first!!.size
        val subkeys = IntArray(keyCount)
        // Second pass over keys. Its results are the values copied into subkeys.
        var second = keys
        if (second != null) {
            val step = decodeSeed + 71
            decodeState = step % 128
            val copy: IntArray
            var index: Int
            if (step % 2 != 0) {
                copy = IntArray(second.size)
                index = 1
            } else {
                copy = IntArray(second.size)
                index = 0
            }
            while (index < copy.size) {
                decodeSeed = (decodeState + 39) % 128
                val key = second[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = LayoutInfo.resolveClass(
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 751,
                            64 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy = seed
                        val name = arrayOf<Any?>(null)
                        decodeName(seed.toInt(), seedCopy.toInt(), seedCopy.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[346812283] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                copy[index] = value
                index++
            }
            second = copy
        }
        // Copies keyCount entries, so second must be at least as long as first.
        System.arraycopy(second, 0, subkeys, 0, keyCount)
        state.index = 0
        // The loop ends only when state.index reaches data.size. Nothing in this method advances
        // the index itself.
        while (true) {
            val position = state.index
            if (position >= data.size) {
                out[0] = String(chars, 0, count)
                return
            }
            val word = data[position]
            val c = (word shr 16).toChar()
            block[0] = c
            val c2 = word.toChar()
            block[1] = c2
            // Reads data[position + 1], so data.size must be even.
            val c3 = (data[position + 1] shr 16).toChar()
            block[2] = c3
            val c4 = data[position + 1].toChar()
            block[3] = c4
            // Repacks the two chars into one 32-bit half. For example, word 0x12345678 gives c =
            // 0x1234 and c2 = 0x5678, and leftHalf becomes 0x12345678 again.
            state.leftHalf = (c.code shl 16) + c2.code
            state.rightHalf = (c3.code shl 16) + c4.code
            CipherState.reverse(subkeys)
            // In each of the 16 rounds, leftHalf is XORed with subkeys[round] and mixed by
            // roundFunction. The reflective method turns the mix into the new right half, while
            // the old right half becomes the new left half.
            for (round in 0 until 16) {
                state.leftHalf = state.leftHalf xor subkeys[round]
                val mixed = CipherState.roundFunction(state.leftHalf)
                val value = try {
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1128742273]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = LayoutInfo.resolveClass(
                            (timeout.compareTo(0L) + 51698).toChar(),
                            2897 - Color.green(0),
                            29 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val seed: Byte = 2
                        val shifted = (seed - 2).toByte()
                        val name = arrayOf<Any?>(null)
                        decodeName(seed.toInt(), shifted.toInt(), shifted.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[1128742273] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.leftHalf = state.rightHalf
                state.rightHalf = value
            }
            val left = state.leftHalf
            val right = state.rightHalf
            // After the rounds, subkeys[16] and subkeys[17] are applied with the halves swapped
            // back.
            val newRight = left xor subkeys[16]
            state.rightHalf = newRight
            val newLeft = right xor subkeys[17]
            state.leftHalf = newLeft
            // ushr takes the high 16 bits without sign extension, and toChar keeps only the low 16
            // bits.
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            CipherState.reverse(subkeys)
            // Int position p maps to chars 2p and onward, so a block starting at index 2 fills
            // chars 4 to 7.
            val offset = state.index
            chars[offset * 2] = block[0]
            chars[(offset * 2) + 1] = block[1]
            chars[(offset * 2) + 2] = block[2]
            chars[(offset * 2) + 3] = block[3]
            // Called with state after each block. It is the only call made after the block's chars
            // are written and before the next index check.
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-446471101]
                if (method == null) {
                    val type = LayoutInfo.resolveClass(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        MotionEvent.axisFromString("") + 3148,
                        TextUtils.lastIndexOf("", '0', 0) + 32
                    ) as Class<*>
                    val seed: Byte = 3
                    val shifted = (seed - 3).toByte()
                    val name = arrayOf<Any?>(null)
                    decodeName(seed.toInt(), shifted.toInt(), shifted.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-446471101] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodeSeed = (decodeState + 115) % 128
        }
    }

    @JvmStatic
    private fun decodeName(offset: Int, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
        // Every call in this file passes 0 as lengthSeed, so bytes has length 1 and last is 0.
        // While cipherData is non-null, the loop stores offset + 108 and returns before reading
        // data.
        val data = cipherData
        var value = offset + 108
        val scaled = lengthSeed * 4
        var index = indexSeed * 2 + 4
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position: Int
        if (data == null) {
            value = last + -index
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes one char with a zero high byte
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -data!![index]
            index++
        }
    }

    @JvmStatic
    fun initKeys() {
        keys = intArrayOf()
    }

    @JvmStatic
    fun initCipher() {
        cipherData = byteArrayOf()
        cipherSeed = 40
    }
}
