/*
 * Holds a regulation type string and a mandatory-consent flag, with data-class style accessors,
 * equality, hashing and a text form. Most members also advance two counters shared by every
 * instance, stateStep and stateIndex, each kept in the range 0 to 127 by taking the result modulo
 * 128. The text form is built from three fragments produced by decode. decode runs a 16-round
 * block routine over pairs of ints. Its key schedule and per-round step come from static methods
 * looked up by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Immutable pair of a regulation type and a flag; two instances are equal only when both values
 * match.
 */
class BiometricConsentInfo
(       private val regulationType: String,
        private val showMandatoryConsent: Boolean
) {

    // Returns the flag while advancing the shared counters; starting from stateIndex 1, stateStep
    // becomes (1 + 35) % 128 = 36 and stateIndex becomes (36 + 107) % 128 = 15.
    operator fun component2(): Boolean {
        val step = (stateIndex + 35) % 128
        stateStep = step
        val showMandatoryConsent = this.showMandatoryConsent
        val next = step + 107
        stateIndex = next % 128
        if (next % 2 == 0) {
            val unused = 27 / 0
        }
        return showMandatoryConsent
    }

    // Reads the flag indirectly: invokeMember receives this instance in args, and
    // readShowMandatoryConsent casts args[0] back to this class to read the field.
    fun getShowMandatoryConsent(): Boolean {
        return invokeMember(arrayOf(this), 554317925, -554317925, System.identityHashCode(this)) as Boolean
    }

    // Returns the regulation type and sets stateIndex from the current stateStep, for example
    // stateStep 36 gives (36 + 111) % 128 = 19.
    operator fun component1(): String {
        val step = stateStep
        val regulationType = this.regulationType
        stateIndex = (step + 111) % 128
        return regulationType
    }

    // Returns the regulation type and rewrites stateStep twice from the stateIndex value read on
    // entry.
    fun getRegulationType(): String {
        var index = stateIndex
        val next = index + 75
        stateStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val regulationType = this.regulationType
        index += 103
        stateStep = index % 128
        if (index % 2 != 0) {
            val unused = 15 / 0
        }
        return regulationType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = stateStep + 19
            stateIndex = next % 128
            return next % 2 != 0
        }
        // Any object of another type, including null, is unequal.
        if (other !is BiometricConsentInfo) {
            stateIndex = (stateStep + 83) % 128
            return false
        }
        // Strings are compared by content, not by reference.
        if (regulationType != other.regulationType) {
            return false
        }
        if (showMandatoryConsent != other.showMandatoryConsent) {
            stateIndex = (stateStep + 63) % 128
            return false
        }
        return true
    }

    // Combines the two fields in the usual 31-multiplier pattern; a hash h with the flag set gives
    // 31 * h + 1, and 31 * h when it is clear.
    override fun hashCode(): Int {
        stateIndex = (stateStep + 31) % 128
        val base = regulationType.hashCode() * 31
        var flag = if (showMandatoryConsent) 1 else 0
        if (flag != 0) {
            stateStep = (stateIndex + 11) % 128
            flag = 1
        }
        val result = base + flag
        val next = stateIndex + 83
        stateStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Builds the text by pairing each decoded fragment with the builder and a field in calls to
    // g_2, and takes the finished string from the last call.
    override fun toString(): String {
        val regulationType = this.regulationType
        val showMandatoryConsent = this.showMandatoryConsent
        // Preallocates the builder's capacity so appending the fragments and values does not need
        // to resize it.
        val builder = StringBuilder(81)
        val firstPart = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 36 - (ViewConfiguration.getFadingEdgeLength() shr 16), firstPart)
        g_2.q(firstPart[0] as String, builder, regulationType)
        val secondPart = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 23 - View.MeasureSpec.getMode(0), secondPart)
        g_2.r(secondPart[0] as String, builder, showMandatoryConsent)
        val thirdPart = arrayOfNulls<Any>(1)
        decode(intArrayOf(-1469755465, 267362365), 1 - TextUtils.indexOf("", "", 0), thirdPart)
        val result = g_2.j(thirdPart[0] as String, builder)
        val next = stateIndex + 119
        stateStep = next % 128
        if (next % 2 != 0) {
            val unused = 95 / 0
        }
        return result
    }

    // State here is shared by all instances and by every call on any instance.
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var stateStep: Int = 0
        private var stateIndex: Int = 0
        private var keySchedule: IntArray? = null

        /**
         * nameSeed is set to 0 and then overwritten to 49 by initStaticData, so the later
         * decodeName seeds use 49; the counters start at stateStep 0 and stateIndex 1.
         */
        init {
            nameSeed = 0
            initStaticData()
            decodeCounter = 0
            decodeStep = 1
            stateStep = 0
            stateIndex = 1
            keySchedule = intArrayOf()
        }

        /**
         * Static entry point; the three int arguments are accepted, and the result comes from the
         * first element of args.
         */
        @JvmStatic
        fun invokeMember(args: Array<Any?>, memberId: Int, memberIdComplement: Int, identity: Int): Any? {
            return readShowMandatoryConsent(args)
        }

        /**
         * args[0] must be a BiometricConsentInfo, otherwise the cast throws ClassCastException.
         */
        private fun readShowMandatoryConsent(args: Array<Any?>): Any {
            val info = args[0] as BiometricConsentInfo
            val step = (stateIndex + 31) % 128
            stateStep = step
            val showMandatoryConsent = info.showMandatoryConsent
            val next = step + 101
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return showMandatoryConsent
        }

        // Decodes an encrypted string block by block, running the rounds through reflectively resolved helpers.
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            // state carries the read position into encoded and the two 32-bit halves of the block
            // being processed.
            val state = CipherState()
            val block = CharArray(4)
            // Every int of input yields two 16-bit chars, so two ints produce one four-char block.
            val chars = CharArray(encoded.size * 2)
            // First pass: each key of keySchedule is passed through a static int-to-int method;
            // the resolved array replaces keys and only its length is used afterwards.
            var keys = keySchedule
            if (keys != null) {
                decodeCounter = (decodeStep + 119) % 128
                val count = keys.size
                val resolved = IntArray(count)
                for (index in 0 until count) {
                    val key = keys[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        // The Method is cached under a fixed id, so the class load, the name
                        // decoding and getMethod run only on the first lookup.
                        var method: Any? = cache[346812283]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (TextUtils.indexOf("", '0', 0, 0) + 53943).toChar(),
                                751 - KeyEvent.keyCodeFromString(""),
                                View.combineMeasuredStates(0, 0) + 65
                            ) as Class<*>
                            val seed: Byte = 3
                            val length1 = (seed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, length1.toShort(), (length1 - 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    resolved[index] = value
                }
                keys = resolved
            }
            // The rounds read roundKeys[0] to roundKeys[17], so the schedule needs at least 18
            // entries.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // Second pass repeats the same per-key transformation and supplies the values copied
            // into roundKeys.
            var freshKeys = keySchedule
            if (freshKeys != null) {
                val count = freshKeys.size
                val resolved = IntArray(count)
                for (index in 0 until count) {
                    decodeCounter = (decodeStep + 107) % 128
                    val key = freshKeys[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[346812283]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = LayoutInfo.loadClass(
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 751,
                                65 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val seed: Byte = 3
                            val length1 = (seed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, length1.toShort(), (length1 - 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    resolved[index] = value
                }
                freshKeys = resolved
            }
            System.arraycopy(freshKeys!!, 0, roundKeys, 0, size)
            state.position = 0
            while (true) {
                var position = state.position
                if (position >= encoded.size) {
                    break
                }
                // Each int is split into its high and low 16 bits; for example 0x00410042 yields
                // the chars 0x0041 and 0x0042, so leftHalf rebuilds encoded[position] and
                // rightHalf rebuilds encoded[position + 1].
                val word = encoded[position]
                val c0 = (word shr 16).toChar()
                block[0] = c0
                val c1 = word.toChar()
                block[1] = c1
                val c2 = (encoded[position + 1] shr 16).toChar()
                block[2] = c2
                position++
                val c3 = encoded[position].toChar()
                block[3] = c3
                state.leftHalf = (c0.code shl 16) + c1.code
                state.rightHalf = (c2.code shl 16) + c3.code
                // CipherState.reverse is applied to roundKeys once before the rounds and once
                // after them for every block, so each block sees the array in the same order.
                CipherState.reverse(roundKeys)
                // Each round XORs the left half with a round key, mixes it through
                // CipherState.roundFunction and passes the result to a reflective step. The old
                // right half then becomes the left half, and the step's result becomes the new
                // right half.
                for (round in 0 until 16) {
                    state.leftHalf = state.leftHalf xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.leftHalf)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[1128742273]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (51699 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 2897,
                                29 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            // After initStaticData, nameSeed 49 masked with 7 gives seed 1 and
                            // length 0.
                            val seed = (nameSeed and 7).toByte()
                            val length1 = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, length1.toShort(), (length1 - 1).toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1128742273] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.leftHalf = state.rightHalf
                    state.rightHalf = value
                }
                // Final step: the halves are swapped, each XORed with one of the two extra keys 16
                // and 17.
                val left = state.leftHalf
                val right = state.rightHalf
                val newRight = left xor roundKeys[16]
                state.rightHalf = newRight
                val newLeft = right xor roundKeys[17]
                state.leftHalf = newLeft
                // Unsigned shift keeps the high 16 bits without sign extension when splitting each
                // half back into chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.reverse(roundKeys)
                // state.position indexes ints while chars holds two chars per int, so the block
                // read from ints p and p + 1 fills chars 2p to 2p + 3.
                val blockIndex = state.position
                chars[blockIndex * 2] = block[0]
                chars[blockIndex * 2 + 1] = block[1]
                chars[blockIndex * 2 + 2] = block[2]
                chars[blockIndex * 2 + 3] = block[3]
                // The local position++ is not stored back, so the loop only ends if this
                // reflective call moves state.position past the end of encoded.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method: Any? = cache[-446471101]
                    if (method == null) {
                        val first = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val second = 3147 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.loadClass(
                            first,
                            second,
                            31 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val length1: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, length1.toShort(), (length1 - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-446471101] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length selects how much of the decoded
            // buffer becomes the result.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds length * 2 + 1 bytes from a running value that starts at 111 minus seed,
         * subtracting one byte of nameBytes for each byte after the first.
         */
        private fun decodeName(seed: Byte, length: Short, offset: Short, out: Array<Any?>) {
            val table = nameBytes
            var value = 111 - seed
            var index = offset + 4
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var position: Int
            // Without a table the starting value is shifted by the index; with length 0 a single
            // byte is written and the table is never read.
            if (table == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // The java.lang.String constructor with a high byte of 0 turns each byte into
                    // a char whose upper 8 bits are zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = -table!![index] + value
            }
        }

        /**
         * Called from the companion init block before the counters are set; it assigns nameBytes
         * an empty array and nameSeed its value.
         */
        @JvmStatic
        fun initStaticData() {
            nameBytes = byteArrayOf()
            nameSeed = 49
        }
    }
}
