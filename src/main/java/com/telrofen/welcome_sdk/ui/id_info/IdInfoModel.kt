/*
 * Carries six text fields read from an identity document as an immutable value that can be passed
 * between Android components in a Parcel. Equality and hashing cover all six fields in declaration
 * order. The parcel form writes and reads them in that same order. The companion keeps static
 * char, byte and int tables and private decoders that turn parts of them into strings. Each
 * decoder resolves helper methods by reflection once and keeps them in LayoutInfo.methodCache
 * under a fixed integer key. toString and fromOcrData call those decoders: toString to get the
 * strings passed with each field to g_2.q, and fromOcrData to get lookup keys for the extended OCR
 * map.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

/**
 * All six fields are non-null. fromOcrData puts empty strings in place of missing values, and
 * createFromParcel throws a NullPointerException if the parcel holds a null string for any of
 * them.
 */
data class IdInfoModel(val fullName: String,
                       val dateOfBirth: String,
                       val sex: String,
                       val address: String,
                       val documentNumber: String,
                       val expiryDate: String) : Parcelable {

    /**
     * Written-out form of data-class equality. Identity returns true at once, any other type is
     * unequal, and then the fields are compared with String equality in declaration order,
     * returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is IdInfoModel) {
            false
        } else if (this.fullName != other.fullName) {
            false
        } else if (this.dateOfBirth != other.dateOfBirth) {
            false
        } else if (this.sex != other.sex) {
            false
        } else if (this.address != other.address) {
            false
        } else if (this.documentNumber != other.documentNumber) {
            false
        } else {
            this.expiryDate == other.expiryDate
        }
    }

    /**
     * Folds the six field hashes with multiplier 31, so models that are equal under equals always
     * hash the same, and Int overflow simply wraps. For example, two fields with hashes 1 and 2
     * fold to 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = this.fullName.hashCode()
        result = 31 * result + this.dateOfBirth.hashCode()
        result = 31 * result + this.sex.hashCode()
        result = 31 * result + this.address.hashCode()
        result = 31 * result + this.documentNumber.hashCode()
        result = 31 * result + this.expiryDate.hashCode()
        return result
    }

    override fun toString(): String {
        // Capacity 178 only sets the starting buffer size; the builder still grows when the fields
        // are longer.
        val builder = StringBuilder(178)
        val fullNamePrefix = arrayOfNulls<Any>(1)
        // The length limit is 21 plus getKeyRepeatTimeout() shifted right by 16, which adds 0 for
        // any timeout below 65536 ms. decodeBlocks cuts its output to that many chars.
        decodeBlocks(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 21, fullNamePrefix)
        g_2.q(fullNamePrefix[0] as String, builder, fullName)
        val dateOfBirthPrefix = arrayOfNulls<Any>(1)
        // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so the limit here is 14.
        decodeBlocks(intArrayOf(), View.MeasureSpec.getMode(0) + 14, dateOfBirthPrefix)
        g_2.q(dateOfBirthPrefix[0] as String, builder, dateOfBirth)
        val sexPrefix = arrayOfNulls<Any>(1)
        // A non-null oldString turns on decodeChars' per-character step, and false skips its
        // reversal step.
        decodeChars(intArrayOf(), false, "", sexPrefix)
        g_2.q(sexPrefix[0] as String, builder, sex)
        val addressPrefix = arrayOfNulls<Any>(1)
        // getMode(0) is 0 again, so this limit is 10.
        decodeBlocks(intArrayOf(), 10 - View.MeasureSpec.getMode(0), addressPrefix)
        g_2.q(addressPrefix[0] as String, builder, address)
        val documentNumberPrefix = arrayOfNulls<Any>(1)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign expression maps the fraction to -1, 0 or 1. complexToFraction of 0 gives 0, so
        // the limit is 17.
        decodeBlocks(intArrayOf(), (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 17, documentNumberPrefix)
        g_2.q(documentNumberPrefix[0] as String, builder, documentNumber)
        val expiryDatePrefix = arrayOfNulls<Any>(1)
        // A null oldString skips the per-character step, while true turns on the reversal.
        decodeChars(intArrayOf(), true, null, expiryDatePrefix)
        g_2.q(expiryDatePrefix[0] as String, builder, expiryDate)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), true, "", suffix)
        // g_2.j receives the last decoded string and the shared builder; its result is what
        // toString returns.
        return g_2.j(suffix[0] as String, builder)
    }

    /**
     * Writes the strings in constructor order. createFromParcel reads them back positionally, so
     * reordering either side would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(dateOfBirth)
        dest.writeString(sex)
        dest.writeString(address)
        dest.writeString(documentNumber)
        dest.writeString(expiryDate)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    companion object {
        /**
         * Table read by buildEncodedString, which subtracts one entry from the running char code
         * at each step after the first. decodeBlocks also reads element 2 as an offset argument.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Table read by buildKeyString, which adds one entry to the running char code at each step
         * after the first.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        /**
         * Passed through a reflected int method in decodeWithKey to produce the offset subtracted
         * from every output char.
         */
        private val keySeed: Int = -2034609830
        private val useCharSource: Boolean = true
        /**
         * decodeWithKey tests this flag before useCharSource and returns from that branch, so
         * whenever this flag is true the byte branch decides the result.
         */
        private val useByteSource: Boolean = true
        /**
         * Alphabet for decodeWithKey. It is mapped char by char through a reflected method on
         * every call before use.
         */
        private var keyChars: CharArray = charArrayOf()
        @JvmField
        val CREATOR: Parcelable.Creator<IdInfoModel> = object : Parcelable.Creator<IdInfoModel> {
            // Reads in the same order writeToParcel writes. The dest parameter is the source
            // parcel here.
            override fun createFromParcel(dest: Parcel): IdInfoModel {
                return IdInfoModel(
                        fullName = dest.readString()!!,
                        dateOfBirth = dest.readString()!!,
                        sex = dest.readString()!!,
                        address = dest.readString()!!,
                        documentNumber = dest.readString()!!,
                        expiryDate = dest.readString()!!
                )
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<out IdInfoModel?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Round-key source for decodeBlocks. The cipher indexes entries 0 to 17, so fewer than 18
         * entries throws an ArrayIndexOutOfBoundsException.
         */
        private var drawableKeys: IntArray = intArrayOf()
        /**
         * Char table for decodeChars. Each call maps the whole table and then copies key[1] chars
         * starting at index key[0].
         */
        private var obbChars: CharArray = charArrayOf()

        // Decodes a string stored as pairs of 32-bit words, run through a 16-round block cipher.
        private fun decodeBlocks(keys: IntArray, limit: Int, out: Array<Any?>) {

            // Shared state handed to reflected helpers: index is the loop cursor, and left and
            // right hold the two 32-bit halves of the current block.
            val bus = BlockCipherState()

            val block = CharArray(4)

            // Two chars per input int, because each int splits into a high and a low 16-bit half.
            val decoded = CharArray(keys.size * 2)

            // Each entry is mapped by a reflected static int method. It is resolved once and
            // cached under 346812283, and later calls reuse the cached Method without resolving
            // the class or name again.
            var schedule = drawableKeys
            val firstPass = IntArray(schedule.size)
            for (i in schedule.indices) {
                firstPass[i] = try {
                    val cache = LayoutInfo.methodCache
                    var method: Any? = cache[346812283]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val clazz = LayoutInfo.resolveClass((53942 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                751 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                65 - (Process.myPid() shr 22)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildEncodedString(0, encodedBytes!![2].toShort(), -1, name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(346812283, method)
                    }
                    (method as Method).invoke(null, schedule[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and falling back to e keeps errors raised by the lookup itself.
                    throw e.cause ?: e
                }
            }
            schedule = firstPass

            // roundKeys takes its length from the first mapped pass, while its contents come from
            // this second mapping of the raw drawableKeys through the same cached method.
            val length = schedule.size
            val roundKeys = IntArray(length)
            var source = drawableKeys
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                secondPass[i] = try {
                    val cache = LayoutInfo.methodCache
                    var method: Any? = cache[346812283]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val clazz = LayoutInfo.resolveClass((53942 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                751 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                KeyEvent.normalizeMetaState(0) + 65) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildEncodedString(0, encodedBytes!![2].toShort(), -1, name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(346812283, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = secondPass
            System.arraycopy(source, 0, roundKeys, 0, length)

            bus.index = 0
            // Each pair of ints forms one block. bus.index is not advanced in this loop body; the
            // loop relies on the reflected call at the end, which receives bus, to move it on.
            while (bus.index < keys.size) {
                val index = bus.index
                val first = keys[index]
                // The high half comes from shr 16, and toChar keeps only the low 16 bits. For
                // example, 0x00410042 yields 'A' and then 'B'.
                val c0 = (first shr 16).toChar()
                block[0] = c0
                val c1 = first.toChar()
                block[1] = c1
                val c2 = (keys[index + 1] shr 16).toChar()
                block[2] = c2
                val c3 = keys[index + 1].toChar()
                block[3] = c3
                // Shifting the high char back by 16 and adding the low char restores the original
                // int exactly, because each char is below 65536.
                bus.left = (c0.code shl 16) + c1.code
                bus.right = (c2.code shl 16) + c3.code
                // prepareKeys gets roundKeys before the rounds and again after the block is
                // written, so any change it makes carries over into the next block.
                BlockCipherState.prepareKeys(roundKeys)
                // Feistel layout: each round xors left with its round key, passes it through
                // roundFunction and a reflected combiner that also sees bus, then moves right into
                // left and the result into right.
                for (round in 0 until 16) {
                    bus.left = bus.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(bus.left)
                    val next = try {
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[1128742273]
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass((51698 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    2897 - Color.red(0),
                                    29 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildEncodedString(0, 12, -1, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            cache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, bus, mixed, bus, bus) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    bus.left = bus.right
                    bus.right = next
                }
                val left = bus.left
                val right = bus.right
                // After 16 rounds the halves swap back and are xored with round keys 16 and 17.
                val newRight = left xor roundKeys[16]
                bus.right = newRight
                val newLeft = right xor roundKeys[17]
                bus.left = newLeft
                // ushr takes the high 16 bits without sign extension; the char conversion drops
                // anything above 16 bits either way.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                val position = bus.index
                // The output offset is index*2, so a block starting at int 2 fills chars 4 to 7.
                // This lines up with decoded's size only while index moves by two per block.
                decoded[position * 2] = block[0]
                decoded[position * 2 + 1] = block[1]
                decoded[position * 2 + 2] = block[2]
                decoded[position * 2 + 3] = block[3]
                try {
                    val cache = LayoutInfo.methodCache
                    var method: Any? = cache[-446471101]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val clazz = LayoutInfo.resolveClass((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                3147 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                31 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildEncodedString(0, 11, -1, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, bus, bus)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps the first limit chars and drops any tail of the last block. A limit larger
            // than keys.size*2 makes the String constructor throw.
            out[0] = String(decoded, 0, limit)
        }

        // Decodes a slice of the character table: optional per-char transform, rotation, reversal and shift.
        private fun decodeChars(key: IntArray, stopAtNull: Boolean, oldString: String?, out: Array<Any?>) {

            // ISO-8859-1 encodes each char below 256 as one byte, so bb[i] lines up with position
            // i of the slice.
            val bb = oldString?.toByteArray(Charsets.ISO_8859_1)

            // pv.position is the cursor for all three per-char loops below.
            val pv = PreviewView()

            // key holds start, length, a subtract amount and a rotation count. Fewer than four
            // entries throws.
            val start = key[0]
            val length = key[1]
            val variant = key[2]

            val n = key[3]

            val source = obbChars
            val table = CharArray(source.size)
            // Maps every table char through a reflected int-to-char method cached under
            // -1648292243 before any slicing.
            for (i in source.indices) {
                table[i] = try {
                    val cache = LayoutInfo.methodCache
                    var method: Any? = cache[-1648292243]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (LayoutInfo.resolveClass((3932 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 153,
                                56 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(-1648292243, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            var prev = CharArray(length)
            // Throws when start + length runs past the mapped table.
            System.arraycopy(table, start, prev, 0, length)

            if (bb != null) {

                val buf = CharArray(length)

                pv.position = 0

                var last = '\u0000'

                while (pv.position < length) {
                    val current = pv.position
                    // A byte of 1 selects one reflected two-int helper, and any other byte selects
                    // a second one. Both receive the current char and the previous output char, so
                    // each result feeds into the next.
                    if (bb[current] == 1.toByte()) {
                        buf[current] = try {
                            val cache = LayoutInfo.methodCache
                            var method: Any? = cache[802804090]
                            if (method == null) {
                                val clazz = LayoutInfo.resolveClass((ExpandableListView.getPackedPositionChild(0L) + 51219).toChar(),
                                        2926 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        View.resolveSizeAndState(0, 0, 0) + 30) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildEncodedString(0, 0, -1, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(802804090, method)
                            }
                            (method as Method).invoke(null, prev[current].code, last.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        buf[current] = try {
                            val cache = LayoutInfo.methodCache
                            var method: Any? = cache[1644169121]
                            if (method == null) {
                                val clazz = LayoutInfo.resolveClass(Color.blue(0).toChar(),
                                        208 - Drawable.resolveOpacity(0, 0),
                                        38 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                                method = clazz.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, prev[current].code, last.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The cursor is advanced only through the reflected call below, which receives
                    // pv, and the loop depends on it.
                    last = buf[pv.position]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[1436091114]
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass((43922 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    2821 - TextUtils.lastIndexOf("", '0'),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 31) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildEncodedString(0, 51, -1, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, pv, pv)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                prev = buf
            }

            // Rotates left by n. For length 5 and n = 2, "abcde" becomes "cdeab". An n larger than
            // length makes split negative and the copies throw.
            if (n > 0) {

                val copy = CharArray(length)
                System.arraycopy(prev, 0, copy, 0, length)
                val split = length - n
                System.arraycopy(copy, 0, prev, split, n)
                System.arraycopy(copy, n, prev, 0, split)
            }

            // Reverses the chars into a new buffer, so "abc" becomes "cba".
            if (stopAtNull) {

                val buf = CharArray(length)

                pv.position = 0

                while (pv.position < length) {
                    val current = pv.position
                    buf[current] = prev[length - current - 1]
                    pv.position = current + 1
                }

                prev = buf
            }

            // Subtracts key[2] from every char code. For example, 'd' minus 3 gives 'a'.
            if (variant > 0) {

                pv.position = 0

                while (pv.position < length) {
                    val current = pv.position
                    prev[current] = (prev[current].code - key[2]).toChar()
                    pv.position = current + 1
                }
            }

            out[0] = String(prev)
        }

        /**
         * Produces m*2+1 bytes. The first byte is 122 minus encodedOffset, and each later byte
         * subtracts encodedBytes[counter]. counter starts at secret+4 and is incremented before
         * every write, so the first table index read is secret+5. With m of 0, as in every call
         * here, one byte is produced and the table is never read.
         */
        private fun buildEncodedString(m: Int, encodedOffset: Short, secret: Byte, out: Array<Any?>) {

            var counter = secret + 4

            var decoded = (122 - encodedOffset)

            val needed = (m * 2) + 1

            val enc = encodedBytes

            val res = ByteArray(needed)

            var index = 0

            // With a null table the first byte is needed - counter instead. The enc!! read would
            // then throw as soon as more than one byte is needed.
            if (enc == null) {
                decoded = needed - counter
            }

            while (true) {

                counter++

                res[index++] = decoded.toByte()

                if (index == needed) {

                    break
                }

                decoded += -enc!![counter]
            }

            // ISO-8859-1 maps each byte to exactly one char; negative bytes become chars 128 to
            // 255.
            out[0] = String(res, Charsets.ISO_8859_1)
        }

        // Maps each source code (reversed) through the transformed character table.
        private fun decodeWithKey(src: String?, set: String?, keyIntArray: IntArray?, k: Int, out: Array<Any?>) {
            // Null set or src only matters when the branch that unwraps it with !! is taken.
            val setBytes = set?.toByteArray(Charsets.ISO_8859_1)

            val srcChars = src?.toCharArray()

            val bus = CharDecodeState()

            // The alphabet is rebuilt on every call through a reflected int-to-char method cached
            // under 202437794.
            val alphabetSource = keyChars
            val alphabet = CharArray(alphabetSource.size)
            for (i in alphabetSource.indices) {
                alphabet[i] = try {
                    val cache = LayoutInfo.methodCache
                    var method: Any? = cache[202437794]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val clazz = LayoutInfo.resolveClass((54877 - Drawable.resolveOpacity(0, 0)).toChar(),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2549,
                                40 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 1, 0, name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(202437794, method)
                    }
                    (method as Method).invoke(null, alphabetSource[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // One offset per call, taken from keySeed through a reflected int method, is
            // subtracted from every output char.
            val offset = try {
                val cache = LayoutInfo.methodCache
                var method: Any? = cache[-1714181063]
                if (method == null) {
                    val clazz = LayoutInfo.resolveClass((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            3105 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            42 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0, 0, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-1714181063, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reads set from its last byte backward. Each byte plus k indexes the alphabet, and
            // offset is taken off the result. For example, with bytes [2, 5] and k = 1, the first
            // output char comes from alphabet[6].
            if (useByteSource) {
                val bytes = setBytes!!
                bus.length = bytes.size
                val res = CharArray(bus.length)
                bus.position = 0
                while (bus.position < bus.length) {
                    val position = bus.position
                    // Bytes are signed, so a byte value of 128 or more gives a negative sum unless
                    // k lifts it into range.
                    res[position] = (alphabet[bytes[bus.length - 1 - position] + k].code - offset).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[-363288981]
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass((AndroidCharacter.getMirror('0').code - 48).toChar(),
                                    543 - KeyEvent.normalizeMetaState(0),
                                    30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(0, 2, 0, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, bus, bus)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(res)
                return
            }

            if (useCharSource) {
                // Same backward walk over src chars, except k is subtracted from each char code
                // before indexing the alphabet.
                val chars = srcChars!!
                bus.length = chars.size
                val res = CharArray(bus.length)
                bus.position = 0
                while (bus.position < bus.length) {
                    val position = bus.position
                    res[position] = (alphabet[chars[bus.length - 1 - position].code - k].code - offset).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[-363288981]
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass((-1 - TextUtils.indexOf("", '0')).toChar(),
                                    543 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    30 - (Process.myPid() shr 22)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(0, 2, 0, name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, bus, bus)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(res)
                return
            }

            // Int-array branch: the same backward walk, subtracting k from each code.
            val codes = keyIntArray!!
            bus.length = codes.size
            val res = CharArray(bus.length)
            var position = 0
            // Here the cursor is advanced by the local position++, and bus.position is only set
            // from it each turn.
            while (true) {
                bus.position = position
                position = bus.position
                if (position >= bus.length) {
                    break
                }
                res[position] = (alphabet[codes[bus.length - 1 - position] - k].code - offset).toChar()
                position++
            }

            out[0] = String(res)
        }

        /**
         * Length is 1 - b*3, so b = 0 gives one byte and any positive b makes ByteArray throw
         * NegativeArraySizeException. The first byte is 114 - s, and each later byte adds
         * keyBytes[offset], with offset starting at 4 - s2*2.
         */
        private fun buildKeyString(b: Byte, s: Short, s2: Short, out: Array<Any?>) {
            var i = 0
            var index = (114 - s)

            var offset = 4 - (s2 * 2)

            val length = 1 - (b * 3)
            val enc = keyBytes
            val tmp = ByteArray(length)
            // With a null table the first byte is length + offset, and any second byte would throw
            // on enc!!.
            if (enc == null) {
                index = length + offset
                offset++
            }
            while (true) {

                tmp[i++] = index.toByte()

                if (i == length) break

                index += enc!![offset++]

            }

            // ISO-8859-1 turns each byte into one char with no multi-byte decoding.
            out[0] = String(tmp, Charsets.ISO_8859_1)
        }

        @JvmStatic
        fun fromOcrData(data: IncodeWelcome.OCRData?): IdInfoModel {
            val fullName = data?.getFullName() ?: ""
            val dateOfBirth = data?.getBirthDate() ?: ""
            val sex = data?.getGender() ?: ""
            val address = data?.getAddress() ?: ""
            val documentNumber = data?.getExtendedOcrJsonData()?.let { extended ->
                val key = arrayOfNulls<Any>(1)
                // Color.argb(0, 0, 0, 0) is 0, so k is 127.
                decodeWithKey(null, "", null, 127 - Color.argb(0, 0, 0, 0), key)
                extended[(key[0] as String).intern()]
            } ?: data?.getCic() ?: ""
            val expiryDate = data?.getExtendedOcrJsonData()?.let { extended ->
                val key = arrayOfNulls<Any>(1)
                // getKeyRepeatDelay() shifted right by 16 is 0 for any delay below 65536 ms,
                // giving a k of 127.
                decodeWithKey(null, "", null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127, key)
                extended[(key[0] as String).intern()]
            } ?: ""
            return IdInfoModel(
                    fullName = fullName,
                    dateOfBirth = dateOfBirth,
                    sex = sex,
                    address = address,
                    documentNumber = documentNumber as String,
                    expiryDate = expiryDate as String
            )
        }
    }
}
