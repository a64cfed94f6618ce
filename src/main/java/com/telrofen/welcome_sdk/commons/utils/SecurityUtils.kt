/*
 * Provides static hashing, MAC and cipher helpers. Algorithm names, key text and hex digits are
 * not written as literals; decodeString, decodeWithKey and decodeLiteral rebuild them at runtime
 * from tables that the companion init block sets, and those decoders call helpers found by
 * reflection and cached in ReflectionCache.methods. dispatch picks an operation from the sum of
 * two integers, so the public wrappers differ only in the numbers they pass. encryptAndCache and
 * decryptCached share ivCache, so a ciphertext can be decrypted only after encryptAndCache
 * produced it in the same process. The request-key getters throw UnsupportedOperationException.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.KeyDecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.generateIv
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Hashing, MAC and cipher helpers used by the Welcome SDK, together with
 * the string decoders they rely on.
 */
class SecurityUtils private constructor() {

    companion object {

        /* ---------------------------------------------------------------- */
        /* init-time state                                                  */
        /* ---------------------------------------------------------------- */

        private var keyBytes: ByteArray = ByteArray(0)
        private var keySeed: Int = 0
        /**
         * Source table for decodeString, which reads tableB[offset + index] for index from 0 until
         * length, so offset + length must not exceed its size.
         */
        private var tableB: CharArray = CharArray(0)
        /**
         * Passed unchanged as the third argument of the per-character mixing call in decodeString,
         * so every string decoded there depends on it.
         */
        private var seedMask: Long = 0L
        /**
         * Source table for decodeWithKey, which converts every one of its chars before slicing out
         * the requested range.
         */
        private var tableA: CharArray = CharArray(0)

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so the tables
         * are set here before hexDigits below calls decodeString; moving this block after
         * hexDigits would make that decode read the initial empty arrays.
         */
        init {
            initLiteralTable()
            initTables()
        }

        /**
         * toHex indexes this array with values 0 to 15, so the decoded string must have at least
         * 16 chars.
         */
        private val hexDigits: CharArray = arrayOfNulls<Any>(1).let {
            decodeString(
                Color.blue(0) + 324,
                View.resolveSizeAndState(0, 0, 0) + 16,
                ((android.os.Process.myTid() shr 22) + 41165).toChar(),
                it
            )
            (it[0] as String).intern().toCharArray()
        }

        /* ---------------------------------------------------------------- */
        /* Module-level state                                               */
        /* ---------------------------------------------------------------- */

        /** IVs used for encryption, keyed by the ciphertext read as UTF-8. */
        private val ivCache: MutableMap<String, ByteArray> = LinkedHashMap()

        /* ---------------------------------------------------------------- */
        /* Hashing                                                          */
        /* ---------------------------------------------------------------- */

        /** Lowercase hex digest of the input string, zero-padded to 40 chars. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun digestHex(input: String): String =
            dispatch(arrayOf<Any?>(input), 1755138213, -1755138212, System.currentTimeMillis().toInt()) as String

        /** Hex-encoded MAC of the input string under the given key bytes. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
        fun hmacHex(data: String, key: ByteArray?): String {
            // The sign of this platform result becomes part of the mixer char for decodeString;
            // the decoded name depends on these calls giving the same numbers on every run.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
            val macAlgorithm = arrayOfNulls<Any>(1)
            decodeString(
                48 - AndroidCharacter.getMirror('0').code,
                10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (fractionSign + 2262).toChar(),
                macAlgorithm
            )
            // Mac.getInstance throws NoSuchAlgorithmException if no provider supports the decoded
            // name, which is why the method declares it.
            val mac = Mac.getInstance((macAlgorithm[0] as String).intern())
            val keyAlgorithm = arrayOfNulls<Any>(1)
            // The key algorithm name is decoded separately from the MAC name, from a different
            // table range.
            decodeString(
                android.os.Process.myPid() shr 22,
                TextUtils.getTrimmedLength("") + 10,
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 2262).toChar(),
                keyAlgorithm
            )
            // SecretKeySpec throws IllegalArgumentException when key is null or empty, so a null
            // key fails here and never reaches mac.init.
            val keySpec = SecretKeySpec(key, (keyAlgorithm[0] as String).intern())
            mac.init(keySpec)
            // The data is hashed as UTF-8 bytes, and toHex returns two chars per byte, so the
            // result is twice the MAC length in chars.
            val resultBytes = mac.doFinal(data.toByteArray(StandardCharsets.UTF_8))
            return toHex(resultBytes)
        }

        /* ---------------------------------------------------------------- */
        /* Cipher helpers                                                   */
        /* ---------------------------------------------------------------- */

        /*
         * Hidden code: the request keys and the payload cipher the identity repository asks for
         * (security key, signature, blocklist key, the key derived for a payload and the payload
         * encryption) come from hidden tables and routines that are not written, so they refuse
         * and the requests that need them stop.
         */
        @JvmStatic
        fun getSecurityKey(): String = throw UnsupportedOperationException("hidden code: nothing is decoded")

        @JvmStatic
        fun getSignature(): String = throw UnsupportedOperationException("hidden code: nothing is decoded")

        @JvmStatic
        fun getBlocklistKey(): String = throw UnsupportedOperationException("hidden code: nothing is decoded")

        /**
         * The payload and key arguments are ignored; the call throws before using them.
         */
        @JvmStatic
        fun deriveKey(payload: String?, key: SecretKey?): SecretKey =
            throw UnsupportedOperationException("hidden code: nothing is decoded")

        @JvmStatic
        fun encrypt(payload: String?, key: SecretKey?): String =
            throw UnsupportedOperationException("hidden code: nothing is decoded")

        /**
         * Goes through defaultSecretKey, whose dispatch numbers add up to 0, so the result comes
         * from buildSecretKey.
         */
        @JvmStatic
        fun loadSecretKey(): SecretKey = defaultSecretKey()

        /**
         * Decoded again on every call; encryptAndCache and decryptCached both use it, which keeps
         * the encrypt and decrypt transformations identical.
         */
        private fun transformation(): String {
            val holder = arrayOfNulls<Any>(1)
            decodeString(
                286 - TextUtils.getCapsMode("", 0, 0),
                21 - (KeyEvent.getMaxKeyCode() shr 16),
                Color.green(0).toChar(),
                holder
            )
            return (holder[0] as String).intern()
        }

        @JvmStatic
        @Throws(
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
            InvalidKeyException::class,
            IllegalBlockSizeException::class,
            BadPaddingException::class,
            UnsupportedEncodingException::class
        )
        fun encryptAndCache(plaintext: String, key: SecretKey?): ByteArray {
            val cipher = Cipher.getInstance(transformation())
            // A new 12-byte IV is made for each call, so encrypting the same plaintext twice
            // yields two different ciphertexts and two cache entries.
            val iv = generateIv(12)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            val cipherBytes = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8))
            // The IV is stored under the ciphertext converted to a UTF-8 string; decryptCached
            // must convert its input the same way to find it again.
            ivCache[String(cipherBytes, StandardCharsets.UTF_8)] = iv
            return cipherBytes
        }

        @JvmStatic
        @Throws(
            NoSuchPaddingException::class,
            NoSuchAlgorithmException::class,
            InvalidKeyException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            UnsupportedEncodingException::class
        )
        /**
         * Returns null when the cache is empty, when cache is null (no entry has a null key) or
         * when no IV was stored for these bytes; otherwise it decrypts with the stored IV.
         */
        fun decryptCached(cache: ByteArray?, key: SecretKey?): String? {
            if (ivCache.isEmpty()) return null
            val cipher = Cipher.getInstance(transformation())
            val lookupKey = cache?.let { String(it, StandardCharsets.UTF_8) }
            val iv = ivCache[lookupKey] ?: return null
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            // doFinal runs on the raw input bytes, not on the string used for the lookup.
            val plainBytes = cipher.doFinal(cache)
            return String(plainBytes, StandardCharsets.UTF_8)
        }

        /* ---------------------------------------------------------------- */
        /* Other helpers                                                    */
        /* ---------------------------------------------------------------- */

        @Suppress("unused")
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun encodedKeyBytes(): ByteArray {
            val forward = arrayOfNulls<Any>(1)
            // Same decode call as buildSecretKey except flip is true, so the result is that key
            // text reversed, returned as UTF-8 bytes.
            decodeWithKey(intArrayOf(), true, "", forward)
            val encoded = (forward[0] as String).intern()
            return encoded.toByteArray(StandardCharsets.UTF_8)
        }

        @Suppress("unused")
        @JvmStatic
        fun seedString(): String {
            val forward = arrayOfNulls<Any>(1)
            // The decoded text is Base64 that decodeBase64Xor unpacks and unmasks before it is
            // read as UTF-8.
            decodeString(
                View.MeasureSpec.getSize(0) + 18,
                268 - ExpandableListView.getPackedPositionType(0L),
                (38528 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                forward
            )
            val encoded = forward[0] as String
            val xored = decodeBase64Xor(encoded.intern())
            // The non-null assertion holds because dispatch case 2 returns the decoded array
            // itself, possibly empty, when it cannot XOR.
            return String(xored!!, StandardCharsets.UTF_8)
        }

        @Suppress("unused")
        @JvmStatic
        fun initTables() {
            // Resets the decoder inputs that decodeString reads; the init block calls this before
            // hexDigits is decoded.
            tableB = CharArray(0)
            seedMask = -6823917223753806740L
            tableA = CharArray(0)
        }

        @Suppress("unused")
        @JvmStatic
        fun initLiteralTable() {
            // keyBytes feeds decodeLiteral and the tag computed in each reflective lookup.
            keyBytes = ByteArray(0)
            keySeed = 97
        }

        @Suppress("unused")
        @JvmStatic
        fun setConstant(value: String?) {
            // Writes into the shared Constants object, so any later reader there sees the last
            // value passed, including null.
            Constants.securityValue = value
        }

        /** Inserts one char of [b] after every 64 chars of [a]; the remainder of [b] is appended. */
        @Suppress("unused")
        @JvmStatic
        fun mixStrings(a: String, b: String): String {
            // Insertions stop after 64 rounds, so at most 64 chars of b are interleaved; any
            // further chars of b are not added once all 64 rounds insert.
            val half = 64
            val sb = StringBuffer(a)
            var i = 0
            while (i < half) {
                // Example: a of 130 chars, b = "xyz": round 0 inserts 'x' at 64; round 1 inserts
                // 'y' at 128 + 1 = 129, the +i accounting for the char already inserted; round 2
                // needs 192 > 130, so "z" is appended, giving 133 chars.
                val insertPos = (i + 1) * 64
                if (a.length > insertPos) {
                    // b must have at least as many chars as insertions made, or b[i] throws
                    // StringIndexOutOfBoundsException.
                    sb.insert(insertPos + i, b[i])
                } else {
                    // If a has 64 chars or fewer, the first round lands here and all of b is
                    // appended at the end.
                    sb.append(b.substring(i))
                    break
                }
                i++
            }
            return sb.toString()
        }

        /**
         * dispatch receives 861732311 + -861732311 = 0, which matches neither 1 nor 2 and falls to
         * buildSecretKey.
         */
        @Suppress("unused")
        @JvmStatic
        fun defaultSecretKey(): SecretKey =
            dispatch(arrayOf<Any?>(), 861732311, -861732311, System.currentTimeMillis().toInt()) as SecretKey

        /* ---------------------------------------------------------------- */
        /* Operation dispatch                                               */
        /* ---------------------------------------------------------------- */

        /**
         * Runs one of three operations, chosen by `first + second`:
         * 1 hashes `args[0]`, 2 XORs `args[0]` with `args[1]`, anything else
         * builds the secret key. [seed] does not affect the choice.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Callers in this class pass sums of 1 (digestHex: 1755138213 + -1755138212), 2
            // (xorBytes and decodeBase64Xor: 2097490745 + -2097490743) or 0 (defaultSecretKey); an
            // overflowing sum wraps as Int addition does.
            return when (first + second) {
                1 -> {
                    val input = args[0] as String
                    val floatValue = TypedValue.complexToFloat(0)
                    val floatSign = if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1
                    val algorithm = arrayOfNulls<Any>(1)
                    decodeString(
                        TextUtils.indexOf("", "") + 10,
                        floatSign + 5,
                        View.combineMeasuredStates(0, 0).toChar(),
                        algorithm
                    )
                    // getInstance throws NoSuchAlgorithmException for an unsupported decoded name,
                    // which digestHex declares.
                    val digest = MessageDigest.getInstance((algorithm[0] as String).intern())
                    val raw = digest.digest(input.toByteArray(Charsets.UTF_8))
                    // BigInteger with signum 1 reads the digest as unsigned, but toString(16)
                    // drops leading zero nibbles, so a digest starting with byte 0x0a yields 39
                    // chars.
                    val hex = BigInteger(1, raw).toString(16)
                    // Pads short results back to 40 chars, so the 39-char example gets one leading
                    // "0"; longer results are returned unchanged.
                    if (hex.length < 40) "0".repeat(40 - hex.length) + hex else hex
                }
                2 -> {
                    val data = args[0] as ByteArray?
                    val mask = args[1] as ByteArray?
                    if (data == null || data.isEmpty() || mask == null || mask.isEmpty()) {
                        data
                    } else {
                        val out = ByteArray(data.size)
                        for (i in data.indices) {
                            // Each byte is XORed with the mask repeated cyclically and with the
                            // low 8 bits of its index. Example: data 10 20 30 and mask 01 02 (hex)
                            // give 11 23 33, for 10^01^0, 20^02^1 and 30^01^2. Running the same
                            // call on the output restores the input.
                            val xored = (data[i].toInt() xor mask[i % mask.size].toInt() xor (i and 0xFF)).toByte()
                            out[i] = xored
                        }
                        out
                    }
                }
                else -> buildSecretKey(args)
            }
        }

        /* ---------------------------------------------------------------- */
        /* XOR helpers                                                      */
        /* ---------------------------------------------------------------- */

        @Suppress("unused")
        private fun xorBytes(value: ByteArray?, mask: ByteArray?): ByteArray? =
            dispatch(arrayOf<Any?>(value, mask), 2097490745, -2097490743, System.currentTimeMillis().toInt()) as ByteArray?

        private fun decodeBase64Xor(encodedBase64: String): ByteArray? {
            // The second element is the repeating XOR mask for dispatch case 2; Base64.NO_WRAP
            // affects only encoding, so decoding accepts the text as given.
            val payload = arrayOf<Any?>(
                Base64.decode(encodedBase64.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                "IncodeWelcomeRepository".toByteArray(Charsets.UTF_8)
            )
            return dispatch(payload, 2097490745, -2097490743, System.currentTimeMillis().toInt()) as ByteArray?
        }

        /* ---------------------------------------------------------------- */
        /* Key construction                                                 */
        /* ---------------------------------------------------------------- */

        @Suppress("UNUSED_PARAMETER")
        private fun buildSecretKey(args: Array<Any?>): SecretKey {
            // args is ignored; the key depends only on the decoded text from tableA.
            val holder = arrayOfNulls<Any>(1)
            decodeWithKey(intArrayOf(), false, "", holder)
            // The text's UTF-8 bytes become the key material, so its length decides the key size.
            return secretKeyFrom((holder[0] as String).intern())
        }

        private fun secretKeyFrom(text: String): SecretKey {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val algorithm = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15,
                3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                algorithm
            )
            // SecretKeySpec throws IllegalArgumentException if the decoded text is empty.
            return SecretKeySpec(bytes, (algorithm[0] as String).intern())
        }

        private fun toHex(digest: ByteArray): String {
            // Output is twice the input length. Example: byte 0xAB gives b = 171, so hexDigits[171
            // ushr 4 = 10] and hexDigits[171 and 15 = 11] are written at 2i and 2i + 1.
            val out = CharArray(digest.size shl 1)
            for (i in digest.indices) {
                // Masking with 0xFF turns negative bytes into 0 to 255, so both index expressions
                // stay within 0 to 15.
                val b = digest[i].toInt() and 0xFF
                out[i shl 1] = hexDigits[b ushr 4]
                out[(i shl 1) + 1] = hexDigits[b and 0x0F]
            }
            return String(out)
        }

        /* ---------------------------------------------------------------- */
        /* String decoders                                                  */
        /* ---------------------------------------------------------------- */

        /** Decodes [length] chars of [tableB] from [offset] through reflectively resolved transforms. */
        private fun decodeString(offset: Int, length: Int, mixer: Char, buffer: Array<Any?>) {
            val state = StringDecodeState()
            // Holds the mixed value for each position; the second loop narrows these values to
            // chars.
            val stage = LongArray(length)
            state.position = 0
            while (state.position < length) {
                val index = state.position
                val source = tableB[offset + index]
                // Each reflective helper is resolved once, keyed by a fixed integer in the shared
                // cache, and reused by every later decode.
                val cache = ReflectionCache.methods
                val widened = try {
                    var method = cache[-764543712]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            2088 - TextUtils.indexOf("", '0', 0),
                            View.MeasureSpec.getMode(0) + 30
                        ) as Class<*>
                        // The method name comes from decodeLiteral with a tag taken from
                        // keyBytes[2]; the lookup below needs that name to match a method taking
                        // one primitive int.
                        val tag = (keyBytes[2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(tag.toInt(), tag.toShort(), (tag.toInt() or 0x16).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-764543712] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause gives callers the original exception, and a throwable
                    // without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = cache[1338015595]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (AndroidCharacter.getMirror('0').code + 41911).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2251,
                            View.MeasureSpec.getMode(0) + 29
                        ) as Class<*>
                        val tag = (keyBytes[2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(tag.toInt(), tag.toShort(), (tag.toInt() or 0x17).toByte().toShort(), name)
                        val primitiveLong = Long::class.javaPrimitiveType
                        method = owner.getMethod(
                            name[0] as String,
                            primitiveLong,
                            primitiveLong,
                            primitiveLong,
                            Int::class.javaPrimitiveType
                        )
                        cache[1338015595] = method
                    }
                    (method as Method).invoke(null, widened, state.position.toLong(), seedMask, mixer.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stage[index] = mixed
                try {
                    // The same cache key is used in the second loop, so whichever loop resolves
                    // the method first provides it for both.
                    var method = cache[-1823624623]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            Color.rgb(0, 0, 0) + 16779388,
                            79 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        val tag = (keyBytes[2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(tag.toInt(), tag.toShort(), (tag.toInt() or 0x19).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    // Advances state.position.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val out = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val index = state.position
                // Only the low 16 bits of each mixed value survive toInt().toChar(); for example
                // 0x10041 becomes char code 0x41.
                out[index] = stage[index].toInt().toChar()
                try {
                    val cache = ReflectionCache.methods
                    var method = cache[-1823624623]
                    if (method == null) {
                        val floatValue = TypedValue.complexToFloat(0)
                        val floatSign = if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1
                        val owner = ReflectionCache.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            floatSign + 2172,
                            TextUtils.indexOf("", "", 0) + 79
                        ) as Class<*>
                        val tag = (keyBytes[2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(tag.toInt(), tag.toShort(), (tag.toInt() or 0x19).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the one-element array; callers read buffer[0] and
            // intern it.
            buffer[0] = String(out)
        }

        /**
         * Decodes a string from [tableA]: options are start, length, char
         * offset and rotation; [salt] selects the per-char transform and
         * [flip] reverses the result.
         */
        private fun decodeWithKey(options: IntArray, flip: Boolean, salt: String?, buffer: Array<Any?>) {
            // ISO-8859-1 maps each char below 256 to one byte, so saltBytes[i] lines up with
            // position i; salt must have at least length chars.
            val saltBytes: ByteArray? = salt?.toByteArray(Charsets.ISO_8859_1)
            val state = KeyDecodeState()
            // options must hold at least four values: start, length, char offset and rotation.
            val start = options[0]
            val length = options[1]
            val offset = options[2]
            val rotation = options[3]

            var source = tableA
            val converted = CharArray(source.size)
            // Every char of tableA is converted first, even though only the slice from start is
            // used afterwards.
            for (i in source.indices) {
                val value = try {
                    val cache = ReflectionCache.methods
                    var method = cache[-1648292243]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        method = (ReflectionCache.resolveClass(
                            (3931 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            152 - volumeSign,
                            56 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[-1648292243] = method
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[i] = value
            }
            source = converted

            var current = CharArray(length)
            // arraycopy throws IndexOutOfBoundsException unless start + length fits in tableA.
            System.arraycopy(source, start, current, 0, length)

            if (saltBytes != null) {
                val mixed = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val index = state.position
                    // A salt byte of exactly 1 picks the first transform; any other value picks
                    // the second.
                    if (saltBytes[index].toInt() == 1) {
                        val value = try {
                            val cache = ReflectionCache.methods
                            var method = cache[802804090]
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val nanosSign = if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1
                                val owner = ReflectionCache.resolveClass(
                                    (nanosSign + 51217).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 2926,
                                    Color.rgb(0, 0, 0) + 16777246
                                ) as Class<*>
                                val tag = (keyBytes[2] - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(tag.toInt(), tag.toShort(), tag.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, current[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                    } else {
                        val value = try {
                            val cache = ReflectionCache.methods
                            var method = cache[1644169121]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    208 - KeyEvent.getDeadChar(0, 0),
                                    38 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                method = owner.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, current[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                    }
                    // Reads the value just stored, so the next position chains on this position's
                    // output rather than its input.
                    previous = mixed[state.position]
                    try {
                        val cache = ReflectionCache.methods
                        var method = cache[1436091114]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            val owner = ReflectionCache.resolveClass(
                                (43922 - volumeSign).toChar(),
                                2822 - ExpandableListView.getPackedPositionGroup(0L),
                                30 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val tag = (keyBytes[2] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(tag.toInt(), tag.toShort(), (tag.toInt() or 0x33).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        // Advances state.position.
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                current = mixed
            }

            // Rotate right by the rotation count.
            if (rotation > 0) {
                val tmp = CharArray(length)
                System.arraycopy(current, 0, tmp, 0, length)
                // Example: length 5, rotation 2 gives split 3; tmp[0..1] move to positions 3 and 4
                // and tmp[2..4] to 0..2, so [c0,c1,c2,c3,c4] becomes [c2,c3,c4,c0,c1]. rotation
                // above length makes split negative and arraycopy throws.
                val split = length - rotation
                System.arraycopy(tmp, 0, current, split, rotation)
                System.arraycopy(tmp, rotation, current, 0, split)
            }

            if (flip) {
                // Reversal happens after the rotation, so swapping these two steps changes the
                // result.
                current = CharArray(length) { current[length - it - 1] }
            }

            if (offset > 0) {
                for (i in 0 until length) {
                    // Subtracts the offset from every char code; this reads options[2], the same
                    // value as offset.
                    current[i] = current[i] - options[2]
                }
            }

            buffer[0] = String(current)
        }

        /** Builds a short name from running sums over [keyBytes]. */
        private fun decodeLiteral(tag: Int, opaque: Short, mode: Short, buffer: Array<Any?>) {
            // Reading starts at index 4 - 4 * opaque of keyBytes and moves forward one byte per
            // output char.
            var position = 4 - opaque * 4
            val doubled = tag * 2
            var current = 122 - mode
            val table = keyBytes
            // The output has 1 - 2 * tag bytes, so tag must be 0 or negative; a positive tag gives
            // a negative size and throws.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                // Example: tag = -1 and opaque = -1 give 3 bytes and a start at index 8; out[0] is
                // 122 - mode, out[1] adds keyBytes[8], out[2] adds keyBytes[9], and the loop
                // returns at index 2.
                out[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 turns each byte into one char, with negative bytes becoming codes
                    // 128 to 255.
                    buffer[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val next = table[position]
                index++
                position++
                current = next + current
            }
        }
    }
}
